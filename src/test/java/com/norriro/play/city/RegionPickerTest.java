/*
 * Walks the region picker getCityInfoActivity through three modes: provinces then cities by
 * default, provinces only when onlyCityChoose is set, and with districts when type is 1. Each
 * answer is read from the picker's result intent as regionCodeBean extras named region and grade.
 */
package com.norriro.play.city;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.rows;
import static com.norriro.play.my.MySupport.signIn;
import static com.norriro.play.my.MySupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.norriro.play.R;
import com.norriro.play.db.Entity.external.regionCodeBean;
import com.norriro.play.my.MySupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegionPickerTest {

    @After
    public void tearDown() {
        MySupport.leave();
    }

    /**
     * Returns the named parcelable from the result the picker set, or null when the picker put no
     * such extra.
     */
    private static regionCodeBean answered(getCityInfoActivity picker, String extra) {
        return shadowOf(picker).getResultIntent().getParcelableExtra(extra);
    }

    @Test
    public void thePickerStepsDownAndBackAndAnswersTheLevelItStopsAt() throws Exception {
        signIn("13800000001", "123456");
        getCityInfoActivity picker = open(getCityInfoActivity.class, new Intent());
        ListView list = picker.findViewById(R.id.listview);
        tapRow(list, "江苏省");
        // Tapping a province replaces the rows with that province followed by its cities.
        assertEquals("[江苏省, 南京市, 无锡市, 苏州市]", rows(list).toString());
        // the title steps back to the provinces, and leaves from there
        picker.findViewById(R.id.person_title_view).performClick();
        assertTrue(rows(list).contains("北京市"));
        // The second tap hits 湖北省 again, now the first row of its own list, so the picker answers
        // with the province itself and no grade.
        tapRow(list, "湖北省");
        tapRow(list, "湖北省");
        assertEquals("湖北省", answered(picker, "region").getCity_name());
        assertNull(answered(picker, "grade"));

        getCityInfoActivity province = open(getCityInfoActivity.class, new Intent().putExtra("onlyCityChoose", true));
        tapRow(province.findViewById(R.id.listview), "四川省");
        // In province-only mode one tap answers, and the province goes under grade.
        assertEquals("510000", answered(province, "grade").getCity_num());

        // with districts: a city the server has none for is itself the answer
        getCityInfoActivity districts = open(getCityInfoActivity.class, new Intent().putExtra("type", 1));
        ListView rows = districts.findViewById(R.id.listview);
        tapRow(rows, "浙江省");
        tapRow(rows, "宁波市");
        // On timeout the failure message carries the rows on screen and the latest toast, which
        // shows where the picker stopped.
        try { waitFor("the answer", districts::isFinishing); } catch (AssertionError e) { throw new AssertionError(rows(rows) + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); }
        assertEquals("宁波市", answered(districts, "region").getCity_name());
        // region holds the chosen city and grade holds its province.
        assertEquals("浙江省", answered(districts, "grade").getCity_name());
    }
}
