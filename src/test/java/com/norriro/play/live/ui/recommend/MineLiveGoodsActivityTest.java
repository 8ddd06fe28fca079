/*
 * Exercises the anchor's goods screen, a ViewPager whose page 0 lists the platform goods the
 * anchor recommends and whose page 1 lists its own shop's goods. Ending a recommendation is
 * checked twice: the row must leave the page, and the item must be missing from the server's
 * recommended-goods list. The add button must start the hot-goods picker. Switching tabs must show
 * an approved own item and leave out one that does not qualify.
 */
package com.norriro.play.live.ui.recommend;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.clickText;
import static com.norriro.play.live.ui.LiveShopTesting.get;
import static com.norriro.play.live.ui.LiveShopTesting.latestDialog;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.norriro.play.R;
import com.norriro.play.live.ui.recommend.activity.MineLiveGoodsActivity;
import com.norriro.play.live.ui.shop.activity.AddHotGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineLiveGoodsActivityTest {

    /**
     * Every test here acts as the anchor, so signIn runs before each test builds its activity.
     */
    @Before
    public void setUp() throws Exception {
        signIn(ANCHOR);
    }

    @Test
    public void listsTheRecommendedAndTheOwnGoodsAndEndsARecommendation() throws Exception {
        MineLiveGoodsActivity activity = Robolectric.buildActivity(MineLiveGoodsActivity.class).setup().get();
        // The pages are addressed by child index, so the order of page 0 for recommended goods and
        // page 1 for own goods is relied on throughout.
        ViewPager pages = activity.findViewById(R.id.vp_goods_page);
        waitFor("the recommended goods", () -> texts(pages.getChildAt(0)).contains("不锈钢保温杯"));

        clickText(pages.getChildAt(0), "下架");
        // Removal asks for confirmation first, and the recommendation ends only when the dialog's
        // yes button is pressed.
        clickText(latestDialog(), "是");
        waitFor("the recommendation ended", () -> !texts(pages.getChildAt(0)).contains("不锈钢保温杯"));
        // The server is asked directly for one page of 60, so a removal made only in the adapter
        // would not pass.
        assertFalse(get("huibo/zb/plat/goods/page", "pageNum", 1, "limit", 60).toString().contains("不锈钢保温杯"));

        clickText(pages.getChildAt(0), "添加平台商品");
        assertEquals(AddHotGoodsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the own shop's goods: those on sale that passed the audit
        clickText(activity.getWindow().getDecorView(), "自营商品");
        // Page 1 fills only after its tab is selected, so its content is waited on before it is
        // read.
        waitFor("the own goods", () -> texts(pages.getChildAt(1)).contains("蜂蜜柚子茶"));
        View own = pages.getChildAt(1);
        // Run after the positive wait, so the absence is judged on a page that has already loaded.
        assertFalse(texts(own).contains("桂花糕"));
    }
}
