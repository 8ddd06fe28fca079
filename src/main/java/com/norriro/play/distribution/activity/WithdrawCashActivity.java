/*
 * Runs a cash withdrawal screen. On start it reads the withdraw type from the launching intent and
 * loads the user's main saved payout account from the local database. It then gets the
 * withdrawable amount from the server (type 0 and the agent type) or from a serialized model in
 * the intent (any other type). The user picks an account type, enters an amount through a popup
 * keypad and taps pay_btn, which runs the checks, an SMS-code dialog and a confirmation dialog
 * before requestWithdrawCmd sends the request. Fields such as isWithDrawFlag, accounttype, bean,
 * realname and accountid are set in earlier steps and read by the later callbacks.
 */
package com.norriro.play.distribution.activity;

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
import com.norriro.play.distribution.ModeUtil.ModeUtils;
import com.norriro.play.distribution.eranEvent.eranEvent;
import com.norriro.play.live.webview.WithDrawModel;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.ButtonDelayUtils;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.BindAccountWindow;
import com.norriro.play.view.DialogFactory;
import com.norriro.play.view.KeyPopupWindow;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;

/**
 * 提现Activity
 */

public class WithdrawCashActivity extends BaseActivity {
    /**
     * Intent extra key for the Bundle that withHuiniu reads; BUNDLE_WITH_DRAW is the key of the
     * WithDrawModel inside that Bundle.
     */
    public  static final String INTENT_WITH_DRAW = "intent_with_draw";
    public  static final String BUNDLE_WITH_DRAW = "bundle_with_draw";
    /**
     * A flag of -1 sends requests to the agent endpoints. 0 uses the server account data, and any
     * other value uses the intent bundle.
     */
    public  static final int     FANS_AGENT = -1;
    public static final int HUIBO_TYPE = 0;
    public static final int HUINIU_TYPE = 1;
    public static final int HUAQIU_TYPE = 2;
    /**
     * Set in initData from the "withdraw_type" extra, which defaults to 0. Nearly every branch in
     * the class picks its behaviour from this value.
     */
    int isWithDrawFlag = 0;
    @BindView(R.id.tv_Title)
    TextView       tvTitle;
    @BindView(R.id.iv_back)
    ImageView      ivBack;
    @BindView(R.id.ivRightBtn)
    TextView       ivRightBtn;
    @BindView(R.id.activity_withdraw_cash_service_rate)
    TextView       servicerate;
    @BindView(R.id.fl_head)
    FrameLayout    flHead;
    @BindView(R.id.title_layout)
    LinearLayout   titleLayout;
    @BindView(R.id.pay_ico)
    ImageView      payIco;
    @BindView(R.id.pay_accound)
    TextView       payAccound;
    @BindView(R.id.add_pay_layout)
    View addPay;
    @BindView(R.id.pay_weixin_account)
    TextView weixinname;
    @BindView(R.id.pay_weixin_bind_text)
    TextView bindtext;
    @BindView(R.id.cash_info_view)
    LinearLayout   cashInfoView;
    @BindView(R.id.pay_alipay_selected_img)
    ImageView      alipayselectedview;
    @BindView(R.id.pay_weixin_selected_img)
    ImageView      weixinselectedview;
    @BindView(R.id.weixin_pay_ico)
    TextView       payico;
    @BindView(R.id.input_range)
    TextView inputRange;
    @BindView(R.id.input_ammount)
    TextView input_ammount;
    @BindView(R.id.input_pay_value)
    RelativeLayout inputPayValue;
    @BindView(R.id.input_content)
    EditText       inputContent;
    @BindView(R.id.pay_btn)
    Button         payBtn;
    @BindView(R.id.activity_with_draw_layout)
    View             baseview;

    /**
     * Non-null while the keypad popup is showing; onClick on the input field uses this to toggle
     * the popup.
     */
    KeyPopupWindow keyPop;
    CashAccountBean cashAccountBean;
    AgentAmountBean agentAmountBean;
    private PromptDialog promptDialog;
    private String names = "";
    private String accounttype = "";
    private String totalAmount;
    private String withBullCoin;
    /**
     * The payout account row on display. It is either the user's main account from the database or
     * the one picked in AccountIdActivity, and it is null when there is none.
     */
    payAccoundId bean;



