/*
 * Lets a signed-in user bind a new phone number in two steps: request a code, then confirm it. The
 * verification button checks the number and asks the server for an SMS code, staying disabled
 * unless that request fails. The confirm button sends the phone and code; on success it stores the
 * phone in preferences, returns it to the caller with RESULT_OK and finishes. ButterKnife fills
 * the view fields in onCreate, and this must happen before initView attaches the click listeners.
 */
package com.norriro.play.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.bean.BindAccoutErrorBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.NumberUtil;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.ClearEditText;
import com.norriro.play.view.VerificationButton;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;

/**
 * 重新绑定手机号
 *
 */
public class NewReBindPhoneActivity extends BaseActivity {

    @BindView(R.id.userid_input)
    ClearEditText userid_input;
    @BindView(R.id.tvVerify)
    VerificationButton tvVerify;
    @BindView(R.id.verrify_input)
    ClearEditText verrify_input;
    @BindView(R.id.tv_hasbind)
    TextView tv_hasbind;

    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.ivRight_view)
    LinearLayout rightview;
    /**
     * Passed unchanged as the login-type argument of the bind request; nothing in this class
     * changes it from 1.
     */
    private int noLoginType = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rebind_phone);

        // Fills the @BindView fields; initView dereferences them, so this call must come before
        // it.
        ButterKnife.bind(this);

        // Context.getColor(int) exists only from API 23, so older devices fall back to a black
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarTranslucent(this, getColor(R.color.white), true);
        } else {
            StatusBarUtil.setStatusBarTranslucent(this, Color.BLACK, true);
        }



        initView();
    }

    @Override
    protected void initView() {
        super.initView();


        tvVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVerification();
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });

        String phone = getIntent().getStringExtra("phone");
        // Defaults to 0 when the extra is missing, which leaves the layout's own hint in place;
        // only 1 swaps it.
        int type = getIntent().getIntExtra("bind_phone", 0);
        if (type == 1){
            userid_input.setHint("请输入您要换绑的手机号码");
        }
            rightview.setVisibility(View.GONE);
        tvTitle.setText("更改绑定手机号");

    }

    /**
     * Finishes without calling setResult, so the caller sees RESULT_CANCELED.
     */
    @OnClick(R.id.ivLeft)
    public void ivleft(){
        finish();
    }


    /**
     * 验证码按钮点击
     */
    public void onVerification() {
        final String phone = userid_input.getText().toString();
        // Emptiness is checked before the format check so the user gets the more specific prompt.
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast("请输入需要绑定手机号码");
            return;
        }
        if (!NumberUtil.isCellPhone(phone)){
            ToastHelper.showToast("请输入正确的手机号码");
            return;
        }
        // Disabled before the request so repeated taps cannot send several codes; only the failure
        // callback enables it again.
        tvVerify.setEnabled(false);
        // The two integers select the kind of code request; password recovery passes 0 and the
        // caller's type, and login passes 17 and 1.
        UrlHandle.GetCode(this, phone, 2,1, new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {
                tvVerify.updateSendStatus(phone);
            }

            @Override
            public void onFailed(String response) {
                // Re-enabling and stopping the timer lets the user retry at once.
                tvVerify.setEnabled(true);
                tvVerify.stopTimer();
            }
        });
    }


    //确认绑定
    public void onConfirm() {
        // Both values are trimmed, so input made only of spaces counts as empty.
        final String phone = userid_input.getText().toString().trim();
        final String smscode = verrify_input.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showToast("请输入手机号码！");
            return;
        }
        if (TextUtils.isEmpty(smscode)) {
            ToastHelper.showToast("请输入短信验证码！");
            return;
        }

        // Only emptiness is checked here; the server decides whether the code matches the number.
        UrlHandle.BindPhoneNumber(this, phone, smscode, "", noLoginType, new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {

                // Saved under the same preferences key that the login presenter reads to preselect
                // phone login with this number.
                CsipSharedPreferences.putString("phone", phone);
                Intent intent = new Intent();
                intent.putExtra("phone",userid_input.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onFailed(String response) {
                // The failure body is parsed as an error bean whose state picks the reaction:
                // 900291 shows nothing, 900292 shows a fixed message, and any other state shows
                // the server's own message.
                BindAccoutErrorBean accoutErrorBean = DataFactory.getInstanceByJson(BindAccoutErrorBean.class, response);
                String msg = null;

                if (accoutErrorBean.getState() == 900291) {
                } else if (accoutErrorBean.getState() == 900292) {
                    ToastHelper.showToast("该手机号已绑定相应第三方账号，请更换綁定手机号！");
                } else {
                    try {
                        // The server message is URL-encoded, so it is decoded as UTF-8 before
                        // display; a '+' in it becomes a space.
                        msg = URLDecoder.decode(accoutErrorBean.getMsg(), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    ToastHelper.showToast(msg);
                }
            }
        });
    }




    @Override
    protected void onDestroy() {
        // Cancels the verification button's count before the superclass tears the activity down.
        tvVerify.cancelCountSeconds();
        super.onDestroy();
    }

    /**
     * Acts only on message 4001, whose obj must be a String; it stops the button's timer and
     * leaves the button disabled with the verified label.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 4001) {
                String verifiCode = (String) msg.obj;
                tvVerify.setText(verifiCode);
                tvVerify.stopTimer();
                tvVerify.setEnabled(false);
                tvVerify.setText("已验证");
            }
        }
    };
}
