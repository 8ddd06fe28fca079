/*
 * Tests the hot-goods picker that the anchor reaches from its goods screen. After the list loads,
 * the all-goods link must start the full platform catalogue. Ticking one row's check then puts a
 * count of 1 on the add button, and confirming must close the screen and leave the item in the
 * server's recommended-goods list.
 */
package com.norriro.play.live.ui.shop;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.click;
import static com.norriro.play.live.ui.LiveShopTesting.clickText;
import static com.norriro.play.live.ui.LiveShopTesting.get;
import static com.norriro.play.live.ui.LiveShopTesting.rowOf;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.norriro.play.R;
import com.norriro.play.live.ui.shop.activity.AddHotGoodsActivity;
import com.norriro.play.live.ui.shop.activity.AddPlatformGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddHotGoodsActivityTest {

    @Before
    public void setUp() throws Exception {
        signIn(ANCHOR);
    }

    @Test
    public void recommendsTheTickedHotGoodsOrLeadsToAllGoods() throws Exception {
        AddHotGoodsActivity activity = Robolectric.buildActivity(AddHotGoodsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor("the hot goods", () -> texts(root).contains("帆布包"));
        clickText(root, "全部商品");
        assertEquals(AddPlatformGoodsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The tick target is the check image inside the row that holds the item name, so no other
        // row can be ticked by mistake.
        click(rowOf(root, "帆布包").findViewById(R.id.iv_goods_check));
        // The button label includes the ticked count, so clicking by this exact text also shows
        // that exactly one item is selected.
        clickText(root, "确定添加 (1)");
        // Closing is the only on-screen sign of success here, so the test waits for it before
        // asking the server.
        waitFor("added", activity::isFinishing);
        assertTrue(get("huibo/zb/plat/goods/page", "pageNum", 1, "limit", 60).toString().contains("帆布包"));
    }
}
