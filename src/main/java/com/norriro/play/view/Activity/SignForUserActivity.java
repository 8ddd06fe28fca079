/*
 * Shows a sign-in reward card over the previous screen, filled from a SignInfoBean passed in the
 * intent as "signInfo". initView finds the views, wires the close button and sizes the card from
 * the screen width. initData then writes the shop text and shows either the reward rows or the
 * finished view, depending on state. If the advert carries a card image URL,
 * getImageCacheAsyncTask downloads it off the UI thread, stores the file path under ad_card_url
 * and swaps the card image in.
 */
package com.norriro.play.view.Activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.bean.SignInfoBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.StringFormatUtil;

import java.io.File;

public class SignForUserActivity extends BaseActivity {
    LinearLayout sign_main_view;
    LinearLayout sign_remark_view;
    ImageView zst_card_img;
    LinearLayout phone_info_view;
    LinearLayout sign_over_view;
    LinearLayout sign_data_view;
    ImageView sign_close;
    ImageView sign_invite;

    TextView sign_buiness_info;
    TextView sign_data_txt;
    TextView sign_phone_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_for_user);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        sign_main_view=(LinearLayout) findViewById(R.id.sign_main_view);
        sign_remark_view=(LinearLayout) findViewById(R.id.sign_remark_view);
        zst_card_img=(ImageView) findViewById(R.id.zst_card_img);
        phone_info_view=(LinearLayout) findViewById(R.id.phone_info_view);
        sign_over_view=(LinearLayout) findViewById(R.id.sign_over_view);
        sign_data_view=(LinearLayout) findViewById(R.id.sign_data_view);
        sign_close=(ImageView) findViewById(R.id.sign_close);
        sign_invite=(ImageView) findViewById(R.id.sign_invite);
        sign_buiness_info=(TextView) findViewById(R.id.sign_buiness_info);
        sign_data_txt=(TextView) findViewById(R.id.sign_data_txt);
        sign_phone_txt=(TextView) findViewById(R.id.sign_phone_txt);
        sign_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The integer math multiplies before dividing to keep precision. With screenwidth 1080 the
        // card is 1080*86/100 = 928 wide and 928*133/100 = 1234 tall, and the remark area is
        // 1080*68/100 = 734 wide. The casts require both views to sit in LinearLayouts.
        LinearLayout.LayoutParams LP=(LinearLayout.LayoutParams) sign_main_view.getLayoutParams();
        LP.width=screenwidth*86/100;
        LP.height=LP.width*133/100;
        sign_main_view.setLayoutParams(LP);
        LinearLayout.LayoutParams RemarkLP=(LinearLayout.LayoutParams) sign_remark_view.getLayoutParams();
        RemarkLP.width=screenwidth*68/100;
        sign_remark_view.setLayoutParams(RemarkLP);
    }

    @Override
    protected void initData() {
        super.initData();
        SignInfoBean signInfoBean = getIntent().getParcelableExtra("signInfo");
        // Without the bean or its advert info, none of the views below are filled and the layout
        // defaults stay.
        if (null != signInfoBean) {
            //广告信息
            if (null != signInfoBean.getSignAdvertInfo()) {
                String tips = String.format(getResources().getString(R.string.sign_buinesss_info), signInfoBean.getSignAdvertInfo().getShopName());
                // The formatted tips, the shop name and the sign_buiness_logo color go to
                // StringFormatUtil, and its result becomes the shop text.
                StringFormatUtil spStr = new StringFormatUtil(SignForUserActivity.this, tips, signInfoBean.getSignAdvertInfo().getShopName(), R.color.sign_buiness_logo).fillColor();
                sign_buiness_info.setText(spStr.getResult());
                // State 1 shows the rewards: the phone amount with a 元 suffix, and the data row
                // only when the traffic reward is not exactly 0.0 (50.0 shows as 50.0M). Any other
                // state hides both reward rows and shows sign_over_view.
                if (signInfoBean.getState() == 1) {
                    sign_over_view.setVisibility(View.GONE);
                    phone_info_view.setVisibility(View.VISIBLE);
                    sign_phone_txt.setText(signInfoBean.getReward()+"元");
                    if(signInfoBean.getRewardTraffic() == 0.0){
                        sign_data_view.setVisibility(View.GONE);
                    }else{
                        sign_data_view.setVisibility(View.VISIBLE);
                        sign_data_txt.setText(signInfoBean.getRewardTraffic()+"M");
                    }
                } else {
                    phone_info_view.setVisibility(View.GONE);
                    sign_data_view.setVisibility(View.GONE);
                    sign_over_view.setVisibility(View.VISIBLE);
                }

                // The default mipmap is set only when no path is stored. A stored path is not
                // loaded here, so the card changes again only if the download below succeeds.
                String cardBgUrl = CsipSharedPreferences.getString("ad_card_url", "");
                if(TextUtils.isEmpty(cardBgUrl)){
                    zst_card_img.setImageResource(R.mipmap.zst_card);
                }
                if (!TextUtils.isEmpty(signInfoBean.getSignAdvertInfo().getCardEffectUrl())) {
                    //下载到本地图片，替换(替换成功后，换成自己的背景)
                    new getImageCacheAsyncTask(this).execute(signInfoBean.getSignAdvertInfo().getCardEffectUrl());
                }
            }
        }
    }
    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        super.onApplyThemeResource(theme, resid, first);
        // Passing true forces the translucent no-title style over the first theme, so the screen
        // behind stays visible around the card.
        theme.applyStyle(android.R.style.Theme_Translucent_NoTitleBar, true);
    }

    private class getImageCacheAsyncTask extends AsyncTask<String, Void, File> {
        private final Context context;

        public getImageCacheAsyncTask(Context context) {
            this.context = context;
        }

        @Override
        protected File doInBackground(String... params) {
            // Only the first URL is used. get() blocks until Glide finishes, which is allowed here
            // because doInBackground runs off the UI thread. Any failure becomes null.
            String imgUrl = params[0];
            try {
                return Glide.with(context).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            } catch (Exception e) {
                return null;
            }
        }
        @Override
        protected void onPostExecute(File f) {
            // A failed download leaves the current card image untouched.
            if(f == null){
                return;
            }

            String iconPath = f.getPath();
            //图片已经下载到本地了，要记得替换掉本地以前储存的图片路径，因为每一张图片的名字是相同的，下次下载回来的图片将会覆盖掉上一张图片，如果不把之前的替换掉，上次下载回来的图片还是会继续使用
            CsipSharedPreferences.putString("ad_card_url", iconPath);
            // Clearing the resource first drops the default mipmap. If decodeFile cannot read the
            // file it returns null, and the card is left empty.
            zst_card_img.setImageResource(0);
            Bitmap bmp = BitmapFactory.decodeFile(iconPath);
            zst_card_img.setImageBitmap(bmp);
        }
    }
}
