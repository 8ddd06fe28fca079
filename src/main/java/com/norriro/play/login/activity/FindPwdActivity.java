/*
 * Drives a password-reset screen: the user enters a phone number, requests a verification code by
 * SMS or by voice, and submits a new password. onCreate binds the views, pre-fills the phone from
 * ProfileDo and, on API 23+, asks for READ_SMS. Clicks go through onViewClicked, which checks the
 * input and then calls the presenter. The presenter reports back through the IFindPwdView
 * callbacks: getSmsCodeSucess/getSmsCodeFailed manage the verify button, and modifyPwdSucess
 * closes the screen. The phone field is shared between the code request and the success callback.
 */
package com.norriro.play.login.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.login.Iview.IFindPwdView;
import com.norriro.play.login.presenter.FindPwdPresenter;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.view.ClearEditText;
import com.norriro.play.view.VerificationButton;

public class FindPwdActivity extends BaseMvpActivity<FindPwdPresenter> implements IFindPwdView {
    /**
     * Sent with the permission request and matched in onRequestPermissionsResult, so only this
     * activity's READ_SMS request starts the observer.
     */
    private final int REQUEST_READ_SMS_CODE = 0x01;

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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.devide)
    View devide;
    @BindView(R.id.title_main_id)
    LinearLayout titleMainId;
    @BindView(R.id.input_user_img)
    ImageView inputUserImg;
    @BindView(R.id.userid_input)
    ClearEditText useridInput;
    @BindView(R.id.input_verify_img)
    ImageView inputVerifyImg;
    @BindView(R.id.tvVerify)
    VerificationButton tvVerify;
    @BindView(R.id.verrify_input)
    ClearEditText verrifyInput;
    @BindView(R.id.lv_sms_view)
    LinearLayout lvSmsView;
    @BindView(R.id.voice_sms_notice)
    TextView voiceSmsNotice;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etNewPwd)
    EditText etNewPwd;
    @BindView(R.id.etconfirmPass)
    EditText etconfirmPass;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    private Context mContext;

    /**
     * Set from the profile in initView and overwritten by every code request. It therefore holds
     * the number last used to request a code, which getSmsCodeSucess passes to tvVerify; the
     * confirm path reads the input box directly instead.
     */
    private String phone;

    /**
     * Created during field initialisation on the activity's thread, so handleMessage runs on that
     * thread and can touch views. What 4001 does: the button's text is set from the String in
     * msg.obj, the countdown stops, the button is disabled, and the text is then replaced with the
     * fixed label.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 4001：停止倒计时并将按钮置为已验证
            if (msg.what == 4001) {
                String text = (String) msg.obj;
                tvVerify.setText(text);
                tvVerify.stopTimer();
                tvVerify.setEnabled(false);
                tvVerify.setText("已验证");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarTranslucent(this, getResources().getColor(R.color.white), true);
        // Must run before initView, because initView and every later step read the bound view
        // fields.
        ButterKnife.bind(this);
        initView();
        // Runtime permission is requested only on API 23 and above; below that this branch is
        // skipped and initSMSObserver is not called here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_SMS}, REQUEST_READ_SMS_CODE);
            } else {
                initSMSObserver();
            }

        }
    }

    @Override
    protected FindPwdPresenter createPresenter() {
        // Stores the presenter in the inherited field as well as returning it, so later calls
        // through presenter reach this same instance.
        presenter = new FindPwdPresenter(this, this);
        return presenter;
    }

    // 动态获取短信读取权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_SMS_CODE) {
            // Re-checks the real permission state rather than reading grantResults, so a denial
            // and a cancelled request (empty arrays) both return without starting the observer.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            initSMSObserver();
        }
    }

    private void initSMSObserver() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_find_pwd;
    }

    private void initView() {
        ivRightView.setVisibility(View.GONE);
        tvTitle.setText(R.string.findPwd);
        // ivBack is inherited; the white back icon is applied only when it is an ImageView.
        if (ivBack instanceof ImageView) {
            ((ImageView) ivBack).setImageResource(R.mipmap.btn_back_white);
        }
        mContext = this;
        // Pre-fills only when the profile has a non-empty phone; otherwise phone stays null until
        // the user requests a code.
        if (!ProfileDo.getInstance().getPhone().isEmpty()) {
            phone = ProfileDo.getInstance().getPhone();
            useridInput.setText(phone);
        }
        // 设置手机输入框获取焦点
        useridInput.setFocusable(true);
        useridInput.setFocusableInTouchMode(true);
        useridInput.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before the activity is torn down, so timer ticks stop updating
        // tvVerify after destroy.
        tvVerify.cancelCountSeconds();
        super.onDestroy();
    }

    @Override
    public void getSmsCodeSucess(String code) {
        // The code delivered by the presenter is put straight into the input, so the user does not
        // have to type it.
        verrifyInput.setText(code);
        ToastUtils.show("验证码发送成功!");
        tvVerify.updateSendStatus(phone);
    }

    @Override
    public void getSmsCodeFailed() {
        // Re-enables the button that was disabled before the SMS request, so the user can retry.
        tvVerify.setEnabled(true);
        tvVerify.stopTimer();
    }

    @Override
    public void modifyPwdSucess() {
        ToastUtils.show("~密码修改成功!");
        finish();
    }

    @Override
    public void modifyPwdFailed(String msg) {
        ToastUtils.show(msg);
    }


    @OnClick({R.id.tvVerify, R.id.voice_sms_notice, R.id.btnConfirm, R.id.ivLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                clickLeft();
                break;
            case R.id.btnConfirm:
                // Checks run in a fixed order and stop at the first failure: new password, its
                // length, confirmation, match, phone, code. The values are trimmed, so "  abc123 "
                // counts as 6 characters and passes.
                String newPwd = etNewPwd.getText().toString().trim();
                String confirmPwd = etconfirmPass.getText().toString().trim();
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.show("~亲,请输入新密码");
                    return;
                }
                // Length 6 to 16 inclusive: 5 characters is rejected and 16 is accepted.
                if (newPwd.length() < 6 || newPwd.length() > 16) {
                    ToastUtils.show("~亲,请输入6-16位长度的密码！");
                    return;
                }
                if (TextUtils.isEmpty(confirmPwd)) {
                    ToastUtils.show("请再次输入新密码！");
                    return;
                }
                if (!newPwd.equals(confirmPwd)) {
                    ToastUtils.show("两次密码不一致，请重新输入");
                    return;
                }
                // The phone is read fresh from the input here, not from the phone field, so an
                // edit made after the code request is what gets submitted.
                String phoneNum = useridInput.getText().toString().trim();
                String code = verrifyInput.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.show("~亲,请输入手机号码！");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastHelper.showToast("~亲，请输入短信验证码！");
                    return;
                }
                presenter.doModifyPwdBtn(phoneNum, newPwd, code);
                break;
            case R.id.tvVerify: //短信
                // Not trimmed, unlike the confirm path. The length must be exactly 11, so a number
                // with a trailing space (12 characters) is rejected.
                phone = useridInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("~亲,请输入手机号码");
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtils.show("~亲,请输入正确的手机号码");
                    return;
                }
                // Disabled before the request so repeat taps cannot send duplicates. It is
                // re-enabled only by getSmsCodeFailed.
                tvVerify.setEnabled(false);
                // The SMS button passes 1; the voice dialog passes 2.
                presenter.getSMSCode(phone, 1);
                break;
            case R.id.voice_sms_notice: // 语音
                phone = useridInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("~亲,请输入手机号码");
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtils.show("~亲,请输入正确的手机号码");
                    return;
                }
                // The voice path asks for confirmation first and does not disable tvVerify.
                new MaterialDialog.Builder(this)
                        .title("获取短信验证")
                        .content("获取语音短信通知？")
                        .positiveText("获取语音短信")
                        .positiveColor(getResources().getColor(R.color.title_blue_bg))
                        .negativeText("以后再说")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Reads the phone field when the button is pressed, i.e. the value
                                // set when the dialog was opened, unless another click changed it
                                // since.
                                presenter.getSMSCode(phone, 2);
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void getVoiceSmsCode() {

    }

}
