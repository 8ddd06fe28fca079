/*
 * Opens two screens without signing in. The gain list should hold 10 rows, and the fans agent
 * page's back button should finish it. closeAll runs after each test.
 */
package com.norriro.play.fansma;

import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.distribution.EarningsTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norriro.play.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My gain (opened from the "my" page) and the fans agent page (which nothing opens). */
@RunWith(RobolectricTestRunner.class)
public class FansmaTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void myGainShowsItsRows() {
        MyGainActivity screen = open(MyGainActivity.class, new Intent());
        // Idling the main looper lets the RecyclerView lay out its rows, so getChildAt(0) has a
        // view to read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.fragment_store_good_list);
        // The count comes from the adapter, while the money text is read from the first laid-out
        // child.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("¥0.0", ((TextView) list.getChildAt(0).findViewById(R.id.item_gain_info_money)).getText().toString());
    }

    @Test
    public void theFansAgentPageGoesBack() {
        FansAgentActivity screen = open(FansAgentActivity.class, new Intent());
        assertEquals("粉丝经纪人", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        // ivLeft is the back button in the title bar. The click helper also runs what the click
        // posted before isFinishing is checked.
        click(screen.findViewById(R.id.ivLeft));
        assertTrue(screen.isFinishing());
    }
}
