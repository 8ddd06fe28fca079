/*
 * Runs the login screen, which offers SMS-code, password and WeChat login and clears the stored
 * token on creation. Clicks are checked here and then passed to LoginPresenter, which reports
 * results back through the IAccountLoginView callbacks below. The presenter's callbacks set the
 * shared fields mMethod, isagreement and isPwddisplay, and the click handler reads them to decide
 * what to send next. onCreate binds the views before initView uses them, and initView runs before
 * initData, so promptDialog exists only after initData.
 */
package com.norriro.play.login.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hjq.toast.ToastUtils;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.MainActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.dial.activity.BindPhoneActivity;
import com.norriro.play.login.Event.Login;
import com.norriro.play.login.Iview.IAccountLoginView;
import com.norriro.play.login.presenter.LoginPresenter;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.downLoad.upgrade.AppUpgrade;
import com.norriro.play.utils.downLoad.upgrade.AppUpgradeManager;
import com.norriro.play.view.ClearEditText;
import com.norriro.play.view.DialogFactory;
import com.norriro.play.view.VerificationButton;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * LoginActivity 登录Activity，提供Token的注销功能
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements IAccountLoginView {


    @BindView(R.id.tv_login_btn)
    TextView tvLoginBtn;
    @BindView(R.id.userid_input)
    ClearEditText useridInput;
    @BindView(R.id.verrify_input)
    ClearEditText verrifyInput;
    @BindView(R.id.pwd_input)
    ClearEditText pwdInput;
    @BindView(R.id.pwd_state)
    ImageView pwdState;
    @BindView(R.id.tv_forgot_pwd)
    TextView tvForgotPwd;
    @BindView(R.id.tv_select_method)
    TextView tvSelectMethod;
    @BindView(R.id.input_user_img)
    ImageView inputUserImg;
    @BindView(R.id.lv_sms_view)
    LinearLayout lvSmsView;
    @BindView(R.id.input_verify_img)
    ImageView inputVerifyImg;
    @BindView(R.id.tvVerify)
    VerificationButton tvVerify;
    @BindView(R.id.activity_login_other_input)
    LinearLayout activityLoginOtherInput;
    @BindView(R.id.input_pass_img)
    ImageView inputPassImg;
    @BindView(R.id.lv_pwd_view)
    LinearLayout lvPwdView;
    @BindView(R.id.iv_agreement_img)
    TextView ivAgreementImg;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;
    @BindView(R.id.lv_agreement_view)
    LinearLayout lvAgreementView;
    @BindView(R.id.devide)
    View devide;
    @BindView(R.id.iv_wx_login)
    ImageView ivWxLogin;
    @BindView(R.id.tv_service_aggment)
    TextView tvServiceAggment;
    @BindView(R.id.iv_login_icon)
    ImageView ivLoginIcon;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.tv_invateid_input)
    ClearEditText tvInvateidInput;
    @BindView(R.id.lv_invitedId_input)
    LinearLayout lvInvitedIdInput;

    @BindView(R.id.ivLeft)
    LinearLayout ivLeft;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivRight)
    ImageView ivRight;

    @BindView(R.id.ivRight_text)
    TextView ivRightText;

    @BindView(R.id.ivRight_view)
    LinearLayout ivRightView;

    @BindView(R.id.title_main_id)
    LinearLayout titleMainId;

    @BindView(R.id.iv_search)
    ImageView ivSearch;


    /**
     * Update checker from AppUpgradeManager. It is initialised in initData and used by
     * AppVersionUpdate to run a background version check.
     */
    private AppUpgrade appUpgrade;
    /**
     * Loading overlay shown while a login request is pending. Every success, failure and
     * bind-phone callback dismisses it.
     */
    private PromptDialog promptDialog;
    //存放注册信息
    private String mPhoneNumber;
    private String mCode;
    private int KeyTimes = 0;
    /**
     * Whether the user has ticked the agreement. The WeChat and login buttons refuse to proceed
     * while it is false, and agreeMentEvent is the only method that changes it.
     */
    private boolean isagreement = false;
    /**
     * Drives onDiaplayPwdView. The click handler passes the current value to the presenter, and
     * the presenter's reply stores the new state here.
     */
    private boolean isPwddisplay = false;//密码显示状态，默认隐藏。
    /**
     * Last invite ID the presenter supplied through getDisplayInviteId. It may be an empty string.
     */
    private String mInvitedId;


    /**
     * Current login method. 0 means SMS code, and any other value means password. It decides which
     * input the login button reads and which validation message appears.
     */
    private int mMethod;

    //收到验证码后停止倒计时，并标记为已验证
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 4001) {
                String code = (String) msg.obj;
                tvVerify.setText(code);
                tvVerify.stopTimer();
                tvVerify.setEnabled(false);
                tvVerify.setText("已验证");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // promptDialog is assigned in initData. If onCreate does not reach initData, this call
        // throws.
        promptDialog.dismiss();
        // Cancels the running countdown so it does not keep ticking after the activity is gone.
        tvVerify.cancelCountSeconds();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarTranslucent(this, getResources().getColor(R.color.white), true);
        // Must come before initView, because every @BindView field is null until binding.
        ButterKnife.bind(this);
        // The token is cleared before any view or presenter work, so anything this screen starts
        // runs without the previous session's token.
        ProfileDo.getInstance().clearToken();//登录页面注销用户信息。
        initView();
        initData();
    }

    @Override
    protected LoginPresenter createPresenter() {
        presenter = new LoginPresenter(this, this);
        return presenter;
    }

    //-------------------------------初始化程序--------------------------------------------------
    private void initData() {
        appUpgrade = AppUpgradeManager.getInstance();
        appUpgrade.init(getApplicationContext());
        promptDialog = new PromptDialog(this);
        initSMSObserver();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        ivLeft.setVisibility(View.GONE);
        ivRightView.setVisibility(View.GONE);
        tvTitle.setText("欢迎来到惠播");
        // Asks the presenter which method to show. The answer comes back through LoginSelectType.
        presenter.diaplayLoginMoehod();
        useridInput.setFocusable(true);
        useridInput.setFocusableInTouchMode(true);
        useridInput.requestFocus();
        // Pre-fills the phone field with the phone from the stored profile when one exists. An
        // empty stored phone leaves the field blank.
        if(!ProfileDo.getInstance().getPhone().isEmpty()){
            mPhoneNumber =  ProfileDo.getInstance().getPhone();
            useridInput.setText(mPhoneNumber);
        }
        // Matches the default isPwddisplay = false. This is the same icon onDiaplayPwdView sets in
        // its hidden state.
        pwdState.setImageResource(R.mipmap.pwd_visable);
        presenter.displayFristAlertWm();
    }


    //-------------------------------对外接口--------------------------------------------------
    @Override
    public void LoginSucess() {
        promptDialog.dismiss();
        // finish removes the login screen, so Back from MainActivity does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void LoginFailed(String msg) {
        // Only hides the loading overlay. Any message shown to the user has to come from another
        // callback, such as failedToast.
        promptDialog.dismiss();
    }

    @Override
    public void LoginSelectType(int mtv, String phone) {
        this.mMethod = mtv;
        if (mMethod == 0) {
            tvForgotPwd.setVisibility(View.GONE);
            tvSelectMethod.setVisibility(View.VISIBLE);
            tvSelectMethod.setText("密码登录");
            lvPwdView.setVisibility(View.GONE);
            lvSmsView.setVisibility(View.VISIBLE);
        } else {
            if (!phone.isEmpty()) {
                mPhoneNumber = phone;
                useridInput.setText(mPhoneNumber);
            }
            tvForgotPwd.setVisibility(View.VISIBLE);
            tvSelectMethod.setText("短信验证码登录");
            lvPwdView.setVisibility(View.VISIBLE);
            lvSmsView.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.BindPhoneAndLoginEvent event) {
        finish();
    }


    @Override
    public void WxAuthoritySucess(String openId, String uid) {
        LogUtils.d("微信登录信息" + openId + "/" + uid);
        // Passes the WeChat openId and uid on to the presenter for the server login.
        presenter.requestLoginMethodForWx(openId, uid);
    }

    @Override
    public void failedSmsToast(String msg) {
        // Re-enables the send button that the tvVerify click disabled, so the user can request a
        // code again after a failure.
        if (!tvVerify.isEnabled()) {
            tvVerify.setEnabled(true);
        }
    }

    @Override
    public void AppVersionUpdate() {
        appUpgrade.checkLatestVersionBackground();
    }

    @Override
    public void getSMSCode(String msg) {
        ToastUtils.show("验证码发送成功,请稍后");
        // Starts the button's countdown for mPhoneNumber, which the tvVerify click set just before
        // the request.
        tvVerify.updateSendStatus(mPhoneNumber);
        LogUtils.d("验证码=======================SMS:" + msg);
    }

    @Override
    public void agreeMentEvent(boolean isagree) {
        this.isagreement = isagree;
        // Reads the size of the current left drawable. The text view must already have a left
        // compound drawable, or indexing [0] yields null and getBounds throws.
        Rect rect1 = ivAgreementImg.getCompoundDrawables()[0].getBounds();
        Drawable emptyCircle = getResources().getDrawable(R.mipmap.relation_selected_not);
        Drawable selectorCircle = getResources().getDrawable(R.mipmap.relation_selected);
        //必须设置图片大小，否则不显示
        emptyCircle.setBounds(rect1);
        selectorCircle.setBounds(rect1);
        // isagreement false shows the empty circle, and true shows the selected one.
        if (!isagreement) {
            ivAgreementImg.setCompoundDrawables(emptyCircle, null, null, null);
        } else {
            ivAgreementImg.setCompoundDrawables(selectorCircle, null, null, null);
        }
    }


    @Override
    public void openUserAgreement(String url) {
        startActivity(ToolUtils.getOpenWebview(this, url, "用户服务协议"));
    }

    @Override
    public void openPrivacyAgreement(String url) {
        startActivity(ToolUtils.getOpenWebview(this, url, "用户隐私协议"));
    }

    @Override
    public void getDisplayInviteId(String id) {
        mInvitedId = id;
        // An empty ID hides the invite row. A non-empty ID shows it read-only only when no phone
        // is stored. For example, id "123" with no stored phone gives the hint "您的邀请码:123" and
        // caches "123". With a stored phone, the row is hidden and nothing is cached.
        if (id.isEmpty()) {
            lvInvitedIdInput.setVisibility(View.GONE);
        } else {
            //如果用户存在，不显示邀请码输入标签
            if(ProfileDo.getInstance().getPhone().isEmpty()){
                lvInvitedIdInput.setVisibility(View.VISIBLE);
                tvInvateidInput.setEnabled(false);
                tvInvateidInput.setHint("您的邀请码:" + id);
                saveInviteCode(mInvitedId);
            }else{
                lvInvitedIdInput.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDisplayFristArertWm(boolean isFrist) {
        // Shows the privacy notice only when the presenter reports a first launch. Otherwise
        // nothing is displayed.
        if (isFrist) {
            DialogFactory.getNewYinSi(this, new DialogFactory.onClickListener() {
                @Override
                public boolean onClick() {
                    presenter.selectAgreement(false);
                    // Agreeing in the notice ticks the agreement (selectAgreement passes the
                    // state it inverts) and clears the first-login flag, so it shows once.
                    CsipSharedPreferences.putBoolean("FIREST_LOGIN", false);
                    return false;
                }
            });
        }
    }

    @Override
    public void onDiaplayPwdView(boolean isFinishDisplay) {
        this.isPwddisplay = isFinishDisplay;
        // When true, HideReturnsTransformationMethod shows the password as plain text with the
        // pwd_gone icon. When false, the password is masked again.
        if (isPwddisplay) {
            pwdState.setImageResource(R.mipmap.pwd_gone);
            pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            pwdState.setImageResource(R.mipmap.pwd_visable);
            pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

    }

    @Override
    public void receiveEvent(EventMessage eventMessage) {
        //响应接口
        if (eventMessage.getCode() == Login.EventCode.UPDATE_INVITED_CODE) {
            LogUtils.d("收到邀请人事件========" + eventMessage.getData());
            String inviteCode = (String) eventMessage.getData();
            presenter.updateInviteId(inviteCode);
        }
    }

    @Override
    public void getAdinfoData() {
        presenter.getADInfo();
    }

    @Override
    public void selectSeverDeviceDlg() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        String title;
        // Stored "app_servers" 0 is labelled as the production environment, and any other value as
        // the test environment. The key defaults to 0 when unset.
        if (0 == CsipSharedPreferences.getInt("app_servers", 0)) {
            title = "当前版本为-正式环境";
        } else {
            title = "当前版本-测试环境";
        }
        // autoDismiss(false) keeps the dialog open after a tap, so it closes only through the
        // explicit dismiss in the callback.
        builder.title("选择环境")
                .iconRes(R.mipmap.app_icon)
                .content(title)
                .items(new String[]{"正式环境", "测试环境"})
                .autoDismiss(false)
                .canceledOnTouchOutside(false).show();
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                // Item 0 stores 0, and any other item stores 1. The saved token is then emptied,
                // so no token obtained from the previous environment is kept.
                if (which == 0) {
                    CsipSharedPreferences.putInt("app_servers", 0);
                } else {
                    CsipSharedPreferences.putInt("app_servers", 1);
                }
                CsipSharedPreferences.putString("token", "");
                dialog.dismiss();
            }
        });
    }

    /**
     * 缓存邀请者ID
     */
    private void saveInviteCode(String mInvitedId) {
        LogUtils.d("保存邀请人ID================================" + mInvitedId);
        // An empty or null ID is not written, so a blank invite field never overwrites an ID
        // cached earlier.
        if (!TextUtils.isEmpty(mInvitedId))
           CsipSharedPreferences.putString("MOCHUANGUSERID", mInvitedId);
    }




    @Override
    public void showInputInviteIdView() {
        // Makes the invite row editable for manual entry, which is the reverse of the read-only
        // state getDisplayInviteId sets.
        lvInvitedIdInput.setVisibility(View.VISIBLE);
        tvInvateidInput.setEnabled(true);
        tvInvateidInput.setHint("请输入邀请码");
    }


    @Override
    public void bindPhoneView(String openId, String uid) {
        // Hands off to BindPhoneActivity in first-bind mode. The extras carry the title text plus
        // firstbind = true and 1 for both login-type keys.
        promptDialog.dismiss();
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("title", "绑定手机号")
                .putExtra("firstbind", true)
                .putExtra("noLoginType", 1)
                .putExtra("LoginType",1);
        startActivity(intent);
    }

    @OnClick({R.id.iv_login_icon, R.id.tvVerify, R.id.tv_login_btn,
            R.id.tv_select_method, R.id.tv_forgot_pwd, R.id.lv_agreement_view,
            R.id.tv_service_aggment, R.id.tv_privacy_agreement, R.id.iv_wx_login, R.id.pwd_state,
            2131298433})
    public void onViewClicked(View view) {
        // Every action except the environment, agreement and password-toggle actions checks its
        // input here before calling the presenter. The two login paths also save the typed invite
        // code and show the loading overlay before the request.
        switch (view.getId()) {
            case R.id.iv_login_icon:
                presenter.selectServerDevice();
                break;
            case R.id.tv_select_method:
                // Passes the current method so the presenter can decide which method to switch to.
                presenter.setLoginMethod(mMethod);
                break;
            case R.id.tv_forgot_pwd:
                startActivity(new Intent(this, FindPwdActivity.class)); //找回密码
                break;
            case R.id.lv_agreement_view:
                // Passes the current agreement state. The presenter's answer arrives through
                // agreeMentEvent, which updates isagreement and the icon.
                presenter.selectAgreement(isagreement);
                break;
            case R.id.tv_service_aggment:
                presenter.openUserAgreementWindows();
                break;
            case R.id.tv_privacy_agreement:
                presenter.openPrivacyAgreement();
                break;
            case R.id.iv_wx_login:
                //微信登录
                if (!isagreement) {
                    ToastUtils.show("~亲，请先允许协议才能登录");
                    return;
                }
                // Saves the typed invite code first, so the login request can find it in
                // preferences. An empty field keeps any earlier cached value.
                saveInviteCode(tvInvateidInput.getText().toString().trim());
                promptDialog.showLoading("正在登录...");
                presenter.requestWxLoginAuthority();

                break;
            case R.id.pwd_state:
                //显示或隐藏用户密码
                presenter.displayPwdView(isPwddisplay);
                break;
            case R.id.tvVerify:
                //发送验证码
                mPhoneNumber = useridInput.getText().toString();
                if (mPhoneNumber.isEmpty()) {
                    ToastUtils.show("~亲，请输入手机号码");
                    return;
                }
                // Disables the button until the request returns, which blocks duplicate sends;
                // failedSmsToast enables it again.
                tvVerify.setEnabled(false);
                presenter.getSmsCode(mPhoneNumber);
                break;
            case R.id.tv_login_btn:
                //账号密码登录
                if (!isagreement) {
                    ToastUtils.show("~亲，请先允许协议才能登录");
                    return;
                }
                mPhoneNumber = useridInput.getText().toString();
                // mMethod 0 reads the SMS code field, and any other value reads the password
                // field. Both are then sent to the presenter as mCode.
                if (mMethod == 0) {
                    mCode = verrifyInput.getText().toString();
                } else {
                    mCode = pwdInput.getText().toString();
                }
                if (mPhoneNumber.isEmpty()) {
                    ToastUtils.show("~亲，手机号码不能为空");
                    return;
                }
                if (mCode.isEmpty()) {
                    if (mMethod == 0) {
                        ToastUtils.show("~亲，验证码不能为空");
                    } else {
                        ToastUtils.show("~亲，手机密码不能为空");
                    }
                    return;
                }
                saveInviteCode(tvInvateidInput.getText().toString().trim());
                promptDialog.showLoading("正在登录...");
                presenter.requestLoginMethodForCode(mPhoneNumber, mCode, mMethod);
                break;
        }
    }


    @Override
    public void failedToast(String msg) {
        // Unlike LoginFailed, this both hides the overlay and shows the presenter's message.
        promptDialog.dismiss();
        ToastUtils.show(msg);
    }

    /**
     * 短信监听
     */
    private void initSMSObserver() {
    }


    @Override
    public int getLayoutResId() {
        // Layout that every @BindView id above resolves against.
        return R.layout.activity_login_other;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this activity into event bus registration, which onUserEvent relies
        // on to receive BindPhoneAndLoginEvent.
        return true;
    }
}
