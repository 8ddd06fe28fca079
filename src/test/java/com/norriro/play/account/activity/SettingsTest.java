package com.norriro.play.account.activity;

import static com.norriro.play.ApiTestSupport.tap;
import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.call;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.signIn;
import static com.norriro.play.account.AccountTestSupport.signInNewUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norriro.play.ApiTestSupport;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.login.activity.LoginActivity;
import com.norriro.play.utils.MD5;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback, the password and the bound phone, each against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void close() {
        closeAll();
    }

    private static <T extends Activity> T openScreen(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Sets the text directly, so any text watchers on the field still run, as they would when
     * typing.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void feedbackIsSentAndTheFieldCleared() throws Exception {
        signIn("13800000001", "123456");
        ServiceCenterActivity center = openScreen(ServiceCenterActivity.class);
        // emoji are taken out as they come in
        type(center, R.id.suggest_input, "好😀评😀");
        assertEquals("好评", ((TextView) center.findViewById(R.id.suggest_input)).getText().toString());
        type(center, R.id.suggest_input, "希望增加夜间模式");
        center.findViewById(R.id.suggest_btn).performClick();
        waitFor("feedback", () -> "感谢您的吐槽，小助会继续努力的".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) center.findViewById(R.id.suggest_input)).getText().toString());
    }

    /** 13800000002, signed in by password on the login screen, changes the password and, once it is checked, back. */
    @Test
    public void theNewPasswordSignsIn() throws Exception {
        ApiTestSupport.useApiServer();
        // a returning user: the login screen opens in password mode with the phone filled in
        CsipSharedPreferences.putString("phone", "13800000002");
        CsipSharedPreferences.putBoolean("FIREST_LOGIN", false);
        LoginActivity login = openScreen(LoginActivity.class);
        tap(login, R.id.lv_agreement_view);
        type(login, R.id.pwd_input, "abc12345");
        tap(login, R.id.tv_login_btn);
        // A stored, non-empty token marks the sign-in as done.
        waitFor("login", () -> !ProfileDo.getInstance().getToken().isEmpty());
        UpdatePwdActivity update = openScreen(UpdatePwdActivity.class);
        type(update, R.id.etOldPass, "abc12345");
        type(update, R.id.etNewPwd, "abc67890");
        type(update, R.id.etconfirmPass, "abc67890");
        update.findViewById(R.id.btnConfirm).performClick();
        waitFor("password", update::isFinishing);
        // The saved password is the value from passwordDigest, not the plain text. The server
        // accepts the new password, sent as a double MD5 in a direct login call.
        assertEquals(CsipSharedPreferences.passwordDigest("abc67890"), CsipSharedPreferences.getString("password", ""));
        assertNotNull(call(true, "huibo/login", "phone", "13800000002", "password", MD5.Md5(MD5.Md5("abc67890"))));
        boolean[] back = {false};
        // Changes the password back to abc12345, the one this test signs in with at its start, and
        // waits for the success callback.
        UrlHandle.MotifyPass(update, "abc67890", "abc12345", new StringMsgParser() {
            @Override
            public void onSuccess(String result) {
                back[0] = true;
            }

            @Override
            public void onFailed(String result) {
            }
        });
        waitFor("password back", () -> back[0]);
    }

    @Test
    public void aWrongOldPasswordIsRefusedBeforeAsking() throws Exception {
        signIn("13800000001", "123456");
        // The typed old password is checked against this stored value. 1234567 does not match, so
        // a toast refuses it right after the tap and the screen stays open.
        CsipSharedPreferences.putString("password", "123456");
        UpdatePwdActivity update = openScreen(UpdatePwdActivity.class);
        type(update, R.id.etOldPass, "1234567");
        type(update, R.id.etNewPwd, "7654321");
        type(update, R.id.etconfirmPass, "7654321");
        update.findViewById(R.id.btnConfirm).performClick();
        assertEquals("输入的原密码不正确，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
        // 返回 leaves it
        tap(update, R.id.ivLeft);
        assertTrue(update.isFinishing());
    }

    @Test
    public void aNewPhoneIsBoundWithItsSmsCode() throws Exception {
        signInNewUser();
        // A random 137 number, padded to eight more digits (4321 gives 13700004321), so repeated
        // runs rarely pick a phone already bound.
        String phone = "137" + String.format("%08d", (int) (Math.random() * 100000000));
        ReBindPhoneActivity rebind = openScreen(ReBindPhoneActivity.class);
        // Tapping login_click reveals the form for the new phone.
        rebind.findViewById(R.id.login_click).performClick();
        assertEquals(View.VISIBLE, rebind.findViewById(R.id.bind_phone_view).getVisibility());
        type(rebind, R.id.userid_input, phone);
        rebind.findViewById(R.id.tvVerify).performClick();
        TextView code = rebind.findViewById(R.id.verrify_input);
        // The code field fills itself with six characters once the SMS code is asked for, and the
        // test types nothing there.
        waitFor("SMS code", () -> code.getText().length() == 6);
        rebind.findViewById(R.id.btnLogin).performClick();
        waitFor("new phone", rebind::isFinishing);
        assertEquals(phone, CsipSharedPreferences.getString("phone", ""));
        // Both the local preference and the server's full info must now hold the new phone.
        assertEquals(phone, call(false, "huibo/user/fullinfo").getJSONObject("data").getString("phone"));
    }
}
