/*
 * Drives the login screen under Robolectric against the API server that useApiServer selects. It
 * checks the password, SMS-code, invite-code and WeChat sign-ins, the password reset, the server
 * switch, and the refusal without the agreement. Each test gets a freshly built LoginActivity on
 * empty preferences, so the first-start privacy notice is showing, and four of the seven tests
 * dismiss it with agree before signing in. The helpers type into and tap views by id, read the SMS
 * code from the app's log, and drain Robolectric's started-activity queue to find the screen a
 * step opens. Results are checked on ProfileDo's token, the stored preferences and the started
 * intents.
 */
package com.norriro.play.login;

import static com.norriro.play.ApiTestSupport.signIn;
import static com.norriro.play.ApiTestSupport.tap;
import static com.norriro.play.ApiTestSupport.useApiServer;
import static com.norriro.play.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.MainActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.dial.activity.BindPhoneActivity;
import com.norriro.play.login.activity.FindPwdActivity;
import com.norriro.play.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Signing in on the login screen against the API stand-in, and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The screen built in setUp; tests type into and tap it, and later screens are built from the
     * intents it starts.
     */
    private Activity login;

    @Before
    public void setUp() throws Exception {
        // a fresh install: the preferences outlive a test in CsipSharedPreferences' static field,
        // so they are cleared before and after
        CsipSharedPreferences.getInstance().edit().clear().commit();
        // Selected before the activity is built, so the screen's first requests already go to this
        // server.
        useApiServer();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        CsipSharedPreferences.getInstance().edit().clear().commit();
        // Set only by the WeChat test; cleared so the next test's login does not see that account.
        System.clearProperty("sharesdk.account");
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The first start's privacy notice: agreeing ticks the agreement on the screen. */
    private void agree() {
        // Clicking this button of the latest dialog is what the tests treat as agreeing. The idle
        // runs the work the click posted, so the ticked agreement is in place before the next tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_uerinfo_vary_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen it opens (past the system's permission requests). */
    private static Intent next(Activity screen, String what) throws InterruptedException {
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each poll discards intents
        // without a component (the permission requests) until one that names a screen arrives.
        waitFor(what, () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    private void assertOpensMain(Activity screen) throws InterruptedException {
        assertEquals(MainActivity.class.getName(), next(screen, "the main screen").getComponent().getClassName());
        // Also checks that the screen finishes itself after opening the main screen.
        assertTrue(screen.isFinishing());
    }

    /** The code the server sent, as the app logs it (a phone gets it by SMS). */
    private static String smsCode() throws InterruptedException {
        final String[] code = new String[1];
        waitFor("SMS code", () -> {
            // Every poll rescans all logs under the tag, and a later match overwrites an earlier
            // one, so the newest code wins.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("norriro")) {
                if (item.msg.startsWith("验证码=======================SMS:")) {
                    // Keeps what follows the first colon: a log line ending in SMS:123456 yields
                    // 123456.
                    code[0] = item.msg.substring(item.msg.indexOf(':') + 1);
                }
            }
            return code[0] != null;
        });
        return code[0];
    }

    private void signInWithPassword(String phone, String password) {
        // Switches the screen to the password method before the fields are filled; the agreement
        // is not touched, so callers decide whether it is ticked.
        tap(login, R.id.tv_select_method);
        type(login, R.id.userid_input, phone);
        type(login, R.id.pwd_input, password);
        tap(login, R.id.tv_login_btn);
    }

    @Test
    public void passwordLoginStoresTheTokenAndOpensTheMainScreen() throws Exception {
        agree();
        signInWithPassword("13800000001", "123456");
        assertOpensMain(login);
        // A non-empty token and the stored phone show the server's reply was saved.
        assertFalse(ProfileDo.getInstance().getToken().isEmpty());
        assertEquals("13800000001", ProfileDo.getInstance().getPhone());
        // the password is kept as a digest, for the password change
        assertEquals(CsipSharedPreferences.passwordDigest("123456"), CsipSharedPreferences.getString("password", ""));
    }

    @Test
    public void smsCodeLoginOpensTheMainScreen() throws Exception {
        agree();
        type(login, R.id.userid_input, "13800000001");
        // Requesting the code makes the server send it; smsCode then waits until the app has
        // logged it.
        tap(login, R.id.tvVerify);
        type(login, R.id.verrify_input, smsCode());
        tap(login, R.id.tv_login_btn);
        assertOpensMain(login);
        assertFalse(ProfileDo.getInstance().getToken().isEmpty());
    }

    @Test
    public void anUnknownPhoneNeedsAnInviteCodeAndIsThenRegistered() throws Exception {
        agree();
        type(login, R.id.userid_input, "13700000007");
        tap(login, R.id.tvVerify);
        type(login, R.id.verrify_input, smsCode());
        tap(login, R.id.tv_login_btn);
        // This phone is not registered, so the same tap does not sign in but shows the invite-code
        // input with a prompt toast; the second tap, with an invite code, registers and signs in.
        waitFor("the invite code input", () -> login.findViewById(R.id.lv_invitedId_input).getVisibility() == View.VISIBLE);
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.tv_invateid_input, "Y10001");
        tap(login, R.id.tv_login_btn);
        assertOpensMain(login);
    }

    @Test
    public void loginNeedsTheAgreementAndShowsTheServersMessageOnAWrongPassword() throws Exception {
        // No agree call here, so the first attempt is refused by the screen itself.
        signInWithPassword("13800000001", "654321");
        assertEquals("~亲，请先允许协议才能登录", ShadowToast.getTextOfLatestToast());

        // Ticks the agreement; the phone and password from the first attempt are still in the
        // fields.
        tap(login, R.id.lv_agreement_view);
        tap(login, R.id.tv_login_btn);
        waitFor("the server's message", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing started and an empty token: a failed login leaves no session behind.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(ProfileDo.getInstance().getToken().isEmpty());
    }

    @Test
    public void findPasswordSetsANewPassword() throws Exception {
        tap(login, R.id.tv_select_method);
        tap(login, R.id.tv_forgot_pwd);
        // Built from the intent the login screen started, so the reset screen receives whatever
        // extras that intent carries.
        Activity find = Robolectric.buildActivity(FindPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(find, R.id.userid_input, "13800000002");
        tap(find, R.id.tvVerify);
        // The test types no code; it waits for the screen to fill in a six-character one itself.
        waitFor("the code", () -> ((TextView) find.findViewById(R.id.verrify_input)).length() == 6);
        type(find, R.id.etNewPwd, "xyz98765");
        type(find, R.id.etconfirmPass, "xyz98765");
        tap(find, R.id.btnConfirm);
        waitFor("the reset", find::isFinishing);

        assertEquals("~密码修改成功!", ShadowToast.getTextOfLatestToast());
        // signIn returns null for the old password and a result for the new one, showing the
        // server's stored password changed.
        assertNull(signIn("13800000002", "abc12345"));
        assertNotNull(signIn("13800000002", "xyz98765"));
    }

    @Test
    public void aWeChatLoginWithoutAPhoneBindsOneAndOpensTheMainScreen() throws Exception {
        // Set before the tap so the WeChat login reads this account; tearDown clears the property.
        System.setProperty("sharesdk.account", "Wechat:wx-openid-10003:wx-union-10003:微信用户:m:");
        agree();
        tap(login, R.id.iv_wx_login);
        Intent bind = next(login, "the bind screen");
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());

        Activity binding = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        type(binding, R.id.userid_input, "13900000003");
        tap(binding, R.id.tvVerify);
        waitFor("the code", () -> ((TextView) binding.findViewById(R.id.verrify_input)).length() == 6);
        type(binding, R.id.pwd_input, "bind1234");
        tap(binding, R.id.btnLogin);
        assertOpensMain(binding);
        // Binding also finishes the login screen underneath, not just the bind screen.
        assertTrue(login.isFinishing());
        // The bind password is stored as the same digest a password login stores.
        assertEquals(CsipSharedPreferences.passwordDigest("bind1234"), CsipSharedPreferences.getString("password", ""));
        assertNotNull(signIn("13900000003", "bind1234"));
    }

    @Test
    public void twelveQuickTapsOnTheLogoOpenTheServerSwitch() {
        // A token is set first so the test can show that switching servers clears it.
        ProfileDo.getInstance().setToken("a-token");
        // The twelve taps run with no pause between them, which is what makes them quick.
        for (int i = 0; i < 12; i++) {
            tap(login, R.id.iv_login_icon);
        }
        MaterialDialog servers = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前版本-测试环境", servers.getContentView().getText().toString());
        servers.getRecyclerView().getChildAt(0).performClick(); // 正式环境
        // The default 1 differs from the expected 0, so a missing key fails the check instead of
        // passing.
        assertEquals(0, CsipSharedPreferences.getInt("app_servers", 1));
        assertTrue(ProfileDo.getInstance().getToken().isEmpty());
    }
}
