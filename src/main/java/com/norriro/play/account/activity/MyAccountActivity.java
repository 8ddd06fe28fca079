/*
 * Shows the user's account summary, read from stored preferences and the ProfileDo singleton:
 * balance, remaining data, package and expiry, nickname or account id, and avatar. initView fills
 * the views and registers this activity as the click listener for the rows. onClick then opens the
 * balance row as a web page and the avatar as a full-size preview downloaded in the background.
 * The two query rows open their own activities. Registered rows without a case in onClick get only
 * the base class handling.
 */
package com.norriro.play.account.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.charge.activity.ChargeCardActivity;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.victory.crop.ImageUtil;
import com.norriro.play.view.WebRomoteActivity;

import java.io.File;

public class MyAccountActivity extends BaseActivity {

    /**
     * Avatar URL from preferences; when it is empty no avatar is loaded and tapping the photo does
     * nothing.
     */
    private String IcoUrl;

    @BindView(R.id.account_txt_total)
    TextView accountTxtTotal;

    @BindView(R.id.profile_photo)
    ImageView profilePhoto;

    @BindView(R.id.accountid_nick)
    TextView accountidNick;

    @BindView(R.id.account_view_nick)
    TextView accountViewNick;

    @BindView(R.id.account_view_phone)
    TextView accountViewPhone;

    @BindView(R.id.account_view_total)
    RelativeLayout accountViewTotal;

    @BindView(R.id.account_view_expiry)
    RelativeLayout accountViewExpiry;

    @BindView(R.id.account_view_package)
    RelativeLayout accountViewPackage;

    @BindView(R.id.account_view_pay_query)
    RelativeLayout accountViewPayQuery;

    @BindView(R.id.account_view_card)
    RelativeLayout accountViewCard;

    @BindView(R.id.account_txt_card)
    TextView accountTxtCard;

    @BindView(R.id.account_view_data)
    RelativeLayout accountViewData;

    @BindView(R.id.account_txt_data)
    TextView accountTxtData;

    @BindView(R.id.account_txt_charge)
    TextView accountTxtCharge;

    @BindView(R.id.account_view_recharge_query)
    RelativeLayout accountViewRechargeQuery;

    @BindView(R.id.account_txt_pay)
    TextView accountTxtPay;

    @BindView(R.id.account_txt_expiry)
    TextView accountTxtExpiry;

    @BindView(R.id.account_txt_package)
    TextView accountTxtPackage;

    @BindView(R.id.more_scrollview)
    ScrollView moreScrollview;

    @BindView(R.id.total_amount_img)
    ImageView totalAmountImg;

    @BindView(R.id.total_amount_txt)
    TextView totalAmountTxt;

    @BindView(R.id.card_heal_img)
    ImageView cardHealImg;

    @BindView(R.id.card_heal_txt)
    TextView cardHealTxt;

    @BindView(R.id.data_heal_img)
    ImageView dataHealImg;

