/*
 * Opens the anchor shop's withdrawal history and waits until the loaded list shows a withdrawal to
 * Alipay and a 200.00 entry marked as arrived. Both conditions sit in one poll, so the test passes
 * only once the rendered list holds both.
 */
package com.norriro.play.live.ui.shop;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;

import android.view.View;

import com.norriro.play.live.ui.shop.activity.SupplierCashListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupplierCashListActivityTest {

    @Test
    public void listsTheShopsWithdrawals() throws Exception {
        signIn(ANCHOR);
        SupplierCashListActivity activity = Robolectric.buildActivity(SupplierCashListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor("the withdrawals", () -> texts(root).contains("提现到支付宝") && texts(root).contains("¥200.00\n已到账"));
    }
}
