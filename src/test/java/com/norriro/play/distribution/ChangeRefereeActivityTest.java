/*
 * Checks the referee lookup screen against the test server. A known account ends the screen with
 * the found referee as its result. An empty or unknown account keeps the screen open and says why.
 * setUp signs in and opens a fresh screen for each test. lookUp types an account and presses the
 * bind button; the server's answer arrives after the click, so those checks poll with waitFor.
 */
package com.norriro.play.distribution;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.distribution.EarningsTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.bean.RefereeInfoBean;
import com.norriro.play.distribution.activity.ChangeRefereeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Looking up a referee by account; nothing in the app starts this screen, so it opens by its intent. */
@RunWith(RobolectricTestRunner.class)
public class ChangeRefereeActivityTest {

    /**
     * A new screen is opened for each test in setUp; closeAll runs after each test.
     */
    private ChangeRefereeActivity screen;

    @Before
    public void setUp() throws Exception {
        EarningsTestSupport.signIn();
        screen = open(ChangeRefereeActivity.class, new Intent());
    }

    private void lookUp(String account) {
        ((EditText) screen.findViewById(R.id.acitivity_change_referee_bind_text)).setText(account);
        click(screen.findViewById(R.id.acitivity_change_referee_bind_btn));
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void handsTheFoundRefereeBack() throws Exception {
        lookUp("Y10002");
        // The answer comes some time after the click, so the test polls until the screen finishes
        // instead of checking at once.
        waitFor("referee", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The whole referee comes back as a serializable RefereeInfoBean under "item", not just an
        // id.
        RefereeInfoBean referee = (RefereeInfoBean) shadowOf(screen).getResultIntent().getSerializableExtra("item");
        assertEquals("阿青", referee.getNick());
        assertEquals(1, referee.getIsFriend());
    }

    @Test
    public void showsWhyAnAccountWontDo() throws Exception {
        // An empty account is refused at once: the toast is there without any waiting.
        lookUp("");
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        TextView tips = screen.findViewById(R.id.acitivity_change_referee_bind_tips);
        lookUp("Y99999");
        // An unknown account is reported in the tips view, which turns visible, and not by a
        // toast.
        waitFor("unknown account", () -> tips.getVisibility() == View.VISIBLE);
        assertEquals("该账号不存在", tips.getText().toString());
        // Neither failure finishes the screen, so the user can try another account.
        assertFalse(screen.isFinishing());
    }
}
