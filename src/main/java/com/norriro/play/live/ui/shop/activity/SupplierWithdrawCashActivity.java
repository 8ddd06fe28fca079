/*
 * Runs the supplier cash-withdrawal screen. It reads the withdrawable amount and fee rate from a
 * serialized SupplierDataModel.DataBean in the launch extras, lets the user pick WeChat or Alipay,
 * and takes an amount from a popup keypad. It checks that input, asks for an SMS code, shows a
 * confirmation dialog and then posts huibo/shop/applycash, reporting back through WithDrawResult.
 * The fields accounttype, bean, realname and cashAccountBean are written by click handlers, the
 * account-picker result, a Handler and EventBus subscribers, and are read only at submit time, so
 * the last writer before submit decides what is checked and sent.
 */
package com.norriro.play.live.ui.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.hjq.toast.ToastUtils;
import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.account.Model.BindIdMothed;
import com.norriro.play.db.payAccoundId;
import com.norriro.play.db.payAccoundIdDao;
import com.norriro.play.distribution.Bean.AgentAmountBean;
import com.norriro.play.distribution.Bean.CashAccountBean;
import com.norriro.play.distribution.activity.AccountIdActivity;
import com.norriro.play.distribution.eranEvent.eranEvent;
import com.norriro.play.live.ui.shop.model.SupplierDataModel;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.ButtonDelayUtils;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.norriro.play.view.BindAccountWindow;
import com.norriro.play.view.DialogFactory;
import com.norriro.play.view.KeyPopupWindow;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in instance fields bound by ButterKnife in onCreate, so no view field may be
 * touched before ButterKnife.bind has run.
 */
public class SupplierWithdrawCashActivity extends BaseActivity {

    @BindView(R.id.pay_weixin_account)
    TextView weixinname;

    @BindView(R.id.weixin_pay_ico)
    TextView payico;

    @BindView(R.id.pay_weixin_bind_text)
    TextView bindtext;

    @BindView(R.id.pay_weixin_selected_img)
    ImageView weixinselectedview;

    @BindView(R.id.pay_alipay_selected_img)
    ImageView alipayselectedview;




    @BindView(R.id.activity_with_draw_layout)
    View baseview;
    public static final String INTENT_WITH_DRAW = "intent_with_draw";
    /**
     * Extras key under which initData expects the serialized SupplierDataModel.DataBean.
     */
    public static final String BUNDLE_WITH_DRAW = "bundle_with_draw";


    /**
     * Filled by the WeChat bind callback and shown in weixinname by updateBindUserInfo.
     */
    private String names = "";
    /**
     * Empty until a payment method is chosen; "1" means Alipay and "2" means WeChat, matching the
     * account-type text built in the SMS callback.
     */
    private String accounttype = "";

    /**
     * Only the value 3 turns on the minimum and maximum amount checks in the pay button branch.
     */
    int isWithDrawFlag = 1;


    private PromptDialog promptDialog;

    @BindView(R.id.activity_withdraw_cash_service_rate)
    TextView servicerate;

    @BindView(R.id.add_pay_layout)
    View addPay;

    @BindView(R.id.input_content)
    EditText inputContent;

    @BindView(R.id.input_pay_value)
    RelativeLayout inputPayValue;

    @BindView(R.id.input_range)
    TextView inputRange;

    @BindView(R.id.input_ammount)
    TextView input_ammount;

    @BindView(R.id.rl_wx_show)
    RelativeLayout rl_wx_show;

    @BindView(R.id.pay_accound)
    TextView payAccound;

    @BindView(R.id.pay_ico)
    ImageView payIco;

    @BindView(R.id.pay_btn)
    Button payBtn;



    @BindView(R.id.cash_info_view)
    LinearLayout cashInfoView;


    public interface WithDrawResult{
        void doResultSucess(int code, String msg);

