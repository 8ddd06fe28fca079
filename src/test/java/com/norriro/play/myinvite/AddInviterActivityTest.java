/*
 * Signs in a WeChat user, opens the inviter-binding screen directly, and drives it by typing an
 * account and pressing commit. Each case checks both the screen's response and, for a success, the
 * inviter the server then reports. A successful bind is undone through a direct server call so the
 * seeded inviter stays as the other tests expect it.
 */
package com.norriro.play.myinvite;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.call;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.signInByWeChat;
import static com.norriro.play.distribution.EarningsTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.norriro.play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Binding an inviter; nothing in the app starts this screen, so it opens by its intent. */
@RunWith(RobolectricTestRunner.class)
public class AddInviterActivityTest {

    private AddInviterActivity screen;

    @Before
    public void setUp() throws Exception {
        signInByWeChat("wx-openid-10002");
        screen = open(AddInviterActivity.class, new Intent());
    }

    /**
     * Fills the invite-code field and presses commit; the answer arrives asynchronously, so
     * callers wait on a toast or on the screen finishing.
     */
    private void bind(String account) {
        ((EditText) screen.findViewById(R.id.input_invitecode)).setText(account);
        click(screen.findViewById(R.id.commit_now));
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void bindsTheInviter() throws Exception {
        bind("Y20004");
        // Finishing is the sign of success, so the result code and toast are read only once the
        // server's answer has closed the screen.
        waitFor("bound", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Y20004", referee());
        // back to the seeded inviter, for the other tests
        call(true, "huibo/user/changeinviter", "username", "Y10001");
        assertEquals("Y10001", referee());
    }

    /** The user's inviter as the server holds it. */
    private static String referee() throws Exception {
        // Reads the bound inviter from the team-members call: the username under myReferee is the
        // user's inviter as the server holds it.
        return call(false, "huibo/user/myteam/members", "teamState", "1", "getTime", "0").getJSONObject("myReferee").getString("username");
    }

    @Test
    public void refusesAnEmptyOrOwnTeamAccount() throws Exception {
        bind("");
        // The empty-account check runs without a request, so its toast is already showing right
        // after the click and needs no wait.
        assertEquals("邀请人的账号不能为空", ShadowToast.getTextOfLatestToast());
        // 20001 was invited by this user (10002)
        bind("Y20001");
        waitFor("refused", () -> "不能绑定自己或自己邀请的好友".equals(ShadowToast.getTextOfLatestToast()));
        // A refused bind leaves the screen open.
        assertFalse(screen.isFinishing());
    }
}
