/*
 * Lets the user enter a new phone number, ask for a code by SMS or voice call, and submit both to
 * rebind the account. Tapping loginClick swaps the alert panel for the form and, on API 23+, asks
 * for READ_SMS before calling initSMSObserver, either directly or later from
 * onRequestPermissionsResult. onClick routes every other control to its handler, and both code
 * requests go through UrlHandle.GetCode and write the returned result into verrifyInput. A
 * successful rebind stores the phone, posts BindCallSucessEvent1(true) and finishes, and onDestroy
 * then always posts BindCallSucessEvent(false).
 */
package com.norriro.play.account.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.NumberUtil;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.ClearEditText;
import com.norriro.play.view.DialogFactory;
import com.norriro.play.view.VerificationButton;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ReBindPhoneActivity extends BaseActivity {

    @BindView(R.id.login_click)
    TextView loginClick;
    @BindView(R.id.login_mark)
    TextView loginMark;
    @BindView(R.id.login_back)
    ImageView loginBack;
    @BindView(R.id.login_title)
    TextView loginTitle;
    @BindView(R.id.userid_input)
    ClearEditText useridInput;
    @BindView(R.id.tvVerify)
    VerificationButton tvVerify;
    @BindView(R.id.verrify_input)
    ClearEditText verrifyInput;
    @BindView(R.id.pwd_input)
    ClearEditText pwdInput;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.bind_phone_view)
    LinearLayout bindPhoneView;
    @BindView(R.id.login_alert_view)
    RelativeLayout loginAlertView;
    @BindView(R.id.bind_phone_alert_view)
    FrameLayout bindPhoneAlertView;
    @BindView(R.id.voice_sms_notice)
    TextView voiceSmsNotice;
    @BindView(R.id.pwd_state)
    ImageView pwdState;

    /**
     * Set to this activity in onCreate and passed to every UrlHandle call; it is null until
     * onCreate runs.
     */
    private Context mContext;
    //密码可视状态
    private boolean isPwdVisable = false;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.BlueTranslucentTheme);
        setContentView(R.layout.activity_re_bind_phone);
        // Context.getColor(int) exists only from API 23, hence this version guard around the
        // status bar call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarTranslucent(this, getColor(R.color.title_blue_bg),false);
        }
        // ButterKnife.bind must come after setContentView so the views exist, and before initView,
        // which reads loginTitle; otherwise the bound fields are still null.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        loginClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindPhoneAlertView.setVisibility(View.GONE);
                bindPhoneView.setVisibility(View.VISIBLE);
                // The permission step runs only on API 23+; on older versions this click shows the
                // form and never calls initSMSObserver.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(ReBindPhoneActivity.this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                        // The reply arrives in onRequestPermissionsResult tagged with
                        // REQUEST_READ_SMS_CODE, which calls initSMSObserver only if the
                        // permission was granted.
                        ActivityCompat.requestPermissions(ReBindPhoneActivity.this, new String[]{Manifest.permission.READ_SMS}, REQUEST_READ_SMS_CODE);
                    } else {
                        initSMSObserver();
                    }
                }
            }
        });

        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        // The title extra is optional; when it is missing or empty the layout's own title text
        // stays.
        String title = getIntent().getStringExtra("title");
        if (title != null && !title.isEmpty()) {
            loginTitle.setText(title);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // These five views share this activity as their listener, so onClick tells them apart by
        // view id; loginClick has its own listener set in onCreate.
        voiceSmsNotice.setOnClickListener(this);
        tvVerify.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        loginBack.setOnClickListener(this);
        pwdState.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //绑定
            case R.id.btnLogin:
                onConfirm();
                break;
            //获取验证码
            case R.id.tvVerify:
                onVerification();
                break;
            //返回
            case R.id.login_back:
                onBackPressed();
                break;
            //眼睛显示/隐藏
            case R.id.pwd_state:
                // isPwdVisable and the eye icon are switched together with the transformation, so
                // the next tap always reverses the previous one.
                if (!isPwdVisable) {
                    pwdInput.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    pwdState.setImageResource(R.mipmap.pwd_visable);
                    isPwdVisable = true;
                } else {
                    pwdInput.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    pwdState.setImageResource(R.mipmap.pwd_gone);
                    isPwdVisable = false;
                }
                break;
            //获取语音短信
            case R.id.voice_sms_notice:
                VoiceSmsClick();
                break;
        }
    }

    //绑定
    public void onConfirm() {
        // Both values are trimmed before the empty checks, so input made only of spaces counts as
        // empty; the number is not run through NumberUtil.isCellPhone here.
        final String phone = useridInput.getText().toString().trim();
        String code = verrifyInput.getText().toString().trim();
        //电话号码为空
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast("请输入手机号码！");
            return;
        }
        //验证码为空
        if (TextUtils.isEmpty(code)) {
            ToastHelper.showToast("请输入短信验证码！");
            return;
        }

        UrlHandle.ReBindPhoneNumber(mContext, phone, code, new StringMsgParser() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The trimmed number captured by the final local is what gets stored, so later
                // reads of the "phone" preference see the number just bound.
                CsipSharedPreferences.putString("phone", phone);
                EventBus.getDefault().post(new Event.BindCallSucessEvent1(true));
                // Finishing leads to onDestroy, which still posts BindCallSucessEvent(false), so
                // subscribers get the true event from here first and the false one after it.
                ReBindPhoneActivity.this.finish();

            }

            @Override
            public void onFailed(String result) {

            }
        });
    }

    //获取验证码
    public void onVerification() {
        //获取电话号码
        final String phone = useridInput.getText().toString();
        // Unlike onConfirm, the number is not trimmed, so spaces typed before or after it reach
        // isCellPhone and GetCode unchanged.
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast("请输入需要绑定手机号码");
            return;
        }

        if (!NumberUtil.isCellPhone(phone)) {
            ToastHelper.showToast("请输入正确的手机号码");
            return;
        }
        // The button is disabled before the request so repeated taps cannot send several; onFailed
        // re-enables it and stops the timer, while onSuccess hands it to updateSendStatus.
        tvVerify.setEnabled(false);
        UrlHandle.GetCode(mContext, phone, 2, 1, new StringMsgParser() {
            @Override
            public void onSuccess(String result) throws JSONException {
                tvVerify.updateSendStatus(phone);
                // Whatever string the request returns is placed straight into the code field, so
                // the user need not type it.
                verrifyInput.setText(result);
            }
            @Override
            public void onFailed(String result) {
                tvVerify.setEnabled(true);
                tvVerify.stopTimer();
            }
        });
    }

    //获取语音短信
    private void VoiceSmsClick() {
        //获取电话号码
        final String phone = useridInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast("请输入需要绑定手机号码");
            return;
        }

        if (!NumberUtil.isCellPhone(phone)) {
            ToastHelper.showToast("请输入正确的手机号码");
            return;
        }

        // The request is sent only from the confirm button's listener; the cancel listener has an
        // empty body.
        DialogFactory.getConfirmDialog(ReBindPhoneActivity.this, "短信验证", "获取语音短信通知？", "取消", "确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same GetCode call as onVerification with the two integer arguments
                        // swapped; tvVerify is neither disabled nor given a countdown on this
                        // path.
                        UrlHandle.GetCode(mContext, phone, 1, 2, new StringMsgParser() {
                            @Override
                            public void onSuccess(String result) throws JSONException {
                                verrifyInput.setText(result);
                                ToastHelper.showToast("语音验证码发送成功!");
                            }
                            @Override
                            public void onFailed(String result) {
                            }
                        });
                    }
                }).show();
    }


    private void initSMSObserver() {

    }

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to pick out the
     * READ_SMS reply.
     */
    private final int REQUEST_READ_SMS_CODE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_SMS_CODE) {
            // The permission is checked again rather than reading grantResults, so a denial or an
            // empty result array simply returns.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) !=
                    PackageManager.PERMISSION_GRANTED
                    ) {
                return;
            }
            initSMSObserver();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops tvVerify's countdown before the activity is torn down.
        tvVerify.cancelCountSeconds();
        super.onDestroy();
        // Posted on every destroy, whether the rebind succeeded, failed or the user went back.
        EventBus.getDefault().post(new Event.BindCallSucessEvent(false));
    }

    /**
     * For message 4001 obj must be a String; it is shown on tvVerify, the timer is stopped, the
     * button disabled, and the text then overwritten with a fixed label, so the string does not
     * stay on screen.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4001:
                    String sms = (String) msg.obj;
                    tvVerify.setText(sms);
                    tvVerify.stopTimer();
                    tvVerify.setEnabled(false);
                    tvVerify.setText("已验证");
                    break;
            }
        }
    };
}
