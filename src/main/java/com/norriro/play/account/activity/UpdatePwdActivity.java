/*
 * Lets the signed-in user change their password. initView shows the profile phone number, binds
 * three password fields and wires the confirm button. A click trims the inputs, then checks them
 * in order: none is empty, the old one matches the stored password, the new one equals the
 * confirmation, the new one is 6 to 16 characters, and old and new differ. The first failed check
 * shows a toast and stops. When every check passes, the change goes through UrlHandle.MotifyPass;
 * on success the new password's digest replaces the stored value and the activity closes.
 */
package com.norriro.play.account.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

public class UpdatePwdActivity extends BaseActivity {

    private EditText etOldPass, etNewPass, etConfirmPass;
    private Button   confirmButton;
    /**
     * Hold the trimmed field values from the latest click; the success callback reads newPass from
     * here once the request returns.
     */
    private String oldPass, newPass, confirmPass;
    private TextView phoneTxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        // Called after setContentView because the view lookups inside need the layout to be
        // inflated first.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        phoneTxt = (TextView) findViewById(R.id.tvPhone_text);
        phoneTxt.setText(ProfileDo.getInstance().getPhone());
        tvTitle.setText(R.string.updatePwd);
        ivRight.setVisibility(View.GONE);
        etOldPass = (EditText) findViewById(R.id.etOldPass);
        etNewPass = (EditText) findViewById(R.id.etNewPwd);
        etConfirmPass = (EditText) findViewById(R.id.etconfirmPass);
        confirmButton = (Button) findViewById(R.id.btnConfirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                oldPass = etOldPass.getText().toString().trim();
                newPass = etNewPass.getText().toString().trim();
                confirmPass = etConfirmPass.getText().toString().trim();
                String pass = CsipSharedPreferences.getString("password","");
                if (TextUtils.isEmpty(oldPass) || TextUtils.isEmpty(newPass) || TextUtils.isEmpty
                        (confirmPass)) {
                    ToastHelper.showToast("亲，请输入您的密码");
                    return;
                }else {
                    // a password that an earlier version kept as it was still matches
                    if (!pass.equals(CsipSharedPreferences.passwordDigest(oldPass)) && !pass.equals(oldPass)){
                        ToastHelper.showToast("输入的原密码不正确，请重新输入！");
                        return;
                    }else if (!newPass.equals(confirmPass)){
                        ToastHelper.showToast("两次密码输入不一致");
                        return;
                    }else{
                        // Length is taken after trimming, so "  abc12  " counts as 5 characters
                        // and is rejected, while exactly 16 characters passes.
                        if (newPass.length()>16 || newPass.length()<6){
                            ToastHelper.showToast("输入密码长度6~16个字符长度内，请重新输入");
                            return;
                        }else if (oldPass.equals(newPass)){
                            ToastHelper.showToast("旧密码与新密码不能相同，请重新输入！");
                            return;
                        }else {
                            UrlHandle.MotifyPass(UpdatePwdActivity.this, oldPass, newPass,  new StringMsgParser() {
                                @Override
                                public void onSuccess(String result) {
                                    // Saves the digest rather than the typed text, so the next
                                    // change matches it through the passwordDigest comparison
                                    // above.
                                    CsipSharedPreferences.putString("password", CsipSharedPreferences.passwordDigest(newPass));
                                    ToastHelper.showToast("修改密码成功");
                                    finish();
                                }

                                @Override
                                public void onFailed(String result) {

                                }
                            });
                        }
                    }
                }

            }
        });
    }

}
