/*
 * Drives the balance-records screen under Robolectric. Each test signs in, opens the screen and
 * waits until its adapter holds rows, then reads single rows by building them with the adapter's
 * getView. The first test checks the first page's order and its signed amounts. The second opens
 * the filter popup from the title bar's right button, switches to promotion rewards and then back
 * to all records, and checks that the list follows the last choice.
 */
package com.norriro.play.account.activity;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norriro.play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** 余额明细: the balance records in pages of 10, and the filter popup. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    private RechargeActivity recharge;
    private ListView list;

    @Before
    public void openTheRecords() throws Exception {
        signIn("13800000001", "123456");
        recharge = open(RechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        // The pull-to-refresh wrapper's inner ListView, used only as the parent passed to getView
        // when rows are built.
        list = ((PullToRefreshListView) recharge.findViewById(R.id.prtSigned)).getRefreshableView();
        // Tests read the adapter directly, so they must not start before the first page has
        // arrived.
        waitFor("records", () -> recharge.mAdapter.getCount() > 0);
    }

    @After
    public void close() {
        closeAll();
    }

    private String row(int position, int id) {
        // A null convertView makes the adapter inflate a new row, so each call shows the adapter's
        // current data rather than a recycled view.
        View row = recharge.mAdapter.getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theFirstPageHoldsTheTenNewestRecordsWithTheirSign() {
        assertEquals(10, recharge.mAdapter.getCount());
        assertEquals("2024-05-12 10:00:00", row(0, R.id.tvTime));
        assertEquals("-60.00", row(0, R.id.tvPoint));
        assertEquals("+100.00", row(2, R.id.tvPoint));
        assertEquals("黑金卡充值", row(2, R.id.tvCharge));
    }

    @Test
    public void thePromotionFilterListsOnlyPromotionRewards() throws Exception {
        recharge.findViewById(R.id.ivRightBtn).performClick();
        PopupWindow popup = ReflectionHelpers.getField(recharge, "pop");
        popup.getContentView().findViewById(R.id.msg_extension).performClick();
        waitFor("rewards", () -> recharge.mAdapter.getCount() == 2);
        assertEquals("推广明细", ((TextView) recharge.findViewById(R.id.tv_Title)).getText().toString());
        assertEquals("+1.20", row(0, R.id.tvPoint));
        assertEquals("分享奖励", row(1, R.id.tvCharge));

        // back to all records before the rewards come: only the balance records show
        popup.getContentView().findViewById(R.id.msg_extension).performClick();
        popup.getContentView().findViewById(R.id.msg_all).performClick();
        waitFor("records", () -> recharge.mAdapter.getCount() == 10);
        // Sleeping and then draining the main looper lets any late rewards answer land; the count
        // must still be 10 afterwards, so the later choice wins.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, recharge.mAdapter.getCount());
        assertEquals("-60.00", row(0, R.id.tvPoint));
    }
}
