/*
 * Follows a keyword search for platform goods from the search screen to its results. Pressing
 * search must finish the search screen and start the result list with the keyword as an extra.
 * That recorded intent is then used to build the result activity, where ticking and adding one
 * item closes the screen and puts the item on the server's recommended list. A fresh search screen
 * must afterwards show the keyword in its history.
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

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norriro.play.R;
import com.norriro.play.live.ui.shop.activity.PlatformGoodsListActivity;
import com.norriro.play.live.ui.shop.activity.SearchPlatformGoodsctivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchPlatformGoodsTest {

    @Test
    public void searchesThePlatformGoodsAndRecommendsTheTickedOnes() throws Exception {
        signIn(ANCHOR);
        SearchPlatformGoodsctivity search = Robolectric.buildActivity(SearchPlatformGoodsctivity.class).setup().get();
        View searchRoot = search.getWindow().getDecorView();
        // The hot words come from the server and are waited on, so the screen has finished loading
        // before the input is set.
        waitFor("the hot words", () -> texts(searchRoot).contains("保温杯"));
        ((EditText) search.findViewById(R.id.et_title_input_search)).setText("牛轧糖");
        clickText(searchRoot, "搜索");
        // Robolectric only records this launch, so the result screen is built below from this same
        // intent.
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(PlatformGoodsListActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("牛轧糖", results.getStringExtra(PlatformGoodsListActivity.GOODS_NAME));
        // The search screen closes itself as it hands over to the results.
        assertTrue(search.isFinishing());

        // Passing the recorded intent gives the result activity the keyword extra exactly as the
        // search screen sent it.
        PlatformGoodsListActivity activity = Robolectric.buildActivity(PlatformGoodsListActivity.class, results).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor("the found goods", () -> texts(root).contains("手工牛轧糖礼盒"));
        click(rowOf(root, "手工牛轧糖礼盒").findViewById(R.id.iv_goods_check));
        // The label includes the ticked count, so this click also shows that exactly one result is
        // selected.
        clickText(root, "确定添加 (1)");
        waitFor("added", activity::isFinishing);
        assertTrue(get("huibo/zb/plat/goods/page", "pageNum", 1, "limit", 60).toString().contains("手工牛轧糖礼盒"));

        // the keyword is kept in the history of the next search
        SearchPlatformGoodsctivity again = Robolectric.buildActivity(SearchPlatformGoodsctivity.class).setup().get();
        // The history is read without waiting, so the keyword has to be present as soon as setup
        // returns.
        assertTrue(texts(again.findViewById(R.id.history_view)).contains("牛轧糖"));
    }
}
