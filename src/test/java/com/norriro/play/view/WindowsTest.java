/*
 * Checks three pieces of UI from this package by showing each over a plain AboutUsActivity host:
 * the account-binding popup, the share popup and the date-range query view. Callbacks append to
 * the `calls` list, and assertions compare its text, so order matters. The binding test steers the
 * WeChat and QQ sign-in through the "sharesdk.account" system property; tearDown clears it and
 * closes the screens. Looper idling after each tap lets posted callbacks and toasts run before
 * asserting.
 */
package com.norriro.play.view;

import static com.norriro.play.my.MySupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.norriro.play.R;
import com.norriro.play.dial.activity.AboutUsActivity;
import com.norriro.play.my.MySupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WindowsTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test and grows
     * across the windows within one.
     */
    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        MySupport.leave();
        // The property is global to the JVM, so clearing it keeps an account set here from turning
        // later sign-ins into successes.
        System.clearProperty("sharesdk.account");
    }

    /**
     * Any started activity will do; it only supplies the decor view the popups attach to.
     */
    private Activity host() {
        return open(AboutUsActivity.class, new Intent());
    }

    private BindAccountWindow bindWindow(Activity host) {
        BindAccountWindow window = new BindAccountWindow(host, new BindAccountWindow.BindResultListener() {
            @Override
            public void success(String userId, String userName, String unionId, int type) {
                // Records the fields in the order userId, userName, unionId, type, matching the
                // expected strings below.
                calls.add(userId + " " + userName + " " + unionId + " " + type);
            }

            @Override
            public void failed() {
                calls.add("failed");
            }
        });
        window.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return window;
    }

    @Test
    public void theBindWindowSignsInWithWechatOrQQAndHandsOnTheAccount() {
        Activity host = host();
        // The property is not set yet, so the WeChat tap ends in failed() and the failure toast.
        BindAccountWindow noApp = bindWindow(host);
        noApp.getContentView().findViewById(R.id.bind_wx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failed]", calls.toString());
        assertEquals("关联微信账号失败了！", ShadowToast.getTextOfLatestToast());

        System.setProperty("sharesdk.account", "Wechat:wx-openid-77:union-77:阿青:f:");
        BindAccountWindow window = bindWindow(host);
        window.getContentView().findViewById(R.id.bind_wx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The property's fields come back as openid, nick and union id, with type 1 for WeChat,
        // and the window closes on success.
        assertEquals("[failed, wx-openid-77 阿青 union-77 1]", calls.toString());
        assertFalse(window.isShowing());

        // QQ hands on its own type, 2
        System.setProperty("sharesdk.account", "QQ:qq-openid-5:union-5:小秋:m:");
        bindWindow(host).getContentView().findViewById(R.id.bind_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failed, wx-openid-77 阿青 union-77 1, qq-openid-5 小秋 union-5 2]", calls.toString());

        // a tap on the dimmed background closes the window
        BindAccountWindow other = bindWindow(host);
        other.getContentView().findViewById(R.id.popupWindow_bind).performClick();
        assertFalse(other.isShowing());
    }

    @Test
    public void theShareWindowHandsOnTheChosenTarget() {
        Activity host = host();
        ShareWindow window = new ShareWindow(host);
        // The listener setter and callbacks are used under their declared names.
        window.setSelectMoedListener(new ShareWindow.OnSelectMoedListener() {
            @Override
            public void onShareWX() {
                calls.add("wx");
            }

            @Override
            public void onShareCicle() {
                calls.add("circle");
            }
        });
        window.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        window.getContentView().findViewById(R.id.ll_share_cicle).performClick();
        assertEquals("[circle]", calls.toString());
        // One tap yields only the circle callback and also dismisses the window.
        assertFalse(window.isShowing());
    }

    /**
     * Opens the picker by tapping the field; the month is zero-based, and idling lets the chosen
     * date reach the field.
     */
    private static void pick(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theQueryViewAsksForBothDatesBeforeItQueries() {
        AccountQueryView query = new AccountQueryView(host());
        final long[] range = new long[2];
        query.setQueryListener((start, end) -> {
            range[0] = start;
            range[1] = end;
        });
        // With no dates the query is refused and the start date is asked for first; with only a
        // start, the end date is asked for next.
        query.findViewById(R.id.tvQuery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        pick(query.findViewById(R.id.tvStartTime), 2026, 0, 1);
        query.findViewById(R.id.tvQuery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());

        pick(query.findViewById(R.id.tvEndTime), 2026, 0, 31);
        query.findViewById(R.id.tvQuery).performClick();
        // Month 0 is January, and this view pads to "2026-01-01", unlike the unpadded profile
        // date.
        assertEquals("2026-01-01", ((android.widget.TextView) query.findViewById(R.id.tvStartTime)).getText().toString());
        // January 1 to January 31 is 30 days: the millisecond gap divided by 86,400,000 per day,
        // truncated by long division, gives 30.
        assertEquals(30, (range[1] - range[0]) / (24 * 3600 * 1000));
        // Both slots stay 0 unless the listener ran, so a positive start proves the last tap
        // reached it.
        assertTrue(range[0] > 0);
    }
}
