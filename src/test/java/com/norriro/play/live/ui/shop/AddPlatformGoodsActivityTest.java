/*
 * Tests the full platform-goods catalogue, which opens on its first category with that category's
 * goods. A tick is confirmed through the activity's getGoodIds before the add button is pressed.
 * Success shows as a toast instead of closing the screen. The server must then list the item among
 * the anchor's recommended goods, and the search button must start the platform search screen.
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
import com.norriro.play.live.ui.shop.activity.AddPlatformGoodsActivity;
import com.norriro.play.live.ui.shop.activity.SearchPlatformGoodsctivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddPlatformGoodsActivityTest {

    @Test
    public void recommendsTheGoodsTickedInTheCategoriesOrSearchesThem() throws Exception {
        signIn(ANCHOR);
        AddPlatformGoodsActivity activity = Robolectric.buildActivity(AddPlatformGoodsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor("the first category's goods", () -> texts(root).contains("陶瓷餐具套装16件"));
        // The category name is asserted once the goods are in, showing that the category side is
        // filled alongside them.
        assertTrue(texts(root).contains("美食饮品"));

        click(rowOf(root, "陶瓷餐具套装16件").findViewById(R.id.iv_goods_check));
        // Waiting on the selected ids rather than the view ensures the add request carries exactly
        // this one item.
        waitFor("the tick", () -> activity.getGoodIds().size() == 1);
        clickText(root, "确定添加");
        // Unlike the hot-goods picker, this screen stays open after adding, so the toast marks
        // completion.
        waitFor("added", () -> "添加平台商品成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get("huibo/zb/plat/goods/page", "pageNum", 1, "limit", 60).toString().contains("陶瓷餐具套装16件"));

        // The activity is still open after the add, so the same instance can test the search
        // entry.
        clickText(root, "搜索");
        assertEquals(SearchPlatformGoodsctivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
