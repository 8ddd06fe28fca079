/*
 * Drives the order detail screen as the anchor. It ships a paid order with a courier from a picker
 * and a tracking number, agrees to one refund and refuses another, and opens all comments of an
 * order's goods. open builds each screen the way the list does, from the row the server lists for
 * that state. serverState reads the state back from the detail API, so each action is checked on
 * the server and not only on screen: shipping moves state 2 to 3, agreeing moves 6 to 7, refusing
 * moves 6 to 8.
 */
package com.norriro.play.live.ui.order;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.clickText;
import static com.norriro.play.live.ui.LiveShopTesting.get;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.norriro.play.R;
import com.norriro.play.live.ui.order.model.OrderBean;
import com.norriro.play.utils.DataFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        signIn(ANCHOR);
    }

    /** The detail screen as the order list opens it: with the list's row as "item". */
    private static OrderDetailActivity open(String orderNum, int state) throws Exception {
        // Only page 1 of up to 50 orders in the given state is searched. An order beyond those 50,
        // or one an earlier run moved to another state, is not found.
        String json = get("huibo/zb/onlineorder/list", "state", state, "pageNum", 1, "pageSize", 50).toString();
        for (OrderBean.DataBean row : DataFactory.getInstanceByJson(OrderBean.class, json).getData()) {
            if (row.getOrderNum().equals(orderNum)) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("item", row);
                return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
            }
        }
        // Failing here names both the order and the state asked for, which shows whether the seed
        // has drifted.
        throw new AssertionError(orderNum + " is not in state " + state);
    }

    private static int serverState(String orderNum) throws Exception {
        // Returns the integer state inside the detail answer's data object.
        return get("huibo/zb/onlineorder/detail", "orderNum", orderNum, "state", 0).getJSONObject("data").getInt("state");
    }

    @Test
    public void shipsAPaidOrderWithTheChosenCourierAndNumber() throws Exception {
        OrderDetailActivity activity = open("LS202406010007", 2);
        View root = activity.getWindow().getDecorView();
        waitFor("the order", () -> texts(root).contains("订单编号:LS202406010007"));
        // A paid order shows no agree-to-refund button.
        assertFalse(texts(root).contains("同意退款"));

        // no courier yet: the picker opens with the server's companies
        clickText(root, "确认发货");
        // With no courier chosen yet, the first tap opens the courier dialog instead of shipping.
        waitFor("the couriers", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView couriers = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Picks row 0, the first company the server returned; the next assertion names it.
        couriers.performItemClick(couriers.getChildAt(0), 0, 0);
        assertEquals("顺丰速运", ((android.widget.TextView) activity.findViewById(R.id.activity_order_detail_express)).getText().toString());

        ((EditText) activity.findViewById(R.id.activity_order_detail_num_text)).setText("SF7000000007");
        clickText(root, "确认发货");
        // The second tap shows a confirmation dialog. Its button carries the same label, so it is
        // clicked inside the dialog's own window, not through root.
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickText(confirm.getWindow().getDecorView(), "确认发货");
        // Once shipped, the tracking number appears as text and the input is hidden.
        waitFor("shipped", () -> texts(root).contains("SF7000000007") && activity.findViewById(R.id.activity_order_detail_num_text).getVisibility() == View.GONE);
        assertEquals(3, serverState("LS202406010007"));
        assertFalse(texts(root).contains("拒绝退款"));
    }

    @Test
    public void agreesToOneRefundAndRefusesAnother() throws Exception {
        OrderDetailActivity agreed = open("LS202406010006", 6);
        View root = agreed.getWindow().getDecorView();
        waitFor("the refund", () -> texts(root).contains("拍错了，不想要了"));
        clickText(root, "同意退款");
        waitFor("agreed", () -> texts(root).contains("退款成功"));
        assertEquals(7, serverState("LS202406010006"));

        OrderDetailActivity refused = open("LS202406010008", 6);
        View root2 = refused.getWindow().getDecorView();
        // a tap before the order has come does nothing
        clickText(root2, "拒绝退款");
        waitFor("the refund", () -> texts(root2).contains("商品与描述不符"));
        clickText(root2, "拒绝退款");
        waitFor("refused", () -> texts(root2).contains("退款关闭"));
        assertEquals(8, serverState("LS202406010008"));
    }

    @Test
    public void showsTheGoodsCommentsAndOpensThemAll() throws Exception {
        OrderDetailActivity activity = open("LS202406010004", 4);
        View root = activity.getWindow().getDecorView();
        waitFor("the comments", () -> texts(root).contains("奶香很足，不粘牙"));
        // The comment count is shown in brackets.
        assertTrue(texts(root).contains("(2)"));
        clickText(root, "查看全部 ›");
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderCommentActivity.class.getName(), all.getComponent().getClassName());
        // goodsId arrives as the int 501, the same goods CommentBackActivityTest opens.
        assertEquals(501, all.getIntExtra("goodsId", 0));
    }
}