    @BindView(R.id.data_heal_txt)
    TextView dataHealTxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() { // 解析 本地保存的关键字段,进行页面重构
        super.initView();

        // These clicks land in onClick below; views with no matching case there fall through to
        // default.
        accountViewTotal.setOnClickListener(this);
        accountTxtTotal.setOnClickListener(this);
        accountViewPackage.setOnClickListener(this);
        accountViewExpiry.setOnClickListener(this);
        accountViewPayQuery.setOnClickListener(this);
        accountViewData.setOnClickListener(this);
        accountViewPayQuery.setOnClickListener(this);
        accountViewCard.setOnClickListener(this);
        accountTxtData.setText(ProfileDo.getInstance().getRemainData());

        // The balance is shown as the stored text, or "0" when the preference is absent.
        String remain_money = CsipSharedPreferences.getString("remain_money", "0");
        accountTxtTotal.setText(remain_money);

        // A non-empty value is parsed with Long.valueOf, so non-numeric text throws
        // NumberFormatException. A valid value is shown as a yyyy-MM-dd date under the yearly
        // package label; an empty value shows no package and dashes.
        String packageexpiry = CsipSharedPreferences.getString("package_expiry", "");
        if (!TextUtils.isEmpty(packageexpiry)) {
            accountTxtPackage.setText("包年套餐");
            String time = DateUtil.getTimeString(Long.valueOf(packageexpiry), "yyyy-MM-dd");
            accountTxtExpiry.setText(time);
        } else {
            accountTxtPackage.setText("无套餐");
            accountTxtExpiry.setText("---");
        }
        // An empty "sso_userid" shows the nickname and the IM account id. Otherwise the nickname
        // moves into the phone view and the nickname rows are hidden.
        String wxname = CsipSharedPreferences.getString("sso_userid", "");
        if (TextUtils.isEmpty(wxname)) {
            accountidNick.setVisibility(View.VISIBLE);
            accountViewNick.setText(ProfileDo.getInstance().getNickname());
            accountViewPhone.setText(ProfileDo.getInstance().getImAccountId());
        } else {
            accountViewPhone.setText(ProfileDo.getInstance().getNickname());
            accountidNick.setVisibility(View.GONE);
            accountViewNick.setVisibility(View.GONE);
        }
        IcoUrl = CsipSharedPreferences.getString("avatar_url", "");
        if (!TextUtils.isEmpty(IcoUrl)) {
            // Glide loads the avatar asynchronously and caches the decoded resource on disk.
            Glide.with(this)
                    .load(IcoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(profilePhoto);
        }
        tvTitle.setText(R.string.myAccount);
        ivRight.setVisibility(View.GONE);
        profilePhoto.setOnClickListener(this);
        accountViewRechargeQuery.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.account_view_total:
                Intent intent = new Intent(this, WebRomoteActivity.class);
                // The page URL joins the stored "wapslit" prefix, the callfee path, the session
                // token and a first page of 20 items; for prefix P and token T it becomes
                // P/callfee/?token=T&pageNum=1&limit=20.
                String url = CsipSharedPreferences.getString("wapslit", "") + "/callfee/?token="
                        + ProfileDo.getInstance().getToken() + "&pageNum=1&limit=20";
                intent.putExtra("weburl", url);
                startActivity(intent);

                break;
            case R.id.profile_photo:
                if (!TextUtils.isEmpty(IcoUrl)) {
                    //先下载
                    new AsyncTask<String, Void, File>() {
                        @Override
                        protected File doInBackground(String... imgUrl) {
                            try {
                                // Integer.MIN_VALUE for width and height asks Glide for the
                                // original size; future.get() blocks, which is why this runs in
                                // doInBackground.
                                FutureTarget<File> future = Glide.with(MyAccountActivity.this)
                                        .load(imgUrl[0])
                                        .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
                                return future.get();
                            } catch (final Exception ex) {
                                return null;
                            }

                        }

                        @Override
                        protected void onPostExecute(File bitmap) {
                            super.onPostExecute(bitmap);
                            // This runs on the main thread; a downloaded file is shown by passing
                            // its path to ImageUtil.showImage.
                            if (bitmap != null) {
                                ImageUtil.showImage(MyAccountActivity.this, bitmap.getPath());
                            } else {
                                ToastHelper.showToast("预览图片失败,请重试！");
                            }
                        }
                    }.execute(IcoUrl);
                }
                break;
            case R.id.account_view_pay_query:
                // Opens the QR payment screen with the PAY_TYPE_COUPON extra set to 1.
                startActivity(new Intent(this, QrCodeForPayActivity.class).putExtra(QrCodeForPayActivity.PAY_TYPE_COUPON, 1));
                break;
            case R.id.account_view_recharge_query:
                startActivity(new Intent(this, ChargeCardActivity.class));
                break;
            default:
                break;
        }
    }

}
