/*
 * Exercises the order screen's tabs and row buttons against seeded orders 501 to 506: paying,
 * deleting, confirming receipt, reviewing, asking for a refund or return, and opening details.
 * Each test opens the screen on a tab through openOn and acts through the row's red or gray button
 * and the dialogs it raises. It then reads the order back with order(n) to see what the server
 * recorded. The payment tests show that a payment route can be chosen while the order still stays
 * unpaid.
 */
package com.norriro.play.account.order;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.clickInDialog;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.openStarted;
import static com.norriro.play.account.AccountTestSupport.order;
import static com.norriro.play.account.AccountTestSupport.pickInListDialog;
import static com.norriro.play.account.AccountTestSupport.rowWith;
import static com.norriro.play.account.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norriro.play.R;
import com.norriro.play.account.Model.NewOrderBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的订单 as the "my" page opens it (extra type, the tab): the seeded orders of user 10001 on the
 * API stand-in, and what each row's buttons do there.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityTest {

    @Before
    public void signInAsTheSeededUser() throws Exception {
        signIn("13800000001", "123456");
    }

    @After
    public void close() {
        closeAll();
    }

    /** Opens the order screen on a tab and waits for the row of the order number. */
    private View openOn(String tab, String orderNum) throws Exception {
        NewOrderActivity activity = open(NewOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewOrderActivity.class).putExtra("type", tab));
        RecyclerView list = activity.findViewById(R.id.recyclerlist);
        // Rows show the number prefixed with 订单编号:, so the wait and the lookup both use that text;
        // the row is looked up again after the wait because the lambda cannot return it.
        waitFor("order " + orderNum, () -> rowWith(list, "订单编号:" + orderNum) != null);
        return rowWith(list, "订单编号:" + orderNum);
    }

    /**
     * Reads a child view's text from a row, for the label and button checks.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theUnpaidTabListsUnpaidOrdersWithPayAndDelete() throws Exception {
        View row = openOn("待付款", "202406010501");
        assertEquals("待付款", text(row, R.id.item_my_order_state));
        assertEquals("立即付款", text(row, R.id.item_my_order_red_btn));
        assertEquals("删除订单", text(row, R.id.item_my_order_gray_btn));
        assertEquals("不锈钢保温杯", text(row, R.id.item_my_order_info));
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_my_order_red_btn).getVisibility());
    }

    @Test
    public void payingByWeChatGetsAPrepayOrderAndTheOrderStaysUnpaid() throws Exception {
        openOn("待付款", "202406010501").findViewById(R.id.item_my_order_red_btn).performClick();
        // pickInListDialog picks the payment option by its label in the dialog that the pay button
        // opens.
        pickInListDialog("微信");
        // The server record is polled because the prepay result is only seen there; deliveryState
        // is then read to show that the order did not move on.
        waitFor("prepay", () -> order(501).optInt("payWay") == 2);
        // no WeChat app answers here: nothing is paid
        assertEquals(1, order(501).getInt("deliveryState"));
    }

    @Test
    public void payingByAlipayHandsTheOrderToAlipayWhichLeavesItUnpaid() throws Exception {
        openOn("待付款", "202406010501").findViewById(R.id.item_my_order_red_btn).performClick();
        pickInListDialog("支付宝");
        // The failure toast marks that the Alipay step has returned; the server record is read
        // only after it.
        waitFor("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order(501).getInt("payWay"));
        assertEquals(1, order(501).getInt("deliveryState"));
    }

    @Test
    public void deletingAnUnpaidOrderRemovesItOnTheServerAndFromTheList() throws Exception {
        View row = openOn("待付款", "202406010502");
        // The row's parent is the list, kept so the row's removal can be checked after the delete.
        RecyclerView list = (RecyclerView) row.getParent();
        row.findViewById(R.id.item_my_order_gray_btn).performClick();
        // The gray button asks for confirmation first; nothing is deleted until OK is clicked.
        clickInDialog(R.id.dialog_ok_btn);
        // order(502) gives null once the server no longer has the order; the list is checked
        // separately, as it updates afterwards.
        waitFor("delete", () -> order(502) == null);
        waitFor("row gone", () -> rowWith(list, "订单编号:202406010502") == null);
    }

    @Test
    public void confirmingReceiptMovesTheOrderToReceived() throws Exception {
        View row = openOn("待收货", "202406010504");
        RecyclerView list = (RecyclerView) row.getParent();
        row.findViewById(R.id.item_my_order_red_btn).performClick();
        clickInDialog(R.id.dialog_ok_btn);
        // The test takes deliveryState 4 as received; order 506, read in the return test, is also
        // in that state.
        waitFor("receipt", () -> order(504).optInt("deliveryState") == 4);
        // Success raises a second dialog with a cancel button; closing it lets the list drop the
        // row from this tab.
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn) != null);
        clickInDialog(R.id.cancel_btn);
        waitFor("row gone", () -> rowWith(list, "订单编号:202406010504") == null);
    }

    @Test
    public void aReviewIsFiledForTheOrderLineItWasWrittenOn() throws Exception {
        openOn("待评价", "202406010505").findViewById(R.id.item_my_order_red_btn).performClick();
        // On a 待评价 row the red button opens a dialog with a text field, not a new screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_send_btn_edittext)).setText("茶很香");
        clickInDialog(R.id.dialog_send_btn);
        waitFor("review", () -> order(505).optInt("evaluationState") == 1);
        // comments holds the review texts, and the first one must be the text just sent.
        assertEquals("茶很香", order(505).getJSONArray("comments").getString(0));
    }

    @Test
    public void aRefundOfAPaidOrderIsFiledFromItsRow() throws Exception {
        View row = openOn("待发货", "202406010503");
        row.findViewById(R.id.item_my_order_red_btn).performClick();
        // The refund form is a separate screen started from the row.
        PayBackActivity payBack = openStarted(PayBackActivity.class);
        // a refund before shipment asks for no courier nor photos
        assertEquals(View.GONE, payBack.findViewById(R.id.upload_img).getVisibility());
        payBack.findViewById(R.id.item_my_order_back_reason).performClick();
        pickInListDialog("不想买了");
        ((EditText) payBack.findViewById(R.id.activity_order_detail_back_peoplename)).setText("林小");
        ((EditText) payBack.findViewById(R.id.acitivvty_pay_back_reamark)).setText("拍错了");
        payBack.findViewById(R.id.acitivity_connect_service).performClick();
        // deliveryState 6 is awaited as the mark of a filed refund. The contact phone is never
        // typed, yet it must come out as the signed-in number.
        waitFor("refund", () -> order(503).optInt("deliveryState") == 6);
        JSONObject refund = order(503).getJSONObject("refund");
        assertEquals("不想买了", refund.getString("refundReason"));
        assertEquals("13800000001", refund.getString("concactPhone"));
        // the server holds the refund before the screen has its answer, which closes it
        waitFor("the refund's answer", payBack::isFinishing);
    }

    @Test
    public void aReturnIsNotSentWithoutItsCourier() throws Exception {
        // Order 506 is turned into the bean the screen expects in its item extra, so the form
        // opens without going through the list.
        NewOrderBean.DataBean item = new Gson().fromJson(order(506).toString(), NewOrderBean.DataBean.class);
        PayBackActivity payBack = open(PayBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayBackActivity.class).putExtra("item", item));
        // For this order photos are asked for, unlike the unshipped order in the refund test.
        assertEquals(View.VISIBLE, payBack.findViewById(R.id.upload_img).getVisibility());
        payBack.findViewById(R.id.item_my_order_back_reason).performClick();
        pickInListDialog("商品无货");
        ((EditText) payBack.findViewById(R.id.activity_order_detail_back_peoplename)).setText("林小");
        ((EditText) payBack.findViewById(R.id.acitivvty_pay_back_reamark)).setText("有破损");
        payBack.findViewById(R.id.acitivity_connect_service).performClick();
        // The toast is read right after the click because the missing courier type is caught
        // before any request; deliveryState stays 4.
        assertEquals("请选择物流类型", ShadowToast.getTextOfLatestToast());
        assertEquals(4, order(506).getInt("deliveryState"));
    }

    @Test
    public void aReceivedOrderOpensItsDetails() throws Exception {
        // to_detail opens the details screen, whose number and item name must match the row's
        // order.
        openOn("待评价", "202406010506").findViewById(R.id.to_detail).performClick();
        MyOrderInfoActivity info = openStarted(MyOrderInfoActivity.class);
        assertEquals("订单编号：202406010506", ((TextView) info.findViewById(R.id.order_info_num)).getText().toString());
        assertEquals("护眼台灯", ((TextView) info.findViewById(R.id.order_info_name)).getText().toString());
    }
}
