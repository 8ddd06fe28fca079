/*
 * Feeds scan results straight into QrScanActivity.onScanQRCodeSuccess, without the camera, and
 * checks where the scanner sends them. scan opens a fresh scanner and passes it one result. It
 * then requires the scanner to finish and to have started WebViewActivity, and returns the URL
 * from that intent's bundle. Text that is not a link is followed into BlackWebViewActivity
 * instead. closeAll runs after each test.
 */
package com.norriro.play.account.activity;

import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.view.BlackWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scanner as the home page opens it (no type): a scanned link opens in the web screen, other text in the black one. */
@RunWith(RobolectricTestRunner.class)
public class QrScanActivityTest {

    @After
    public void close() {
        closeAll();
    }

    private static String scan(String result) {
        QrScanActivity scan = open(QrScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), QrScanActivity.class));
        scan.onScanQRCodeSuccess(result);
        assertTrue(scan.isFinishing());
        Intent web = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getBundleExtra(WebViewActivity.WEB_ELEMENT).getString(WebViewActivity.WEB_URL);
    }

    @Test
    public void aScannedLinkOpensInTheWebScreen() {
        assertEquals("http://test.promo.example:10087/zst-wap/shop.html?id=7", scan("http://test.promo.example:10087/zst-wap/shop.html?id=7"));
    }

    @Test
    public void onlyTheServersCheckstandLinkCarriesTheUser() {
        CsipSharedPreferences.putString("user_guid", "guid-10001");
        // Only a link starting with the getServer_URL2 address gets the stored user_guid appended,
        // here as ?userId=guid-10001. The same path on another host stays as it is.
        String checkstand = ProfileDo.getInstance().getServer_URL2() + "checkstand/api/qr/9";
        assertEquals(checkstand + "?userId=guid-10001", scan(checkstand));
        // on another host the link opens as it is
        assertEquals("https://pay.example/checkstand/api/qr/9", scan("https://pay.example/checkstand/api/qr/9"));
    }

    @Test
    public void aScannedTextThatIsNoLinkShowsInTheBlackWebScreen() {
        QrScanActivity scan = open(QrScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), QrScanActivity.class));
        scan.onScanQRCodeSuccess("<p>会员卡 8801</p>");
        assertTrue(scan.isFinishing());
        // Opens the screen the scanner started, whose X5 view wraps a platform WebView. The
        // scanned text must be loaded there as data, unchanged.
        BlackWebViewActivity page = openStarted(BlackWebViewActivity.class);
        com.tencent.smtt.sdk.WebView x5 = page.findViewById(R.id.black_webview);
        assertEquals("<p>会员卡 8801</p>", shadowOf((WebView) x5.getView()).getLastLoadDataWithBaseURL().data);
    }
}
