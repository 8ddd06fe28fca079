/*
 * Exercises the earnings screen against the test server. It checks the account figures, the
 * settled-income list (which loads its next page on a pull-up), the pre-income tab, and the popup
 * that filters by platform and date range. setUp signs in, opens the screen fresh for each test
 * and keeps its list view. rows and titles read through the adapter and skip header views, so they
 * count records rather than list children, and they also read rows that are not laid out. Data
 * arrives after the screen opens, so every check on it waits on a row count or a text.
 */
package com.norriro.play.distribution;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.distribution.EarningsTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.distribution.activity.MyEarningsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 我的收益: the account, the settled and pre-income records, the platform and time filters. */
@RunWith(RobolectricTestRunner.class)
public class MyEarningsActivityTest {

    private MyEarningsActivity screen;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        EarningsTestSupport.signIn();
        // as the system messages open it
        screen = open(MyEarningsActivity.class, new Intent());
        list = screen.findViewById(R.id.my_earnings_list);
    }

    private int rows() {
        // The adapter count includes the header views. For example, 1 header and 10 records give
        // 11 − 1 = 10.
        return list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows(); i++) {
            // Each row is built fresh from the adapter at its position shifted past the headers,
            // so rows that are off screen are read as well.
            View row = list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
            titles.add(((TextView) row.findViewById(R.id.item_expands_info)).getText().toString());
        }
        return titles;
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the clickable view around the text, under root. */
    private static boolean clickText(View root, String text) {
        // The whole text must match exactly, so a longer text that only contains the label is
        // passed over.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View target = root;
            // The TextView may not take clicks itself, so the loop climbs to the first clickable
            // ancestor. The loop needs such an ancestor to exist.
            while (!target.isClickable()) {
                target = (View) target.getParent();
            }
            click(target);
            return true;
        }
        // The search is depth-first, through the children in order, and it stops at the first
        // match.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void pullUp(View view) {
        // Sends a drag upward: a down event at 80% of the view's height, two moves and an up
        // event, all with the same timestamp. For a height of 1000, y runs 800, 700, 400 and 400.
        // The test relies on this drag to load the next page.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() * 0.8f;
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - 100}, {MotionEvent.ACTION_MOVE, y - 400}, {MotionEvent.ACTION_UP, y - 400}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, (int) step[0], x, step[1], 0));
        }
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void showsTheAccountAndPagesTheSettledIncome() throws Exception {
        // Once the current value has arrived, the last and total values are checked without
        // waiting, so they must already be set.
        waitFor("amounts", () -> text(R.id.earn_current_value).equals("42.10"));
        assertEquals("86.20", text(R.id.earn_last_value));
        assertEquals("累计收益:¥560.30", text(R.id.earn_history_value));
        // The first page holds 10 records. The second page adds 2, making 12.
        waitFor("first page", () -> rows() == 10);
        assertEquals("数据线", titles().get(0));
        // Scrolls to the last item and lets layout run, so the drag starts with the list at its
        // bottom.
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(screen.findViewById(R.id.my_earnings_refresh));
        waitFor("second page", () -> rows() == 12);
        // Index 11 is the last record, which came with the second page.
        assertEquals("夏季纯棉T恤", titles().get(11));
    }

    @Test
    public void theSecondTabShowsThePreIncome() throws Exception {
        waitFor("first page", () -> rows() == 10);
        clickText(screen.findViewById(R.id.tabview), "预收入");
        // Switching tabs replaces the list with the 3 pre-income records.
        waitFor("pre-income", () -> rows() == 3);
        assertEquals("[防晒霜, 零食大礼包, 电动牙刷]", titles().toString());
        // The head view shows the count and total of the listed records.
        assertEquals("共3笔 ¥11.85", text(R.id.earn_head_view_earn_info));
    }

    @Test
    public void thePopupFiltersByPlatformAndTime() throws Exception {
        waitFor("first page", () -> rows() == 10);
        // The same button opens the popup both times. The content view is kept, so the second
        // round uses the same views.
        click(screen.findViewById(R.id.earn_time_type_pop));
        // The popup is not among the activity's views, so it is found through the application's
        // shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        click(content.findViewById(R.id.fragment_pop_type_pinduoduo_layout));
        // Picking a platform filters at once and closes the popup, with no OK button needed.
        assertFalse(popup.isShowing());
        waitFor("pinduoduo", () -> rows() == 3);
        assertEquals("[数据线, 抽纸整箱, 保温杯]", titles().toString());

        click(screen.findViewById(R.id.earn_time_type_pop));
        // This tab switches the popup to the time filter. The platform picked before stays chosen,
        // so the result is still that platform's records.
        click(content.findViewById(R.id.activity_goods_jingdong_tab));
        // DatePickerDialog months are zero-based, so month 4 is May. The range runs from the 1st
        // to the 31st of May.
        pickDate(content.findViewById(R.id.fragment_pop_time_starttime), 2024, 4, 1);
        pickDate(content.findViewById(R.id.fragment_pop_time_endtime), 2024, 4, 31);
        click(content.findViewById(R.id.fragment_pop_time_ok));
        waitFor("pinduoduo in May", () -> rows() == 1);
        assertEquals("抽纸整箱", titles().get(0));
        // The header writes months 1-based and without padding, so month 4, day 1 reads as 5-1.
        assertEquals("2024-5-1 至 2024-5-31", text(R.id.earn_head_view_time));
        assertEquals("共1笔 ¥5.00", text(R.id.earn_head_view_earn_info));
    }

    private static void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // Only the positive button delivers the date to the listener. updateDate alone only moves
        // the picker.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
