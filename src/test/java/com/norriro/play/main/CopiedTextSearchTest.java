/*
 * Follows copied text from the clipboard to a goods search. With ClipboardService created, a new
 * primary clip starts SmartSertchActivity, which shows the text. A platform button on that screen
 * then starts GoodsActivity with the text, the platform name and autoclick set, and the popup
 * closes.
 */
package com.norriro.play.main;

import static com.norriro.play.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.norriro.play.ApiTestSupport;
import com.norriro.play.R;
import com.norriro.play.service.ClipboardService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CopiedTextSearchTest {

    @Test
    public void aCopiedTextIsOfferedForASearchOnThePickedPlatform() throws Exception {
        ApiTestSupport.openTapGuards();
        Application app = RuntimeEnvironment.getApplication();
        // The service is created before the clip is set, since the test relies on it reacting to
        // that change.
        Robolectric.buildService(ClipboardService.class).create();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "每日坚果"));

        // The popup is started from the application, so it is read from the application's queue
        // rather than an activity's.
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(SmartSertchActivity.class.getName(), popup.getComponent().getClassName());
        SmartSertchActivity activity = Robolectric.buildActivity(SmartSertchActivity.class, popup).setup().get();
        assertEquals("每日坚果", text(activity.getWindow().getDecorView(), R.id.setch_text));

        activity.findViewById(R.id.activity_smart_sertch_jd).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("每日坚果", search.getStringExtra("name"));
        assertEquals("京东", search.getStringExtra("sertchname"));
        // autoclick makes GoodsActivity run the search at once, as GoodsSearchTest also relies on.
        assertTrue(search.getBooleanExtra("autoclick", false));
        assertTrue(activity.isFinishing());
    }
}
