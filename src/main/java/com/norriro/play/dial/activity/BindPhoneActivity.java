/*
 * Runs the screen that binds a phone number to the current account: an alert panel shows first,
 * and the input form replaces it on tap, or at once when the "firstbind" extra is set. Intent
 * extras read in onCreate decide the title, the noLoginType sent with requests and what happens
 * after success. Verification codes are requested by SMS or voice through UrlHandle, and onConfirm
 * validates the inputs and submits the bind. On success the phone and a password digest are saved
 * to CsipSharedPreferences and EventBus events tell other screens the outcome. Some server failure
 * states offer to link the account already bound to that phone instead.
 */
package com.norriro.play.dial.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import com.norriro.play.MainActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.bean.BindAccoutErrorBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.NumberUtil;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.ClearEditText;
import com.norriro.play.view.DialogFactory;
import com.norriro.play.view.VerificationButton;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import static android.Manifest.permission.READ_SMS;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.login_click)
    TextView loginClick;
    @BindView(R.id.login_mark)
    TextView loginMark;
    @BindView(R.id.ivLeft)
    ImageView loginBack;
    @BindView(R.id.tvTitle)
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
    @BindView(R.id.ivRight)
    ImageView rightview;
    @BindView(R.id.acitivity_login_ischoose)
    ImageView ischoose;

    /**
     * Set from the "firstbind" extra in onCreate; when true the form opens immediately and a
     * successful bind posts BindCallSucessEvent1 instead of BindCallSucessEvent.
     */
    private boolean firstbind = false;
    private boolean isok=true;

    private Context mContext;
    /**
     * Tracks which transformation pwdInput currently uses; it starts false, so the first tap on
     * pwd_state reveals the text.
     */
    private boolean isPwdVisable = false;

    /**
     * Request code passed to requestPermissions for READ_SMS and matched again in
     * onRequestPermissionsResult; other codes are ignored there.
     */
    private final int REQUEST_READ_SMS_CODE = 1;



    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        setTheme(R.style.BlueTranslucentTheme);
        setContentView(R.layout.activity_bind_phone);
        // Absent extras give false and 0, so without "noLoginType" the field's initial value of 1
        // is replaced by 0.
        firstbind = getIntent().getBooleanExtra("firstbind",false);
        noLoginType=getIntent().getIntExtra("noLoginType",0);
        loginType = getIntent().getIntExtra("LoginType",0);
        // Context.getColor(int) exists only from API 23; older devices take the Resources path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarTranslucent(this, getColor(R.color.title_blue_bg), false);
        }else {
            StatusBarUtil.setStatusBarTranslucent(this, getResources().getColor(R.color.title_blue_bg), false);
        }
        // Binding must follow setContentView and precede initView, since every @BindView field
        // stays null until ButterKnife fills it from the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        // Tapping the alert's action swaps the alert panel for the form and, on API 23 and up,
        // either asks for READ_SMS or starts the SMS observer if it is already granted; below 23
        // only the panel swap happens.
        loginClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginTitle.setText("绑定手机号码");
                bindPhoneAlertView.setVisibility(View.GONE);
                bindPhoneView.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkSelfPermission = ContextCompat.checkSelfPermission(BindPhoneActivity.this, READ_SMS);
                    if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                                BindPhoneActivity.this,
                                new String[]{READ_SMS},
                                REQUEST_READ_SMS_CODE);
                    } else {
                        initSMSObserver();
                    }
                }
            }
        });

        // Runs after initView so it overrides the title and visibility initView just set,
        // repeating the loginClick logic to skip the alert panel.
        if (firstbind){
            loginTitle.setText("绑定手机号码");
            bindPhoneAlertView.setVisibility(View.GONE);
            bindPhoneView.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkSelfPermission = ContextCompat.checkSelfPermission(this, READ_SMS);
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{READ_SMS},
                            REQUEST_READ_SMS_CODE);
                } else {
                    initSMSObserver();
                }
            }
        }


        // Listeners are wired last, after both view-setup paths.
        initData();
    }


    @Override
    protected void initView() {
        // Default title, replaced by the "title" extra when that is non-null and non-empty.
        loginTitle.setText("电话");
        rightview.setVisibility(View.GONE);
        String title = getIntent().getStringExtra("title");
        if (title != null && !title.isEmpty()) {
            loginTitle.setText(title);
        }

        String alertPhone = "绑定手机号码";
        // login_alert_text is used as a format string whose single argument receives the phrase
        // for binding a phone number.
        String format = String.format(getResources().getString(R.string.login_alert_text), alertPhone);
        loginMark.setText(format);
        // Initial state shows only the alert panel; the form becomes visible through loginClick or
        // the firstbind path.
        bindPhoneView.setVisibility(View.GONE);
        useridInput.setHint("请输入绑定手机号码");

        bindPhoneAlertView.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initData() {
        super.initData();
        // Each of these views forwards to this activity's onClick, where the switch on view id
        // picks the action; loginClick has its own listener instead.
        voiceSmsNotice.setOnClickListener(this);
        tvVerify.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        loginBack.setOnClickListener(this);
        pwdState.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base class sees every click first; ids not listed in the switch get no further
        // action here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tvVerify:
                onVerification();
                break;
            case R.id.btnLogin:
                onConfirm();
                break;
            case R.id.ivLeft:
                onBackPressed();
                break;
            case R.id.pwd_state:
                // HideReturnsTransformationMethod shows the password as plain text and
                // PasswordTransformationMethod masks it; icon and flag change together so the next
                // tap reverses the state.
                if (!isPwdVisable) {
                    pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdState.setImageResource(R.mipmap.pwd_visable);
                    isPwdVisable = true;
                } else {
                    pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdState.setImageResource(R.mipmap.pwd_gone);
                    isPwdVisable = false;
                }
                break;
            case R.id.voice_sms_notice:
                VoiceSmsClick();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes, so no bind result event is posted on this path.
        finish();
    }


    //确定
    //绑定
    public void onConfirm() {
        // Checks run in a fixed order (password, its length, phone, code) and stop at the first
        // failure with a toast, so one message shows per tap.
        final String pwd = pwdInput.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastHelper.showToast("请输入密码！");
            return;
        }

        // Length is counted after trimming: a 5-character password is rejected, 6 and 16 are
        // accepted, 17 is rejected.
        if(pwd.length()<6||pwd.length()>16){
            ToastHelper.showToast("请输入6-16位长度的密码！");
            return;
        }

        final String phone = useridInput.getText().toString().trim();
        String code = verrifyInput.getText().toString().trim();
        // Here the phone is only checked for emptiness; the cell-phone format check is in
        // onVerification and VoiceSmsClick.
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast("请输入手机号码！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastHelper.showToast("请输入短信验证码！");
            return;
        }

        // phone and pwd are final so the callback stores exactly the values that were submitted.
        UrlHandle.BindPhoneNumber(mContext, phone, code, pwd, noLoginType, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                CsipSharedPreferences.putString("phone", phone);
                // Only a digest of the password is kept under the "password" key, computed by
                // CsipSharedPreferences.passwordDigest.
                CsipSharedPreferences.putString("password", CsipSharedPreferences.passwordDigest(pwd));
                // LoginType 0 returns to the caller after posting the bind event; any other value
                // treats the bind as a login, posts BindPhoneAndLoginEvent, opens MainActivity and
                // requests advert data before finishing.
                if(loginType == 0){
                    if (!firstbind){
                        EventBus.getDefault().post(new Event.BindCallSucessEvent(true));
                    }else {
                        EventBus.getDefault().post(new Event.BindCallSucessEvent1(true));
                    }

                    finish();
                }else{
                    EventBus.getDefault().post(new Event.BindPhoneAndLoginEvent());
                    startActivity(new Intent(BindPhoneActivity.this, MainActivity.class));
                    getADInfo();
                    finish();
                }

            }

            @Override
            public void onFailed(String msg) {
                // The failure body is parsed into BindAccoutErrorBean and its state selects the
                // reaction.
                BindAccoutErrorBean instanceByJson = DataFactory.getInstanceByJson(BindAccoutErrorBean.class, msg);
//                判断当前手机号是否已被其他账号绑定
//                state:900291 该手机号已绑定相应账号
//                state:900292 该手机号已绑定相应第三方账号
                if (instanceByJson.getState() == 900291) {
                    int hasbindtype = instanceByJson.getHasBindType();
                    // Only hasBindType 1 and 4 show a dialog; any other value leaves the screen
                    // unchanged.
                    switch (hasbindtype) {
                        case 1://微信
                            DialogFactory.getConfirmDialog4(BindPhoneActivity.this,"提示","该手机已绑定微信，是否关联该手机号绑定的账号", "更换手机号","关联账号", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Clearing all three inputs and restoring tvVerify's label and
                                    // enabled state lets the user start over with a different
                                    // number.
                                    pwdInput.setText("");
                                    useridInput.setText("");
                                    verrifyInput.setText("");
                                    tvVerify.setText("获取验证码");
                                    tvVerify.setEnabled(true);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Linking reuses the phone and code still present in the
                                    // inputs.
                                    relationthis();
                                }
                            }).show();

                            break;
                        case 4://支付宝
                            DialogFactory.getConfirmDialog4(BindPhoneActivity.this,"提示","该手机已绑定支付宝，是否关联该手机号绑定的账号", "更换手机号","关联账号", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pwdInput.setText("");
                                    useridInput.setText("");
                                    verrifyInput.setText("");
                                    tvVerify.setText("获取验证码");
                                    tvVerify.setEnabled(true);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    relationthis();
                                }
                            }).show();

                            break;
                    }

                } else if (instanceByJson.getState() == 900292) {
                    ToastHelper.showToast("该手机号已绑定相应第三方账号，请更换綁定手机号！");
                } else if (instanceByJson.getState() == 10006) {
                    // State 10006 reports failure through BindCallSucessEvent(false) and closes
                    // the screen, whereas the other failure states keep it open.
                    EventBus.getDefault().post(new Event.BindCallSucessEvent(false));
                    finish();
                } else {
                    String s = null;
                    try {
                        // The server message is URL-decoded as UTF-8 before being shown.
                        s = URLDecoder.decode(instanceByJson.getMsg(),"utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    ToastHelper.showToast(s);
                }

            }
        });

    }


    //关联账号
    private void relationthis() {
        // The inputs are read when the request is built and read again in onSuccess, so the stored
        // phone and password reflect the field contents when the response arrives.
        UrlHandle.postRelationPhone(useridInput.getText().toString().trim(), verrifyInput.getText().toString().trim(), noLoginType, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                CsipSharedPreferences.putString("phone", useridInput.getText().toString().trim());
                CsipSharedPreferences.putString("password", CsipSharedPreferences.passwordDigest(pwdInput.getText().toString().trim()));
                // Unlike onConfirm, success here posts RelationSucessEvent and finishes whatever
                // loginType is.
                EventBus.getDefault().post(new Event.RelationSucessEvent(true));
                finish();
            }
            @Override
            public void onFailed(String msg) {

            }
        });
    }



    /**
     * 获取验证码
     */
    public void onVerification() {
        final String phone = useridInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast("请输入需要绑定手机号码");
            return;
        }

        // Both the empty check and the format check must pass before the button is disabled and
        // the request sent.
        if (!NumberUtil.isCellPhone(phone)) {
            ToastHelper.showToast("请输入正确的手机号码");
            return;
        }
        tvVerify.setEnabled(false); // 避免重复点击

        UrlHandle.GetCode(mContext, phone, 2, 1, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                // On success the button's send status is updated for this phone and the response
                // message is placed into the code field.
                tvVerify.updateSendStatus(phone);
                verrifyInput.setText(msg);
            }

            @Override
            public void onFailed(String msg) {
                tvVerify.setEnabled(true); // 失败后恢复点击
                tvVerify.stopTimer();
            }
        });
    }

    /**
     * 语音验证
     */
    private void VoiceSmsClick() {
        final String phone = useridInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast("请输入需要绑定手机号码");
            return;
        }

        if (!NumberUtil.isCellPhone(phone)) {
            ToastHelper.showToast("请输入正确的手机号码");
            return;
        }
        // The voice request is sent only from the confirm button; the cancel listener is empty, so
        // dismissing sends nothing.
        DialogFactory.getConfirmDialog(this, "短信验证", "获取语音短信通知？", "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same GetCode call as onVerification with the two numeric arguments swapped;
                // neither the code field nor the verify button is touched here.
                UrlHandle.GetCode(mContext,phone, 1, 2, new StringMsgParser() {
                    @Override
                    public void onSuccess(String msg) throws JSONException {
                        ToastHelper.showToast("语音验证码发送成功!");
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
            }
        }).show();
    }

    private void initSMSObserver() {

    }

    private int noLoginType = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_SMS_CODE) {
            // The current permission state is queried again instead of reading grantResults, so a
            // denied or cancelled request returns without starting the observer.
            int checkSelfPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            initSMSObserver();
        }
    }


    @Override
    protected void onDestroy() {
        // The verification button's countdown is cancelled before the base teardown runs.
        tvVerify.cancelCountSeconds();
        super.onDestroy();
    }

    /**
     * Created while the activity is constructed on the main thread, so it handles messages on the
     * main looper and may touch views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message object must be a String for the cast to succeed; the button ends
            // disabled with the verified label.
            if (msg.what == 4001) {// 短信验证码已经录入
                String code = (String) msg.obj;
                tvVerify.setText(code);
                tvVerify.stopTimer();
                tvVerify.setEnabled(false);
                tvVerify.setText("已验证");

            }
        }
    };
    /**
     * Set from the "LoginType" extra in onCreate; 0 selects the bind-and-return path in onConfirm.
     */
    private int loginType = 0;



    public void getADInfo() {
        LogUtils.d("获取Banner广告数据===================================");
        // Sends the token held by ProfileDo's singleton; it is called from onConfirm's login path
        // after the bind has succeeded.
        UrlHandle.getAdvert(mContext, ProfileDo.getInstance().getToken(), new StringMsgParser() {
            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onSuccess(String msg) throws JSONException {
            }
        });
    }




}
