/*
 * Lets the user activate a membership card by typing or scanning its number and entering its
 * password, while showing the account and current membership. onCreate sets up the bars and
 * layout, binds the views, then initView fills the header, badge and validity line from
 * CsipSharedPreferences and ProfileDo. The charge button and the scan icon both route to onClick,
 * and a scan hands the card number back through onActivityResult. On a successful RechargeCard
 * reply the stored balance and membership keys are rewritten, an ActivityUserEvent is posted, a
 * success web page opens and this screen finishes.
 */
package com.norriro.play.charge.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.account.activity.QrScanActivity;
import com.norriro.play.bean.ActivityItemBean;
import com.norriro.play.bean.ChargerSuccessBean;
import com.norriro.play.bean.PayInfoBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.Utils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.ContentWithSpaceEditText;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ChargeCardActivity extends BaseActivity {

    /**
     * Request code for the QR scan; onActivityResult reads a card number back only when this code
     * returns with RESULT_OK.
     */
    final int REQUEST_BARCODE_CODE = 0x91;
    @BindView(R.id.charge_phone_mark)
    TextView chargePhoneMark;
    @BindView(R.id.charge_phone)
    TextView chargePhone;
    @BindView(R.id.etCardNum)
    ContentWithSpaceEditText etCardNum;
    @BindView(R.id.accountid_scan)
    ImageView accountidScan;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etCardPwd)
    EditText etCardPwd;
    @BindView(R.id.btnCharge)
    Button btnCharge;
    @BindView(R.id.account_view_nick)  TextView    accountViewNick;
    @BindView(R.id.account_view_phone)  TextView   accountViewPhone;
    @BindView(R.id.profile_photo)  ImageView    profilePhoto;

    @BindView(R.id.ivRight)  ImageView   rightview;
    @BindView(R.id.tvTitle)  TextView    titiletext;
    @BindView(R.id.vip_type)  TextView    viptype;
    @BindView(R.id.youxiaoqi)  TextView    youxiaoqi;
    ImageView imgScan;

    @Override
    protected boolean isRegisterEventBus() {
        // This screen posts ActivityUserEvent but subscribes to nothing, and returns false to tell
        // the base class so.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.setnavigationcolor(ChargeCardActivity.this,R.color.white);

        setContentView(R.layout.activity_charge_card);
        // getColor(int) on Context exists only from API 23, so older devices use Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarTranslucent(this,getColor(R.color.title_blue_bg),false);
        }else{
            StatusBarUtil.setStatusBarTranslucent(this,getResources().getColor(R.color.title_blue_bg),false);
        }

        // Must follow setContentView so the bound views exist, and must precede initView, which
        // reads them straight away.
        ButterKnife.bind(this);
        initView();
        initData();
    }
    @OnClick(R.id.to_vip_quanyi)
    public void tovipquanyi(){
        String head_url = CsipSharedPreferences.getString("avatar_url","");
        String time = "";
        // Role 0 shows the fixed text 永久; any other role shows the date from MEMBEREXPIRTYDATA and
        // the days left, e.g. 30 in MEMBERRESTDAY ends the text with 剩30天.
        if(CsipSharedPreferences.getInt("USER_ROLE",0) == 0){
            time = "永久";
        }else{
            int totalday = CsipSharedPreferences.getInt("MEMBERRESTDAY",0);
            int totoltime = CsipSharedPreferences.getInt("MEMBEREXPIRTYDATA",0);
            time = totalday+"";
            time = "至"+DateUtil.getFormatTime2(totoltime+"")+"  剩"+totalday+"天";
        }
        Intent testintent=ToolUtils.getOpenWebview(this,ProfileDo.getInstance().getServer_URL2()+ "/zst-wap/huibo/index.html#/membershipNotes?imgUrl="+head_url+"&name="+ProfileDo.getInstance().getNickname()+"&isVip="+CsipSharedPreferences.getInt("USER_ROLE",0)+"&validDate="+time);

        // The intent must already carry a WEB_ELEMENT bundle, otherwise bd is null and the next
        // line throws.
        Bundle bd = testintent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
        bd.putString(WebViewActivity.WEB_TITLE,"会员权益");
        bd.putBoolean(WebViewActivity.WEB_TYPE,false);
        // The edited bundle is put back under the same key before launch, so the web screen gets
        // the title and the false WEB_TYPE flag.
        startActivity(testintent.putExtra(WebViewActivity.WEB_ELEMENT,bd));
    }
    @OnClick(R.id.ivLeft)
    public void left(){
        finish();
    }
    @Override
    protected void initView() {




        // left[0] is the left drawable the layout gives vip_type; it must not be null, or
        // getBounds below throws.
        Drawable[] left= viptype.getCompoundDrawables();
        // Only role 1 gets the gold icon; every other value falls into the plain-member branch.
        if (CsipSharedPreferences.getInt("USER_ROLE",0) == 1 ){
           viptype.setText("黑金会员");

            //获取左图像的原始边界
            Rect r=left[0].getBounds();
            Drawable drawable = getResources().getDrawable(R.mipmap.vip_gold);
            // setCompoundDrawables draws with whatever bounds a drawable already has, so the new
            // icon takes the old one's bounds to keep its size; with no bounds set it would not
            // show.
            drawable.setBounds(r);
            viptype.setCompoundDrawables(drawable,null,null,null);
        }else{
            viptype.setText("普通会员");

            //获取左图像的原始边界
            Rect r=left[0].getBounds();
            Drawable drawable = getResources().getDrawable(R.mipmap.vip_nor);
            drawable.setBounds(r);
            viptype.setCompoundDrawables(drawable,null,null,null);
        }
        String time = "";
        if(CsipSharedPreferences.getInt("USER_ROLE",0) == 0){
            time = "永久";
        }else{
            int totalday = CsipSharedPreferences.getInt("MEMBERRESTDAY",0);
            int totoltime = CsipSharedPreferences.getInt("MEMBEREXPIRTYDATA",0);
            time = totalday+"";
            time = "至"+ DateUtil.getFormatTime2(totoltime+"")+"  剩"+totalday+"天";
        }

        youxiaoqi.setText("有效期："+time);
        rightview.setVisibility(View.GONE);
        titiletext.setText("黑金卡激活");

        // Both the charge button and the scan icon (set at the end of initView) use this activity
        // as their listener, so their clicks reach onClick.
        btnCharge.setOnClickListener(this);


        // With no sso_userid stored, the nickname and IM account fill the two lines; with one, the
        // nickname goes on the phone line and the nick line is hidden.
        if(TextUtils.isEmpty(CsipSharedPreferences.getString("sso_userid",""))){
            accountViewNick.setText(ProfileDo.getInstance().getNickname());
            accountViewPhone.setText(ProfileDo.getInstance().getImAccountId());
        }else{
            accountViewPhone.setText(ProfileDo.getInstance().getNickname());
            accountViewNick.setVisibility(View.GONE);
        }

        String head_url = CsipSharedPreferences.getString("avatar_url","");
        // The avatar loads only when a URL is stored; Glide's RESOURCE strategy caches the decoded
        // image on disk rather than the raw download.
        if (!TextUtils.isEmpty(head_url)) {
            Glide.with(this).load(head_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(profilePhoto);
        }

        if(TextUtils.isEmpty(CsipSharedPreferences.getString("sso_userid",""))){
            chargePhoneMark.setVisibility(View.VISIBLE);
            chargePhone.setText(ProfileDo.getInstance().getPhone());
        }else{
            chargePhoneMark.setVisibility(View.GONE);
            chargePhone.setText(ProfileDo.getInstance().getNickname());
        }
        accountidScan.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnCharge:
                // Spaces shown by the card field are stripped before sending, e.g. "1234 5678
                // 9012" becomes "123456789012".
                final String cardNum = etCardNum.getText().toString().trim().replace(" ","");
                final String cardPass = etCardPwd.getText().toString().trim();
                // Both fields must be non-empty after trimming; otherwise a toast appears and no
                // request is made.
                if (TextUtils.isEmpty(cardNum) || TextUtils.isEmpty(cardPass)) {
                    ToastHelper.showToast("卡号或密码不能为空");
                    return;
                }
                UrlHandle.RechargeCard(this, cardNum, cardPass, new StringMsgParser() {
                    @Override
                    public void onSuccess(String msg) {
                        try {
                            JSONObject object = new JSONObject(msg);

                            // optDouble gives NaN when money is missing, and NaN stays NaN after
                            // the addition below, so "NaN" would be stored.
                            double   value = object.optDouble("money");
                            ChargerSuccessBean infoBean = DataFactory.getInstanceByJson(ChargerSuccessBean.class,
                                    msg);

                            // The new money is added to the stored balance, e.g. money 50 and a
                            // stored "20.5" give 70.5, saved as "70.5". A non-numeric stored value
                            // makes Double.valueOf throw, and the catch below skips everything
                            // after this line.
                            String remainMoney = CsipSharedPreferences.getString("remain_money","");
                            if(!TextUtils.isEmpty(remainMoney)){
                                value += Double.valueOf(remainMoney);
                            }
                            CsipSharedPreferences.putString("remain_money",""+value);
                            ProfileDo.getInstance().remain_money = "" + value;


                            etCardNum.setText("");
                            etCardPwd.setText("");


                            PayInfoBean payInfoBean = new PayInfoBean();
                            ActivityItemBean itemBean = DataFactory.getInstanceByJson(ActivityItemBean.class, msg);
                            itemBean.setCardnum(cardNum);
                            itemBean.setCardpwd(cardPass);

                            // The balance is already saved by this point, so a null
                            // getUserMemberInfo or a failed parse below leaves the new balance
                            // stored without the membership update.
                            ChargerSuccessBean.UserMemberInfoBean    userMemberInfoBean =    infoBean.getUserMemberInfo();
                            CsipSharedPreferences.putInt("MEMBERRESTDAY",userMemberInfoBean.getMemberRestDay());
                            CsipSharedPreferences.putInt("MEMBERTOALDAY",userMemberInfoBean.getMemberScale());
                            // The role is set to 1 on every successful activation, whatever the
                            // reply holds.
                            CsipSharedPreferences.putInt("USER_ROLE",1);
                            // The expiry date arrives as a string and must parse as an int, or the
                            // exception skips the toast, the result and finish.
                            CsipSharedPreferences.putInt("MEMBEREXPIRTYDATA",Integer.parseInt(userMemberInfoBean.getMemberExpiryDate()));
                                ToastHelper.showToast("激活成功！");
                                // RESULT_OK is set before finish so that a caller that started
                                // this screen for a result receives it.
                                setResult(RESULT_OK);
                                EventBus.getDefault().post(new Event.ActivityUserEvent());
                            Intent testintent=ToolUtils.getOpenWebview(ChargeCardActivity.this,ProfileDo.getInstance().getServer_URL2()+ "/zst-wap/huibo/index.html#/activeSuccess?time="+ DateUtil.getTimeString(System.currentTimeMillis()/1000,"yyyy-MM-dd")+"至"+DateUtil.getFormatTime2(userMemberInfoBean.getMemberExpiryDate())+"止");
                            startActivity(testintent);
                            finish();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
                break;
            case R.id.accountid_scan:
                Intent intent = new Intent(ChargeCardActivity.this, QrScanActivity.class);
                // The card number comes back in the "cardid" extra, which onActivityResult reads.
                intent.putExtra("sacrType", 1);
                startActivityForResult(intent, REQUEST_BARCODE_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BARCODE_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String code = data.getStringExtra("cardid");
                etCardNum.setText(code);
            }
        }
    }

    private void UpdateAdvertData() {
        UrlHandle.getAdvert(this, ProfileDo.getInstance().getToken(), new StringMsgParser() {
            @Override
            public void onSuccess(String msg) {

            }


            @Override
            public void onFailed(String msg) {
                ToastHelper.showToast(msg);
            }
        });

    }
}