        void doResultFailed(int code, String msg);
    }

    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.ivRightBtn)
    TextView ivRightBtn;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    private String totalAmount;
    /**
     * Stays null when the activity is started without extras.
     */
    private SupplierDataModel.DataBean mDrawModel;//提现过来

    //我可以提现的总的灰泊币的数量
    private String withBullCoin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_cash);
        ButterKnife.bind(this);
        promptDialog = new PromptDialog(this);

        initView();
        initData();
    }

    @OnClick(R.id.input_time)
    public void allcash(){
        // Fills the field with the formatted full withdrawable amount only when
        // ButtonDelayUtils.isFastClick() returns true.
        if(ButtonDelayUtils.isFastClick()){
            inputContent.setText(ToolUtils.MoneyFormat(mDrawModel.getCanPostalAmounts()));//全提现
        }
    }

    CashAccountBean cashAccountBean;
    AgentAmountBean agentAmountBean;

    @Override
    protected void initView() {

        // Starts at "0.00" so the balance check on submit has a value before any amount event
        // arrives.
        cashAccountBean = new CashAccountBean("0.00");



        tvTitle.setText("提现");
        ivBack.setOnClickListener(this);
        ivRightBtn.setOnClickListener(this);
        ivRightBtn.setVisibility(View.VISIBLE);


        // An empty stored open_id means no WeChat account is linked, so the bind link is shown and
        // wired to bindweixin.
        if (CsipSharedPreferences.getString("open_id", "").isEmpty()) {
            payico.setText("微信");
            bindtext.setVisibility(View.VISIBLE);
            bindtext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindweixin();
                }
            });
        } else {
            payico.setText("微信(当前登陆账户绑定的微信账号)");
        }

        ivRightBtn.setText("提现明细");
        // TYPE_NULL stops the system keyboard from opening; digits come from the KeyPopupWindow
        // opened in onClick instead.
        inputContent.setInputType(InputType.TYPE_NULL);
        inputContent.setOnClickListener(this);
        payIco.setVisibility(View.GONE);
        payBtn.setOnClickListener(this);
        addPay.setOnClickListener(this);
        rl_wx_show.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mDrawModel = (SupplierDataModel.DataBean) bundle.getSerializable(BUNDLE_WITH_DRAW);
            withBullCoin = mDrawModel.getCanPostalAmounts();
            String mDrawCoinRate = mDrawModel.getRate();
            inputRange.setText(String.format(getString(R.string.getmaxaccount), ""+withBullCoin));
            servicerate.setText("提现需扣除"+mDrawCoinRate + "%的手续费");
            servicerate.setTextColor(getResources().getColor(R.color.red));
            // Replaces the text set three lines above with the same limit passed through
            // ToolUtils.MoneyFormat.
            inputRange.setText(String.format(getResources().getString(R.string.getmaxaccount), ToolUtils.MoneyFormat(mDrawModel.getCanPostalAmounts())));//最大可提现额度
        }
    }

    payAccoundId bean;


    private String realname="";
    private String accountid = "";


    KeyPopupWindow keyPop;


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_pay_layout:
                // Request code 666 is the one onActivityResult checks to load the chosen Alipay
                // account.
                startActivityForResult(new Intent(this, AccountIdActivity.class), 666);
                break;

            case R.id.input_content://切换数字键盘的显示
                // keyPop doubles as the open flag. The first tap builds and shows the keypad at
                // the bottom; the next tap dismisses it and clears the field, so a later tap
                // builds a fresh one.
                if (keyPop == null) {
                    keyPop = new KeyPopupWindow(this, screenwidth, inputContent, new KeyPopupWindow.onKeyPopupWindowListener() {
                        @Override
                        public void onEditViewValue(String value) {
                            inputContent.setText(value);
                        }
                    });
                    keyPop.showAtLocation(v, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                } else {
                    keyPop.dismiss();
                    keyPop = null;
                }
                break;
            case R.id.ivRightBtn://查看提现列表

                startActivity(new Intent(this, SupplierCashListActivity.class));

                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.pay_btn://提现
                if (bean == null && accounttype == "1") {
                    ToastHelper.showToast("请选择提现账户!");
                    return;
                }


                // Validation runs in a fixed order (account, empty amount, balance, type, flag-3
                // limits), and the first failure shows a toast and stops before the SMS dialog.
                final String cashAmmount = inputContent.getText().toString();
                if (TextUtils.isEmpty(cashAmmount)) {//输入的提现金额为空
                    ToastHelper.showToast("提现金额不能为空，请输入！");
                    return;
                }

                // This check applies only when withBullCoin is exactly "0". It then blocks when
                // cashAccountBean holds zero or less than the request; for example, with the
                // initial "0.00" any amount is refused until an amount event supplies a real
                // balance.
                if (TextUtils.equals("0",withBullCoin) && (Float.valueOf(cashAccountBean.getCanPostalAmounts()) == 0f || Float.valueOf(cashAmmount) > Float.valueOf(cashAccountBean.getCanPostalAmounts()))) {
                    System.out.println(Float.valueOf(cashAmmount));
                    System.out.println(Float.valueOf(cashAccountBean.getCanPostalAmounts()));
                    ToastHelper.showToast("可提现余额不足!");
                    return;
                }

                if (accounttype.isEmpty()) {
                    ToastHelper.showToast("请选择提现类型");
                    return;
                }



                // With the flag at 3, an amount of 4.5 is refused as below the 5 yuan minimum, and
                // anything above totalAmount is refused too.
                if (isWithDrawFlag == 3) {
                    if (!TextUtils.isEmpty(cashAmmount) && Double.parseDouble(cashAmmount) < 5) {
                        ToastUtils.show("最低提现金额不能低于5元");
                        return;

                    }


                    if (!TextUtils.isEmpty(cashAmmount) && Double.parseDouble(cashAmmount) > Double.parseDouble(totalAmount)) {
                        ToastUtils.show("输入金额不能大于最高可提现金额");
                        return;
                    }
                }


                // Nothing is sent yet; the request starts only after the SMS code and the
                // confirmation dialog.
                showgetSmsCodeDialog(cashAmmount);//显示验证码弹框

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the prompt dialog here because success calls finish() right after
        // promptDialog.showSuccess.
        promptDialog.dismiss();
    }

    /**
     * Does nothing but toast when the profile has no phone number, since the SMS code goes to that
     * phone.
     */
    private void showgetSmsCodeDialog(final String cashAmmount) {
        String accound = ProfileDo.getInstance().getPhone();//phone
        if (TextUtils.isEmpty(accound)) {//判断手机号
            ToastHelper.showToast("该账号未绑定手机号码，请联系客服！");
            return;
        }
        // Keeps the first three and last four digits; for example, 12345678901 becomes 123****8901
        // in the prompt text.
        String subphone = accound.substring(0, 3) + "****" + accound.substring(accound.length() - 4, accound.length());
        Dialog dialog = DialogFactory.getSmsCodes(this, accound, String.format(getResources().getString(R.string.smsalertmessage), subphone), new DialogFactory.onSMSCallback() {
            @Override
            public boolean okEvent(View view, final String code) {
                StringBuilder builder = new StringBuilder();
                builder.append("提现金额:");
                builder.append(cashAmmount + "元\n");
                // Alipay shows the account id of the picked bean and WeChat shows the bound name;
                // any other accounttype adds no account lines.
                switch (accounttype) {
                    case "1": {
                        builder.append("提现账户:" + bean.getAccountId() + "\n");
                        builder.append("账户类型：支付宝\n");
                        break;
                    }

                    case "2": {
                        builder.append("提现账户:" + weixinname.getText().toString() + "\n");
                        builder.append("账户类型：微信\n");
                        break;
                    }
                }

                // Copies the picked account's real name and id into fields so requestWithdrawCmd
                // can read realname without the bean.
                if (bean != null) {
                    realname = bean.getRealname();
                    accountid = bean.getAccountId();
                }

                new MaterialDialog.Builder(SupplierWithdrawCashActivity.this)
                        .title("提现申请")
                        .theme(Theme.LIGHT)
                        .titleGravity(GravityEnum.CENTER)
                        .content(builder.toString())
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                requestWithdrawCmd(cashAmmount, code, new WithDrawResult() {
                                    @Override
                                    public void doResultSucess(int code, String msg) {
                                        promptDialog.showSuccess("提现审核提交成功");
                                        ToastHelper.showToast("提现审核受理中，请耐心等待...");
                                        finish();
                                    }

                                    @Override
                                    public void doResultFailed(int code, String msg) {
                                        // Here dialog is the confirmation MaterialDialog, closed
                                        // so the user can retry.
                                        dialog.dismiss();
                                        ToastHelper.showToast(msg);
                                        promptDialog.showError("提现申请失败!");

                                        // Only these three server codes reopen the SMS dialog with
                                        // the same amount; other failures just show the message.
                                        if (code == 913404 || code == 913405 || code == 913406) {
                                            showgetSmsCodeDialog(cashAmmount);
                                        }
                                    }
                                });
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .build()
                        .show();


                return false;
            }
        });
        // Not cancelable, so the SMS dialog closes only through its own buttons or callback.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 请求提现
     */
    private void requestWithdrawCmd(String cashAmmount, String code, final WithDrawResult resultEvent) {
        // The request carries the token, amount, SMS code and real name. accounttype goes in as
        // receiveAccount, and receiveAccountType is always the integer 1.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("money", cashAmmount);
        params.put("receiveAccount", accounttype);
        params.put("receiveAccountType", 1);
        params.put("smsCode", code);
        params.put("realName", realname);


        NavoteRequestUtil.RequestPost("huibo/shop/applycash", params, new NavoteCallBack() {

            @Override
            public void onSucess(int dode, String msg, String data) throws JSONException {
                // Success is reported with code 0 and the raw data string as the message; the
                // JSONObject overload below does nothing.
                resultEvent.doResultSucess(0, data);
            }

            @Override
            public void onSucess(int dode, String msg, JSONObject data) throws JSONException {
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                resultEvent.doResultFailed(code, msg);
            }
        });
    }

    //总的可提现金额
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceEvent(eranEvent.getAmountDataEvent event) {
        // Replacing cashAccountBean also changes the balance the pay button checks against.
        cashAccountBean = event.getBean();
        inputRange.setText(String.format(getString(R.string.getmaxaccount), ToolUtils.MoneyFormat(cashAccountBean.getCanPostalAmounts())));
        input_ammount.setVisibility(View.GONE);
    }


    //代理账户可提现金额
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgentAmountEvent(eranEvent.getAgentAmountEvent event) {
        agentAmountBean = event.getBean();
        // For agent accounts the range text shows the frozen money, and the separate amount line
        // shows the withdrawable amount and is made visible.
        inputRange.setText(String.format(getString(R.string.getmaxaccount), ToolUtils.MoneyFormat(agentAmountBean.getFrozenMoney())));
        input_ammount.setText(String.format(getString(R.string.ammountvalue), ToolUtils.MoneyFormat(agentAmountBean.getCanPostalAmounts())));
        input_ammount.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The id extra defaults to 0, which is treated as no account picked: the icon is hidden
        // and the account text cleared.
        if (requestCode == 666) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                Long id = data.getLongExtra("id", 0l);

                if (id != 0) {
                    // Loads the matching payAccoundId row from the greenDAO session, then lets the
                    // handler switch the UI to Alipay.
                    bean = CsipApp.getDaoSession().getPayAccoundIdDao().queryBuilder().where(payAccoundIdDao.Properties.Id.eq(id)).unique();
                    handler.sendEmptyMessage(0);
                } else {
                    payIco.setVisibility(View.GONE);
                    payAccound.setText("");
                }
            }
        }


    }

    private boolean isBind = true;

    public void bindweixin() {
        BindAccountWindow window = new BindAccountWindow(this, new BindAccountWindow.BindResultListener() {
            @Override
            public void success(String nickname, String headImageUrl, String unionid, int sex) {
                EventBus.getDefault().post(new Event.MainActivityShowEvent(nickname, headImageUrl, unionid, sex));
                // Stores the callback's second argument in names, which updateBindUserInfo later
                // shows as the WeChat account text.
                names = headImageUrl;
            }

            @Override
            public void failed() {

            }
        });

        window.showAtLocation(baseview, Gravity.BOTTOM, 0, 0);
        window.setFocusable(false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewEvent(Event.MainActivityShowEvent event) {
        // isBind lets only the first MainActivityShowEvent of this activity open the bind alert;
        // later events are ignored.
        if (isBind) {
            BindIdMothed.showBindAlertDialog(SupplierWithdrawCashActivity.this, event.getName(), event.getId(), event.getWxUnionId(), event.getType());
            isBind = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindIdEvent(Event.BindIdSucessEvent event) {
        updateBindUserInfo();
    }

    private void updateBindUserInfo() {
        LogUtils.d("OPENID2 ============="+CsipSharedPreferences.getString("open_id", ""));
        // Runs on BindIdSucessEvent: shows the stored name, hides the bind link and confirms with
        // a toast.
        weixinname.setText(names);
        weixinname.setVisibility(View.VISIBLE);
        bindtext.setVisibility(View.GONE);
        ToastUtil.show(this, "绑定成功");
    }

    @OnClick({R.id.select_weixin, R.id.select_zhifubao})
    public void selecetpayway(View v) {
        switch (v.getId()) {
            case R.id.select_weixin:
                weixinselectedview.setImageResource(R.mipmap.address_select);
                alipayselectedview.setImageResource(R.mipmap.address_select_not);
                // Only the radio images and accounttype change here; picking WeChat keeps any
                // earlier Alipay bean.
                accounttype = "2";

                break;

            case R.id.select_zhifubao:
                alipayselectedview.setImageResource(R.mipmap.address_select);
                weixinselectedview.setImageResource(R.mipmap.address_select_not);
                accounttype = "1";

                break;
        }
    }

    //选中支付宝并显示已选的提现账户
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Forces Alipay as the method and shows the picked account id; it reads bean, so it
            // must only run after onActivityResult has set it.
            alipayselectedview.setImageResource(R.mipmap.address_select);
            weixinselectedview.setImageResource(R.mipmap.address_select_not);
            accounttype = "1";
            payIco.setVisibility(View.VISIBLE);
            payAccound.setText(bean.getAccountId());
        }
    };
}
