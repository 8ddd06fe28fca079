/*
 * Tests the supplier centre for two seeded shops. For the anchor's shop, the withdrawable balance
 * is read from the cash-account endpoint first, so the money line is checked against server data.
 * The withdrawal and orders entries must start their activities, and the withdrawal launch carries
 * the shop's figures as a serialized extra. For the buyer's shop, which has paid no deposit, the
 * screen must show the deposit notice and hide the management block.
 */
package com.norriro.play.live.ui.shop;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.BUYER;
import static com.norriro.play.live.ui.LiveShopTesting.clickText;
import static com.norriro.play.live.ui.LiveShopTesting.get;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.norriro.play.R;
import com.norriro.play.live.ui.order.MyOrderActivity;
import com.norriro.play.live.ui.shop.activity.SupplierActivity;
import com.norriro.play.live.ui.shop.activity.SupplierWithdrawCashActivity;
import com.norriro.play.live.ui.shop.model.SupplierDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupplierActivityTest {

    @Test
    public void showsTheShopsFiguresAndOpensWithdrawalAndOrders() throws Exception {
        signIn(ANCHOR);
        // Kept as the server's string, so the displayed amount and the extra are compared in the
        // same format.
        String balance = get("huibo/shop/cashAccount").getJSONObject("data").getString("canPostalAmounts");
        SupplierActivity activity = Robolectric.buildActivity(SupplierActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The shop name is waited on before the goods counts and the balance are asserted, so
        // those checks run on the loaded screen.
        waitFor("the shop", () -> texts(root).contains("小林的小店"));
        assertTrue(texts(root).contains("在售商品2件,商品总数3件"));
        assertTrue(texts(root).contains("¥" + balance));

        clickText(root, "提现");
        Intent withdraw = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupplierWithdrawCashActivity.class.getName(), withdraw.getComponent().getClassName());
        // The withdrawal screen receives the whole figures model under bundle_with_draw, and its
        // withdrawable amount must equal the server's string.
        assertEquals(balance, ((SupplierDataModel.DataBean) withdraw.getSerializableExtra("bundle_with_draw")).getCanPostalAmounts());
        clickText(root, "订单管理 ›");
        assertEquals(MyOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShopWithoutDepositAsksForIt() throws Exception {
        signIn(BUYER);
        SupplierActivity activity = Robolectric.buildActivity(SupplierActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor("the shop", () -> texts(root).contains("阿青的花店"));
        assertTrue(texts(root).contains("您还未缴纳保证金，缴纳后即可管理店铺"));
        // The visibility must be exactly GONE; INVISIBLE would fail this check.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_supplier_manage).getVisibility());
    }
}
