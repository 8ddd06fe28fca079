/*
 * Signs in a seeded user, then checks the about page and the customer-service page under
 * Robolectric. It reads the version text, the web page link, the copied service number and the
 * dial intent. Each click's effect is read back through the next started activity in the
 * activity's shadow, or through the clipboard. tearDown calls MySupport.leave after every test.
 */
package com.norriro.play.dial.activity;

import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.signIn;
import static com.norriro.play.my.MySupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.norriro.play.ConntectedServiceActivity;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.my.MySupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutAndServiceTest {

    @After
    public void tearDown() {
        // @After runs even when an assertion fails, so leave is called before the next test in
        // every case.
        MySupport.leave();
    }

    @Test
    public void aboutUsAndCustomerServiceShowWhatTheLoginStored() throws Exception {
        signIn("13800000001", "123456");
        AboutUsActivity about = open(AboutUsActivity.class, new Intent());
        assertEquals("V1.0.0", text(about.findViewById(R.id.about_version)));
        about.findViewById(R.id.about_page).performClick();
        // Under Robolectric the click does not show the page. The started intent is recorded
        // instead, and its URL is read from the bundle stored under WebViewActivity.WEB_ELEMENT.
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals("http://test.promo.example:10087/zst-wap/about.html",
                page.getBundleExtra(WebViewActivity.WEB_ELEMENT).getString(WebViewActivity.WEB_URL));

        ConntectedServiceActivity service = open(ConntectedServiceActivity.class, new Intent());
        service.findViewById(R.id.service_qq).performClick();
        ClipboardManager clip = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        // The service_qq row starts nothing. It puts the number on the clipboard, and item 0 of
        // the primary clip holds it.
        assertEquals("800000000", clip.getPrimaryClip().getItemAt(0).getText().toString());
        service.findViewById(R.id.service_tel).performClick();
        // The tel row starts an activity whose data is a tel: URI. The test only reads that
        // intent.
        assertEquals("tel:400-000-0000", shadowOf(service).getNextStartedActivity().getData().toString());
    }
}