    /**
     * Shows bean in the account views and sets accounttype to "1". initData posts here only when
     * bean is non-null. onActivityResult posts after a lookup by a non-zero id. Because the
     * message is posted, it runs after the current callback returns.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            alipayselectedview.setImageResource(R.mipmap.address_select);
            weixinselectedview.setImageResource(R.mipmap.address_select_not);
            accounttype = "1";
            payIco.setVisibility(View.VISIBLE);
            payAccound.setText(bean.getAccountId());
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_cash);
        // The views must be bound before initView touches them. initView's placeholder bean must
        // exist before initData starts requests whose events replace it.
        ButterKnife.bind(this);
        promptDialog = new PromptDialog(this);
        initView();
        initData();

    }

    @OnClick(R.id.input_ammount)
    public void allcash(){
        if (ButtonDelayUtils.isFastClick()){
            if (isWithDrawFlag == FANS_AGENT){
                // Agents are filled with the withdrawable amount, the same figure the fill-all
                // button shows for them. Type 0 uses the withdrawable amount. Other types use
                // totalAmount from the bundle.
                inputContent.setText(ToolUtils.MoneyFormat(agentAmountBean.getCanPostalAmounts()));
            }else if (isWithDrawFlag == 0){
                inputContent.setText(ToolUtils.MoneyFormat(cashAccountBean.getCanPostalAmounts()));
            }else {
                inputContent.setText(totalAmount);
            }
        }
    }
    @Override
    protected void initView() {
        super.initView();
        // The rate is stored as a fraction and multiplied by 100 for display, so a stored 0.05
        // shows as about 5%. A value of 0 hides the line.
        float realServiceRate = CsipSharedPreferences.getFloat("USER_WITHDRAW_SERVICE_RATE", 0);
        if (realServiceRate == 0){
            servicerate.setVisibility(View.INVISIBLE);

        }else {
            servicerate.setVisibility(View.VISIBLE);
            servicerate.setText("提现需扣除" + realServiceRate * 100 + "%的手续费");
        }
        // Placeholder so getCanPostalAmounts never reads a null bean before the server event
        // arrives. For bundle-based types it is never replaced.
        cashAccountBean = new CashAccountBean("0.00");
        tvTitle.setText("提现");
        ivRightBtn.setVisibility(View.VISIBLE);

        // An empty open_id means no WeChat login is bound, so the bind link is shown and wired to
        // bindweixin.
        if (CsipSharedPreferences.getString("open_id", "").isEmpty()) {
            payico.setText("微信");
            bindtext.setVisibility(View.VISIBLE);

            bindtext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bindweixin();
                }
            });
        } else {
            payico.setText("微信(当前登陆账户绑定的微信账号)");
        }


        ivRightBtn.setText("提现明细");
        // TYPE_NULL stops the system keyboard from opening. Digits come only from the
        // KeyPopupWindow opened in onClick.
        inputContent.setInputType(InputType.TYPE_NULL);
        inputContent.setOnClickListener(this);
        inputRange.setText(String.format(getResources().getString(R.string.getmaxaccount),ToolUtils.MoneyFormat(cashAccountBean.getCanPostalAmounts())));
        payIco.setVisibility(View.GONE);
        payBtn.setOnClickListener(this);
        addPay.setOnClickListener(this);
        // Overwrites the text set a few lines above with a fixed zero value until the server event
        // or withHuiniu supplies the real maximum.
        inputRange.setText(String.format(getString(R.string.getmaxaccount), "0.0000"));

    }

    private String realname = "";
    private String accountid = "";



    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        isWithDrawFlag = intent.getIntExtra("withdraw_type", 0);
        // In greenDAO, two where calls on one builder are ANDed. unique() returns null when no row
        // matches and throws when more than one main account exists for the user.
        QueryBuilder<payAccoundId> builder = CsipApp.getDaoSession().getPayAccoundIdDao().queryBuilder();
        builder.where(payAccoundIdDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId()));
        bean = builder.where(payAccoundIdDao.Properties.IsMain.eq(1)).unique();
        if (bean == null){
            payIco.setVisibility(View.GONE);
            payAccound.setText("");
        }else {
            handler.sendEmptyMessage(0);
        }

        // Chooses the data source. Type 0 gets its result through getAmountDataEvent and
        // FANS_AGENT through getAgentAmountEvent. Other types read the intent bundle straight
        // away.
        if (isWithDrawFlag == 0) {
            ModeUtils.getAccountDataForServer(this);
        } else if (isWithDrawFlag == FANS_AGENT){
            ModeUtils.getAgentDataForSever(this);
        }else {
            withHuiniu();
        }

    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.ivRightBtn:
                // Passes the same withdraw type so the record screen can show the matching
                // history.
                startActivity(new Intent(this, PresentrecordActivity.class).putExtra("withdraw_type",isWithDrawFlag));
                break;
            case R.id.input_content:
                // The first tap opens the keypad, which writes each value back into the field. A
                // second tap dismisses it and clears the reference so the next tap builds a fresh
                // popup.
                if (keyPop == null) {
                    keyPop = new KeyPopupWindow(this, screenwidth, inputContent,
                            new KeyPopupWindow.onKeyPopupWindowListener() {
                                @Override
                                public void onEditViewValue(String vulue) {
                                    inputContent.setText(vulue);
                                }
                            });
                    keyPop.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }else {
                    keyPop.dismiss();
                    keyPop =null;
                }
                break;
            case R.id.pay_btn:
                // First of the ordered checks. Each failing check shows a toast and returns before
                // the SMS dialog.
                if (bean == null && accounttype == "1"){
                    ToastHelper.showToast("请选择提现账户!");
                    return;
                }
                final String ammountvalue = inputContent.getText().toString();
                if (TextUtils.isEmpty(ammountvalue)) {
                    ToastHelper.showToast("提现金额不能为空，请输入！");
                    return;
                }

                // withBullCoin is set only in withHuiniu, so for type 0 and the agent type it is
                // null and this block is skipped. When it is "0", cashAccountBean still holds the
                // "0.00" placeholder, so the first condition holds and the toast is shown.
                if (TextUtils.equals("0", withBullCoin)) {
                    if (Float.valueOf(cashAccountBean.getCanPostalAmounts()) == 0f || (Float.valueOf(ammountvalue) > Float.valueOf(cashAccountBean.getCanPostalAmounts()))) {
                        System.out.println(Float.valueOf(ammountvalue));
                        System.out.println(Float.valueOf(cashAccountBean.getCanPostalAmounts()));
                        ToastHelper.showToast("可提现余额不足!");
                        return;
                    }

                }

                // accounttype stays empty until the selector buttons or the handler set it to "1"
                // or "2".
                if (accounttype.isEmpty()){
                    ToastHelper.showToast("请选择提现类型");
                    return;
                }

                // Bounds for HUINIU_TYPE only: the amount must be at least 5 and no more than
                // totalAmount from the bundle. With totalAmount "100", "4.5" and "120" are
                // rejected and "50" passes.
                if (isWithDrawFlag == HUINIU_TYPE){
                    if (!TextUtils.isEmpty(ammountvalue) && Double.parseDouble(ammountvalue) < 5){
                        ToastUtils.show("最低提现金额不能低于5元");
                        return;
                    }else if(!TextUtils.isEmpty(ammountvalue) && Double.parseDouble(ammountvalue) > Double.parseDouble(totalAmount)){
                        ToastUtils.show("输入金额不能大于最高可提现金额");
                        return;
                    }
                }
                showgetSmsCodeDialog(ammountvalue);
                break;
            case R.id.add_pay_layout:
                Intent intent = new Intent(this, AccountIdActivity.class);
                // Request code 666 is matched in onActivityResult to read the chosen account id.
                startActivityForResult(intent, 666);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        promptDialog.dismiss();
    }

    /**
     * 验证短信验证码
     **/
    private void showgetSmsCodeDialog(final String cashAmmount) {
        // Without a bound phone, no SMS code can be sent, so the flow stops here.
        String phone = ProfileDo.getInstance().getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast("该账号未绑定手机号码，请联系客服！");
            return;
        }
        // Keeps the first three and last four digits for the prompt text. For example,
        // "12345678901" becomes "123****8901".
        final String mobile = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());
        Dialog dialog = DialogFactory.getSmsCode(WithdrawCashActivity.this, phone,
                String.format(getResources().getString(R.string.smsalertmessage), mobile), new DialogFactory.onSMSCallback() {

                    @Override
                    public boolean okEvent(View view, final String code) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("提现金额:");
                        sb.append(cashAmmount + "元\n");
                        switch (accounttype) {
                            case "1":
                                sb.append("提现账户:" + bean.getAccountId() + "\n");
                                sb.append("账户类型：支付宝\n");
                                break;
                            case "2":
                                sb.append("提现账户:" + weixinname.getText().toString() + "\n");
                                sb.append("账户类型：微信\n");
                                break;
                        }
                        // Copies the account details into fields that requestWithdrawCmd sends.
                        // When bean is null, they keep their previous values, which start empty.
                        if (bean != null){
                            realname = bean.getRealname();
                            accountid = bean.getAccountId();
                        }
                        new MaterialDialog.Builder(WithdrawCashActivity.this)
                                .title("提现申请")
                                .theme(Theme.LIGHT)
                                .titleGravity(GravityEnum.CENTER)
                                .content(sb.toString())
                                .positiveText("确定")
                                .negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                                        // The code captured from the SMS dialog is passed along,
                                        // so a new request needs a new pass through
                                        // showgetSmsCodeDialog.
                                        requestWithdrawCmd(cashAmmount, code, new WithDrawResult() {
                                            @Override
                                            public void doResultSucess(int code, String content) {
                                                promptDialog.showSuccess("提现审核提交成功");
                                                ToastHelper.showToast("提现审核受理中，请耐心等待...");
                                                // On success the success page takes this screen's place.
                                                startActivity(new Intent(WithdrawCashActivity.this, WithDrawSuccessActivity.class));
                                                finish();
                                            }

                                            @Override
                                            public void doResultFailed(int code, String msg) {
                                                // Closes the confirmation dialog and shows the
                                                // server message. For the three listed codes, the
                                                // SMS dialog is reopened with the same amount so the
                                                // user can enter a code again.
                                                dialog.dismiss();
                                                ToastHelper.showToast(msg);
                                                promptDialog.showError("提现申请失败!");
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
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Routes the request by isWithDrawFlag: the agent type uses getAgentWithDraw and all others
     * use getUserWithDraw with the flag as the first argument. Both parsers report success with
     * code 0 and pass failure codes through unchanged.
     */
    private void requestWithdrawCmd(String ammount, String code, final WithDrawResult resultEvent) {
        if (isWithDrawFlag == FANS_AGENT){
            UrlHandle.getAgentWithDraw(WithdrawCashActivity.this,realname,ammount,accountid,this.accounttype,code,"","","",new StringMsgorIdParser(){
                @Override
                public void onSuccess(String txt) throws JSONException {
                    resultEvent.doResultSucess(0,txt);
                }

                @Override
                public void onFailed(int resultCode, String message) {
                    resultEvent.doResultFailed(resultCode,message);
                }
            });
        }else {
            UrlHandle.getUserWithDraw(isWithDrawFlag,realname,ammount,accountid,this.accounttype,code,"","","",new StringMsgorIdParser(){
                @Override
                public void onSuccess(String txt) throws JSONException {
                    resultEvent.doResultSucess(0,txt);
                }

                @Override
                public void onFailed(int resultCode, String message) {
                    resultEvent.doResultFailed(resultCode,message);
                }
            });

        }
    }

    /**
     * Replaces the placeholder with server data and shows its withdrawable amount as the maximum.
     * The fill-all button is hidden for this type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceEvent(eranEvent.getAmountDataEvent event){
        cashAccountBean = event.getBean();
        inputRange.setText(String.format(getString(R.string.getmaxaccount), ToolUtils.MoneyFormat(cashAccountBean.getCanPostalAmounts())));
        input_ammount.setVisibility(View.GONE);

    }
    /**
     * For agents, the range line shows the frozen amount, and the fill-all button shows and fills
     * in the withdrawable amount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgentAmountEvent(eranEvent.getAgentAmountEvent event){
        agentAmountBean = event.getBean();
        inputRange.setText(String.format(getString(R.string.getmaxaccount), ToolUtils.MoneyFormat(agentAmountBean.getFrozenMoney())));
        input_ammount.setText(String.format(getString(R.string.ammountvalue), ToolUtils.MoneyFormat(agentAmountBean.getCanPostalAmounts())));
        input_ammount.setVisibility(View.VISIBLE);
    }


    private WithDrawModel drawModel = null;
    /**
     * Used only to test whether withBullCoin parses to a negative number.
     */
    private float canWithCash =0;
    private Bundle bundleExtra = null;
    /**
     * Reads the serialized WithDrawModel from the intent. A negative withBullCoin becomes "0", and
     * a parse error leaves the text unchanged. The fee text shows the model's rate as a percent,
     * plus a fixed per-transaction fee. Without the bundle, nothing is set and totalAmount stays
     * null.
     */
    private void withHuiniu() {
        bundleExtra = getIntent().getBundleExtra(INTENT_WITH_DRAW);
        if (bundleExtra!=null){
            drawModel = (WithDrawModel) bundleExtra.getSerializable(BUNDLE_WITH_DRAW);
            totalAmount = drawModel.getTotalAmount();
            withBullCoin = drawModel.getWithBullCoin();
            try {
                canWithCash = Float.valueOf(withBullCoin);
                if (canWithCash < 0){
                    withBullCoin = "0";
                }
            }catch (Exception e){}
            String withdrawrate = drawModel.getWithdrawRate();
            drawModel.getWithdrawServiceFee();
            drawModel.getWithdrawType();
            inputRange.setText(String.format(getString(R.string.getmaxaccount), "" + withBullCoin));
            inputRange.setTextColor(getResources().getColor(R.color.grey_word));
            input_ammount.setText(String.format(getString(R.string.ammountvalue), "" + totalAmount));
            input_ammount.setVisibility(View.VISIBLE);
            ivRightBtn.setVisibility(View.VISIBLE);
            servicerate.setVisibility(View.VISIBLE);
            servicerate.setText("提现需扣除" + withdrawrate + "%的手续费,每笔再另扣手续费2元");
            servicerate.setTextColor(getResources().getColor(R.color.red));
        }
    }


    /**
     * Callbacks through which requestWithdrawCmd reports the parsed server outcome to the
     * confirmation dialog.
     */
    public interface WithDrawResult{
        void doResultSucess(int code, String content);
        void doResultFailed(int code, String msg);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the account picker started from add_pay_layout and only when it finished
        // with RESULT_OK.
        if (requestCode == 666 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // An id of 0 means no account was returned, so the display is cleared. accounttype and
            // bean keep their previous values in that case.
            Long id = data.getLongExtra("id", 0);
            if (id != 0) {
                bean = CsipApp.getDaoSession().getPayAccoundIdDao().queryBuilder().where(payAccoundIdDao.Properties.Id.eq(id)).unique();
                handler.sendEmptyMessage(0);
            }else {
                payIco.setVisibility(View.GONE);
                payAccound.setText("");
            }
        }
    }
    //微信绑定
    public void bindweixin() {
        // After a successful bind, this posts MainActivityShowEvent and keeps the returned names
        // for updateBindUserInfo to display later.
        BindAccountWindow window = new BindAccountWindow(this, new BindAccountWindow.BindResultListener() {
            @Override
            public void success(String jsonmsg, String names, String wxUnionId, int type) {
                EventBus.getDefault().post(new Event.MainActivityShowEvent(jsonmsg, names, wxUnionId, type));
                WithdrawCashActivity.this.names = names;
            }

            @Override
            public void failed() {

            }
        });
        window.showAtLocation(baseview, Gravity.BOTTOM, 0, 0);
        window.setFocusable(false);
    }

    /**
     * Limits the bind alert to the first MainActivityShowEvent this activity instance receives.
     */
    private boolean isBind = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewEvent(Event.MainActivityShowEvent jsonEvent) {
        if (isBind) {
            BindIdMothed.showBindAlertDialog(this, jsonEvent.getName(), jsonEvent.getId(), jsonEvent.getWxUnionId(), jsonEvent.getType());
            isBind = false;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindIdEvent(Event.BindIdSucessEvent event) {
        updateBindUserInfo();
    }

    private void updateBindUserInfo() {
        LogUtils.d("OPENID2 =============" + CsipSharedPreferences.getString("open_id", ""));
        weixinname.setText(names);
        weixinname.setVisibility(View.VISIBLE);
        bindtext.setVisibility(View.GONE);
        ToastUtil.show(this, "绑定成功");
    }
    @OnClick({R.id.select_zhifubao, R.id.select_weixin})
    public void selecetpayway(View view) {
        switch (view.getId()) {
            case R.id.select_zhifubao:
                alipayselectedview.setImageResource(R.mipmap.address_select);
                weixinselectedview.setImageResource(R.mipmap.address_select_not);
                accounttype = "1";
                break;
            case R.id.select_weixin:
                weixinselectedview.setImageResource(R.mipmap.address_select);
                alipayselectedview.setImageResource(R.mipmap.address_select_not);
                accounttype = "2";
                break;
        }
    }

}
