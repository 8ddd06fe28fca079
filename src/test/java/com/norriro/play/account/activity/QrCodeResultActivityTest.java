/*
 * Opens QrCodeResultActivity with a url extra and checks that its WebView was given that url.
 */
package com.norriro.play.account.activity;

import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.norriro.play.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A scan result's page, opened by its intent (extra url). */
@RunWith(RobolectricTestRunner.class)
public class QrCodeResultActivityTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void theResultPageIsLoaded() {
        QrCodeResultActivity result = open(QrCodeResultActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                QrCodeResultActivity.class).putExtra("url", "http://test.promo.example:10087/zst-wap/result.html"));
        // The layout's webview is the com.tencent.smtt.sdk WebView, not the platform one, so it is
        // cast to that class.
        assertEquals("http://test.promo.example:10087/zst-wap/result.html", ((WebView) result.findViewById(R.id.webview)).getUrl());
    }
}
