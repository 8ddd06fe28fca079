package com.norriro.play.myinvite;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.distribution.EarningsTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.norriro.play.R;
import com.norriro.play.bean.MyteamBean;
import com.norriro.play.distribution.EarningsTestSupport;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Binding an inviter; nothing in the app starts this screen, so it opens by its intent. */
@RunWith(RobolectricTestRunner.class)
public class AddInviterActivityTest {

    private AddInviterActivity screen;

    @Before
    public void setUp() throws Exception {
        EarningsTestSupport.signIn("13800000002", "abc12345");
        screen = Robolectric.buildActivity(AddInviterActivity.class).setup().get();
    }

    private void bind(String account) {
        ((EditText) screen.findViewById(R.id.input_invitecode)).setText(account);
        click(screen.findViewById(R.id.commit_now));
    }

    @Test
    public void bindsTheInviter() throws Exception {
        bind("Y10014");
        waitFor("bound", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Y10014", referee());
        // back to the seeded inviter, for the other tests
        answer[0] = null;
        UrlHandle.bindNewInvite("Y10001", parser);
        waitFor("bound back", () -> answer[0] != null);
        assertEquals("Y10001", referee());
    }

    private final String[] answer = new String[1];
    private final StringMsgParser parser = new StringMsgParser() {
        @Override
        public void onSuccess(String json) {
            answer[0] = json;
        }

        @Override
        public void onFailed(String msg) {
            answer[0] = msg;
        }
    };

    /** The user's inviter as the server holds it. */
    private String referee() throws Exception {
        answer[0] = null;
        UrlHandle.getNewTeamMembers(screen, "1", "0", parser);
        waitFor("team", () -> answer[0] != null);
        return ((MyteamBean) DataFactory.getInstanceByJson(MyteamBean.class, answer[0])).getMyReferee().getUsername();
    }

    @Test
    public void refusesAnEmptyOrOwnTeamAccount() throws Exception {
        bind("");
        assertEquals("邀请人的账号不能为空", ShadowToast.getTextOfLatestToast());
        // 10011 was invited by this user (10002)
        bind("Y10011");
        waitFor("refused", () -> "不能绑定自己或自己邀请的好友".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
