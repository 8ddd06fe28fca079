/*
 * Drives AdvanceSetActivity after real sign-ins. One test signs in by WeChat as the seeded user
 * who has no phone, and checks that the phone row starts BindPhoneActivity as a first binding. The
 * other signs in a fresh phone user and puts a WeChat account into the "sharesdk.account" system
 * property. It then taps through the bind window and the confirmation dialog, and checks the
 * screen's label, the stored open id and the server's user record. The After method clears that
 * property and every opened screen.
 */
package com.norriro.play.account.activity;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.call;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.signInByWeChat;
import static com.norriro.play.account.AccountTestSupport.signInNewUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.dial.activity.BindPhoneActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** 高级设置 as the settings screen opens it: binding the phone and WeChat. */
@RunWith(RobolectricTestRunner.class)
public class AdvanceSetActivityTest {

    @After
    public void close() {
        // System properties are JVM-wide, so a WeChat account left here would reach every later
        // test in the same run.
        System.clearProperty("sharesdk.account");
        closeAll();
    }

    private static AdvanceSetActivity openSettings() {
        return open(AdvanceSetActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdvanceSetActivity.class));
    }

    private static String text(AdvanceSetActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    /** The view with this id in the windows on screen (the bind window is a PopupWindow). */
    private static View shownWindowView(int id) {
        // WindowManagerGlobal keeps the root view of every window added, including popup windows,
        // which the activity's own view tree does not contain. Its window list is hidden API,
        // hence the reflective call. The first window holding the id wins.
        List<View> windows = ReflectionHelpers.callInstanceMethod(WindowManagerGlobal.getInstance(), "getWindowViews");
        for (View window : windows) {
            if (window.findViewById(id) != null) {
                return window.findViewById(id);
            }
        }
        throw new AssertionError("not on screen");
    }

    @Test
    public void aWeChatUserWithoutAPhoneBindsOneFirst() throws Exception {
        signInByWeChat("wx-openid-10003");
        AdvanceSetActivity settings = openSettings();
        // The seeded WeChat user has no phone yet but has WeChat bound, so the two rows show the
        // bind-phone and change-WeChat labels.
        assertEquals("绑定手机号码", text(settings, R.id.activity_advance_bindphone_text));
        assertEquals("更换绑定微信", text(settings, R.id.activity_advance_bindweixin_text));
        settings.findViewById(R.id.activity_advance_bindphone).performClick();
        Intent bind = shadowOf(settings).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // a first binding, which answers with the event this screen waits for
        assertTrue(bind.getBooleanExtra("firstbind", false));
    }

    @Test
    public void weChatIsBoundAfterTheConfirmation() throws Exception {
        signInNewUser();
        // nanoTime makes the open id new on every run, so no account already holds it.
        String openId = "wx-openid-" + System.nanoTime();
        // Four colon-separated fields: the platform name, the open id, a union id built from it,
        // and a display name.
        System.setProperty("sharesdk.account", "Wechat:" + openId + ":union-" + openId + ":新朋友");
        AdvanceSetActivity settings = openSettings();
        assertEquals("绑定微信", text(settings, R.id.activity_advance_bindweixin_text));
        settings.findViewById(R.id.activity_advance_bindweixin).performClick();
        shownWindowView(R.id.bind_wx).performClick();
        // Polls until the sign-in result has put up a MaterialDialog as the latest dialog; only
        // then does the positive button exist.
        waitFor("WeChat sign-in", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the work the confirmation posted before the label is polled.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("binding", () -> text(settings, R.id.activity_advance_bindweixin_text).equals("更换绑定微信"));
        // The open id is checked both in the local preferences and in the server's full user info,
        // so a binding kept only on one side fails.
        assertEquals(openId, CsipSharedPreferences.getString("open_id", ""));
        assertEquals(openId, call(false, "huibo/user/fullinfo").getJSONObject("data").getString("openId"));
    }
}
