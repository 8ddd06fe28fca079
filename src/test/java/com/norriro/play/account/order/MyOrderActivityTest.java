/*
 * Checks the reported shopping orders list, reporting a new order number, and the write-off code
 * of an in-store order. rowWith searches a RecyclerView for the row holding the given text, and
 * openStarted picks up a screen that a click started. Every test signs in as 13800000001 first.
 */
package com.norriro.play.account.order;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.call;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.idleFor;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.openStarted;
import static com.norriro.play.account.AccountTestSupport.rowWith;
import static com.norriro.play.account.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norriro.play.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reported shopping orders (the old order list), reporting one, and an in-store order's write-off code. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Before
    public void signInAsTheSeededUser() throws Exception {
        signIn("13800000001", "123456");
    }

    @After
    public void close() {
        closeAll();
    }

    /**
     * Waits for a known seeded order number, so callers can read rows without racing the first
     * page.
     */
    private MyOrderActivity openList() throws Exception {
        MyOrderActivity list = open(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerlist);
        waitFor("orders", () -> rowWith(rows, "1880000000000001") != null);
        return list;
    }

    @Test
    public void reportedOrdersShowMatchedAndWaitingOnes() throws Exception {
        RecyclerView rows = openList().findViewById(R.id.recyclerlist);
        View matched = rowWith(rows, "1880000000000001");
        assertEquals("优选数码店", ((TextView) matched.findViewById(R.id.order_shopName)).getText().toString());
        // a number the server hasn't matched yet has the short row
        assertEquals(null, rowWith(rows, "1880000000000002").findViewById(R.id.order_name));
    }

    @Test
    public void aReportedOrderNumberReachesTheServer() throws Exception {
        // The floating button starts PutOrderActivity, which openStarted then brings up.
        openList().findViewById(R.id.fab).performClick();
        PutOrderActivity put = openStarted(PutOrderActivity.class);
        ((EditText) put.findViewById(R.id.put_order_num)).setText("1880000000000099");
        put.findViewById(R.id.put_order_commit).performClick();
        waitFor("report", put::isFinishing);
        // Asks the server directly for up to 50 orders of platform 1, and checks that the new
        // number is listed with an empty name.
        String orders = call(false, "huibo/user/shopingorder", "platform", "1", "pageNum", 1, "limit", 50).toString();
        assertTrue(orders.contains("\"orderNum\":\"1880000000000099\",\"name\":\"\""));
    }

    @Test
    public void theWriteOffCodeShowsUntilTheShopUsesIt() throws Exception {
        NewOrderActivity orders = open(NewOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewOrderActivity.class).putExtra("type", "待收货"));
        RecyclerView rows = orders.findViewById(R.id.recyclerlist);
        waitFor("in-store order", () -> rowWith(rows, "订单编号:202406010507") != null);
        rowWith(rows, "订单编号:202406010507").findViewById(R.id.item_my_order_red_btn).performClick();
        MyOrderVeryfyActivity code = openStarted(MyOrderVeryfyActivity.class);
        TextView codeText = code.findViewById(R.id.writeoffcode_id);
        // The code arrives asynchronously, so the test waits for any text before comparing.
        waitFor("code", () -> codeText.getText().length() > 0);
        assertEquals("ID：880012345678", codeText.getText().toString());
        assertEquals(View.GONE, code.findViewById(R.id.activity_be_used_tips).getVisibility());
        // Marks the code used on the server as a shop would; the open screen has to notice this by
        // itself.
        call(true, "huibo/shop/writeoff", "writeOffCode", "880012345678");
        waitFor("used", () -> {
            // Each poll calls idleFor for one second before rechecking, which gives the screen
            // time to learn that the code was used.
            idleFor(Duration.ofSeconds(1));
            return code.findViewById(R.id.activity_be_used_tips).getVisibility() == View.VISIBLE;
        });
    }
}
