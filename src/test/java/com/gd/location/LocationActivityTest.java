/*
 * Robolectric test of the location picker. It opens with the location flag and a fix supplied
 * through the amap.location system property, and checks the title and the failed nearby search. It
 * then checks that a keyword search swaps the nearby list for a result list and that cancelling
 * swaps them back. Finally it checks that confirming with nothing picked finishes with a cancelled
 * result.
 */
package com.gd.location;

import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.norriro.play.R;
import com.norriro.play.my.MySupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The location picker, opened as the address form opens it, at a fix of the AMap stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    @After
    public void tearDown() {
        // System properties are JVM-wide and outlive the Robolectric sandbox, so the fix is
        // cleared before later tests run.
        System.clearProperty("amap.location");
        MySupport.leave();
    }

    @Test
    public void theFixStartsTheSearchAroundAndTheKeywordSearchAndNothingPickedReturnsNothing() {
        // Comma-separated fields read as one fix: latitude and longitude first, then the region
        // names, codes and the full address.
        System.setProperty("amap.location", "30.27,120.13,浙江省,杭州市,330106,0571,浙江省杭州市西湖区文三路100号");
        LocationActivity picker = open(LocationActivity.class, new Intent().putExtra("location", true));
        // Runs the posted work, including the fix's delivery and the failed nearby search, before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前位置", text(picker.findViewById(R.id.tv_Title)));
        // the fix moves the map there and the places around are looked up (AMap's search server can't be reached)
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("搜索失败", ShadowToast.getTextOfLatestToast());

        // a keyword search shows its own list, and clearing the keyword the places around again
        EditText keyword = picker.findViewById(R.id.location_search_editText);
        keyword.setText("西湖");
        assertTrue(picker.findViewById(R.id.search_button).isEnabled());
        picker.findViewById(R.id.search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The keyword search adds a second toast, so the count is cumulative over the test.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.search_result_listView).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.normal_layout).getVisibility());
        picker.findViewById(R.id.cancel_location_search_imageView).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.normal_layout).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.search_result_listView).getVisibility());

        // 确定 with no place picked closes without a result
        picker.findViewById(R.id.ivRightBtn).performClick();
        // Finishing with RESULT_CANCELED means no result code other than the default was set for a
        // place.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
