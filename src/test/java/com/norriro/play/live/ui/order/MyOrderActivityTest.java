/*
 * As the anchor, checks the shop's order screen. The first tab lists unpaid orders, and the ship
 * tab replaces them. A row opens the detail screen, carrying the row as "item". A date range
 * posted on EventBus empties the list. The search screen finds orders of different states by goods
 * name. The h1600dp qualifier keeps the tabs and rows laid out as views. Each test opens its own
 * activities and relies on the seeded order numbers.
 */
package com.norriro.play.live.ui.order;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.click;
import static com.norriro.play.live.ui.LiveShopTesting.clickText;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.Event.Event;
import com.norriro.play.R;

import com.norriro.play.live.ui.order.model.OrderBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MyOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        signIn(ANCHOR);
    }

    @Test
    public void listsTheShopsOrdersOfEachStateAndOpensOne() throws Exception {
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor("unpaid orders", () -> texts(root).contains("订单编号:LS202406010001"));

        clickText(root, "待发货");
        waitFor("paid orders", () -> texts(root).contains("订单编号:LS202406010002"));
        // Checking that the unpaid order is gone shows the tab replaced the list rather than
        // adding rows to it.
        assertFalse(texts(root).contains("LS202406010001"));

        clickText(root, "订单编号:LS202406010002");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the list row itself, as a Serializable under "item".
        assertEquals("LS202406010002", ((OrderBean.DataBean) detail.getSerializableExtra("item")).getOrderNum());
    }

    @Test
    public void aChosenDateRangeNarrowsTheList() throws Exception {
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor("unpaid orders", () -> texts(root).contains("订单编号:LS202406010001"));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerlist)).getAdapter();

        // the order of 2024-06-01 is before the range
        EventBus.getDefault().post(new Event.PopChooseTimeEvent("2024-06-02", "2024-06-30"));
        // No data but an item count of one means the adapter shows one view besides its rows. The
        // list is emptied, not removed.
        waitFor("the narrowed list", () -> adapter.getData().isEmpty() && adapter.getItemCount() == 1);
    }

    @Test
    public void searchesTheOrdersOfEveryState() throws Exception {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // ivRight starts the search screen, which is then built from that very intent.
        click(orders.findViewById(R.id.ivRight));
        Intent search = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderSeartchActivity.class.getName(), search.getComponent().getClassName());

        OrderSeartchActivity activity = Robolectric.buildActivity(OrderSeartchActivity.class, search).setup().get();
        View root = activity.getWindow().getDecorView();
        ((EditText) activity.findViewById(R.id.order_search_input)).setText("柚子茶");
        clickText(root, "搜索");
        waitFor("the found orders", () -> texts(root).contains("订单编号:LS202406010005"));
        // The two orders found are of different states, which shows the search spans states. The
        // unpaid order does not match the keyword and must be absent.
        assertTrue(texts(root).contains("订单编号:LS202406010002"));
        assertFalse(texts(root).contains("LS202406010001"));
    }
}
