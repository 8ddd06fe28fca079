package com.norriro.play.account.activity;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.norriro.play.MainActivity;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** 我要推广 as the "my" page opens it: the user's posters with the invite link, and their share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MySpreadActivityTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void thePostersCarryTheUsersInviteLinkAndAreShared() throws Exception {
        signIn("13800000001", "123456");
        MainActivity.screenwidth = 720;
        MainActivity.screenheight = 1280;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MySpreadActivity spread = open(MySpreadActivity.class, new Intent(RuntimeEnvironment.getApplication(), MySpreadActivity.class));
        assertEquals("我要推广", spread.titiletext.getText().toString());
        // a tap before the posters are drawn shares nothing
        spread.spreadBtn.performClick();
        assertNull(spread.umengShareWindow);
        waitFor("poster data", () -> spread.model.getSpreadInfo().getListKtCarousel() != null);
        assertEquals(2, spread.model.getSpreadInfo().getListKtCarousel().size());
        assertEquals("http://test.promo.example:10087/zst-wap/invite.html?inviterId=Y10001",
                spread.model.getSpreadInfo().getExpQrContent());
        assertEquals(720 * 467 / 372, spread.banner.getLayoutParams().height);

        // each poster waits for the invite link's page (Model.dealWithImageQrImg), then is drawn and saved
        waitFor("posters", () -> spread.isBannerStart);
        assertEquals(2, spread.model.getAdInfos().size());
        Bitmap poster = BitmapFactory.decodeFile(spread.model.getAdInfos().get(0).getImghref());
        assertEquals(720, poster.getWidth());
        // its code, clear of the invite code and expiry date, leads to the invite link
        assertEquals(spread.model.getSpreadInfo().getExpQrContent(), QRCodeDecoder.syncDecodeQRCode(poster));
        spread.spreadBtn.performClick();
        assertTrue(spread.umengShareWindow.isShowing());

        // a user who is no member (role 0) is offered the upgrade, which opens the membership page
        View upgrade = spread.findViewById(R.id.activity_good_detail_updata);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        upgrade.performClick();
        Intent page = shadowOf(spread).getNextStartedActivity();
        assertTrue(page.getBundleExtra(WebViewActivity.WEB_ELEMENT).getString(WebViewActivity.WEB_URL).contains("/zst-wap/huibo/index.html#/membership?"));
    }
}
