/*
 * Checks the WeChat row on the settings screen. With no WeChat bound, it binds one through a popup
 * and a confirmation dialog; once bound, it opens BindWeiXinActivity instead. The WeChat account
 * comes from the sharesdk.account system property, which is set before sign-up and cleared in
 * tearDown so it does not reach other tests in the same JVM.
 */
package com.norriro.play.login.activity;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.my.MySupport.next;
import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.signUp;
import static com.norriro.play.my.MySupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.my.MySupport;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** WeChat binding from the settings, as the "my" page opens them: a first binding, then the change screen. */
@RunWith(RobolectricTestRunner.class)
public class BindWeiXinTest {

    @After
    public void tearDown() {
        System.clearProperty("sharesdk.account");
        MySupport.leave();
    }

    /**
     * Each call builds a new settings screen, so the second one reads the state left by the
     * binding.
     */
    private static NewPersonalSetActivity settings() {
        return open(NewPersonalSetActivity.class, new Intent().putExtra("title", "设置"));
    }

    @Test
    public void weChatIsBoundAfterTheConfirmationAndThenOpensTheChangeScreen() throws Exception {
        System.setProperty("sharesdk.account", "Wechat:wx-openid-set:union-set:小微");
        signUp("13911110012");
        NewPersonalSetActivity screen = settings();
        assertEquals("绑定微信", text(screen.findViewById(R.id.activity_advance_bindweixin_text)));
        screen.findViewById(R.id.activity_advance_bindweixin).performClick();
        // the bind window is a PopupWindow on the screen
        List<View> windows = ReflectionHelpers.callInstanceMethod(WindowManagerGlobal.getInstance(), "getWindowViews");
        windows.get(windows.size() - 1).findViewById(R.id.bind_wx).performClick();
        // The confirmation is the first MaterialDialog to appear once the WeChat sign-in has run.
        waitFor("WeChat sign-in", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog names the WeChat nickname given in the property.
        assertTrue(confirm.getContentView().getText().toString().contains("【小微】的微信账户"));
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // The binding counts as done once the open id from the property is stored in the
        // preferences.
        waitFor("the binding", () -> "wx-openid-set".equals(CsipSharedPreferences.getString("open_id", "")));

        // opened again, the row changes the binding on its own screen
        NewPersonalSetActivity again = settings();
        assertEquals("更换绑定微信", text(again.findViewById(R.id.activity_advance_bindweixin_text)));
        again.findViewById(R.id.activity_advance_bindweixin).performClick();
        BindWeiXinActivity change = next(again, BindWeiXinActivity.class);
        assertTrue(change.getIntent().getBooleanExtra("firstbind", false));
        assertEquals("绑定微信", text(change.findViewById(android.R.id.content)).trim());
    }
}
