/*
 * Signs in the seeded user, sets the static screen size, grants storage permission and opens
 * MyShopSpreadActivity. It then waits for the banner to start and checks that exactly one poster
 * file was written under Model.FILE_PATH at the screen's width. NATIVE graphics mode makes bitmaps
 * real pixel buffers, so the saved file can be decoded and its width measured.
 */
package com.norriro.play.account.activity;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.norriro.play.MainActivity;
import com.norriro.play.R;
import com.norriro.play.account.Model.Model;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** 邀请海报: the shop's poster is drawn from the server's carousel and its QR link, and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyShopSpreadActivityTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void thePosterIsDrawnSavedAndShown() throws Exception {
        signIn("13800000001", "123456");
        // the main screen has measured the display, as the start leaves it
        MainActivity.screenwidth = 720;
        // The poster width checked below, 720, is the width set here.
        MainActivity.screenheight = 1280;
        // The poster is saved to a file, which needs this permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyShopSpreadActivity spread = open(MyShopSpreadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyShopSpreadActivity.class));
        assertEquals("邀请海报", spread.titiletext.getText().toString());
        waitFor("poster", () -> spread.isBannerStart);
        assertEquals(1, spread.model.getAdInfos().size());
        File poster = new File(spread.model.getAdInfos().get(0).getImghref());
        assertTrue(poster.getPath().startsWith(Model.FILE_PATH));
        // decodeFile returns null for a missing or unreadable file, which would show as a
        // NullPointerException rather than a wrong width.
        assertEquals(720, BitmapFactory.decodeFile(poster.getPath()).getWidth());
        assertTrue(spread.findViewById(R.id.banner).isShown());
    }
}
