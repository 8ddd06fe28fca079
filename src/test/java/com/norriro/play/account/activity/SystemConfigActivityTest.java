/*
 * Logs a newly signed-in user out from the system settings screen. The quit button opens a
 * confirmation dialog, and its OK button clears the stored token, after which the screen starts
 * LoginActivity.
 */
package com.norriro.play.account.activity;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.clickInDialog;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.signInNewUser;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 系统设置: logging out, with no main screen behind it. */
@RunWith(RobolectricTestRunner.class)
public class SystemConfigActivityTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void loggingOutForgetsTheTokenAndOpensTheLogin() throws Exception {
        signInNewUser();
        SystemConfigActivity config = open(SystemConfigActivity.class, new Intent(RuntimeEnvironment.getApplication(), SystemConfigActivity.class));
        config.findViewById(R.id.config_quit).performClick();
        clickInDialog(R.id.dialog_ok_btn);
        // The default x makes a missing key fail the check, so the wait ends only once the token
        // is stored as an empty string.
        waitFor("logout", () -> CsipSharedPreferences.getString("token", "x").isEmpty());
        // getNextStartedActivity reads the intent the screen asked Robolectric to start; it must
        // name LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(config).getNextStartedActivity().getComponent().getClassName());
    }
}
