/*
 * Runs NewPersonalSetActivity against a real account. Gender and nick changes must each be saved
 * without overwriting the other, and a new sign-in must bring both back from the server. A second
 * test clears the cache and logs out through a confirmation dialog, after which the token is empty
 * and the login screen is opened.
 */
package com.norriro.play.login.activity;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.my.MySupport.answer;
import static com.norriro.play.my.MySupport.next;
import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.signIn;
import static com.norriro.play.my.MySupport.signUp;
import static com.norriro.play.my.MySupport.smsCode;
import static com.norriro.play.my.MySupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.my.MySupport;
import com.norriro.play.profile.activity.PersonalActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        MySupport.leave();
    }

    private static NewPersonalSetActivity settings() {
        return open(NewPersonalSetActivity.class, new Intent().putExtra("title", "设置"));
    }

    @Test
    public void profileFieldsAreSavedWithoutLosingTheOthers() throws Exception {
        signUp("13911110004");
        NewPersonalSetActivity screen = settings();
        assertEquals("设置", text(screen.findViewById(R.id.tvTitle)));
        assertEquals("新用户", text(screen.findViewById(R.id.data_name_info)));

        // the gender has no save of its own: the title bar's button sends it
        screen.findViewById(R.id.data_gender_view).performClick();
        // Picking item 1 only changes the screen; nothing is sent until the title bar button is
        // pressed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("女", text(screen.findViewById(R.id.data_gender_info)));
        // the preferences outlive a test: an earlier one may have left "0", which only the answer may write here
        CsipSharedPreferences.putString("user_SEX", "");
        screen.findViewById(R.id.ivRightBtn).performClick();
        // The stored "0" appears only once the server's answer to the save is handled.
        waitFor("the save", () -> "0".equals(CsipSharedPreferences.getString("user_SEX", "")));
        // The nick must still be the default after the gender save, showing that sending one field
        // does not blank the other.
        assertEquals("新用户", CsipSharedPreferences.getString("user_nick", ""));

        // the nick saves as soon as it is edited
        screen.findViewById(R.id.data_name_view).performClick();
        // The nick row opens the editor. Its save is clicked before answer returns its outcome to
        // the settings screen.
        PersonalActivity editor = next(screen, PersonalActivity.class);
        ((EditText) editor.findViewById(R.id.name_input)).setText("小新");
        editor.findViewById(R.id.name_save).performClick();
        answer(screen, editor);
        waitFor("the nick", () -> "小新".equals(CsipSharedPreferences.getString("user_nick", "")));

        signIn("13911110004", smsCode("13911110004", 17), 0);
        assertEquals("小新", ProfileDo.getInstance().getNickname());
        // Read under user_gender after the new sign-in, not under the user_SEX the save wrote, so
        // it reflects what the server kept.
        assertEquals("0", CsipSharedPreferences.getString("user_gender", ""));
    }

    @Test
    public void theCacheIsClearedAndTheLogoutEndsTheSession() throws Exception {
        signIn("13800000001", "123456");
        NewPersonalSetActivity screen = settings();
        screen.findViewById(R.id.to_clear_cash).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清除成功！", ShadowToast.getTextOfLatestToast());

        // Drained again so any task left by the cache clearing has run before logout is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.sys_logout).performClick();
        // Logout asks for confirmation, and dialog_ok_btn gives it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn).performClick();
        waitFor("the logout", screen::isFinishing);
        assertEquals("", ProfileDo.getInstance().getToken());
        // The login screen must be the next activity the settings screen started.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
