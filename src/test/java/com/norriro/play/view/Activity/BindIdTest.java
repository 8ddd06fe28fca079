/*
 * Drives the account-binding screen under Robolectric. It first leaves a WeChat authorisation in
 * place through ShareSDK, then opens the screen with a bare intent. The WeChat tap must drop that
 * authorisation while the screen stays open, and the cancel tap must finish it.
 */
package com.norriro.play.view.Activity;

import static com.norriro.play.my.MySupport.open;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.norriro.play.R;
import com.norriro.play.my.MySupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 关联账号, opened from its intent (nothing in the app starts it): what its taps do. */
@RunWith(RobolectricTestRunner.class)
public class BindIdTest {

    @After
    public void tearDown() {
        // Clears the account this test set; system properties outlive a test within the JVM, so
        // the next test would otherwise see it.
        System.clearProperty("sharesdk.account");
        MySupport.leave();
    }

    @Test
    public void theWeChatTapDropsTheEarlierAuthorisationAndCancelCloses() {
        // an earlier WeChat authorisation on the phone
        System.setProperty("sharesdk.account", "Wechat:wx-openid-9:union-9:阿九");
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(null);
        wechat.authorize();
        // Runs any work authorize posted to the main looper, so the validity check sees its
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wechat.isAuthValid());

        BindIdActivity screen = open(BindIdActivity.class, new Intent());
        screen.findViewById(R.id.bind_wx).performClick();
        assertFalse(wechat.isAuthValid());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.tv_cancel).performClick();
        assertTrue(screen.isFinishing());
    }
}
