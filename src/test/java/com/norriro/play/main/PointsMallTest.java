/*
 * Exercises the points mall: IntegerFragment hosted in a bare FragmentActivity with its type tabs
 * and brands, and IntegerSertchActivity opened for one brand. Goods and brands arrive in separate
 * answers, so the test waits for each. brandCount lays out before counting, because the brand list
 * is found among the goods list's child views. A brand tap starts the search screen, carrying the
 * brand as the "title" extra.
 */
package com.norriro.play.main;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.main.Screens.layOut;
import static com.norriro.play.main.Screens.row;
import static com.norriro.play.main.Screens.tap;
import static com.norriro.play.main.Screens.text;
import static com.norriro.play.main.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norriro.play.R;
import com.norriro.play.bean.BrandBean;
import com.norriro.play.main.fragment.IntegerFragment;
import com.norriro.play.utils.DataFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {

    @Test
    public void thePointsMallShowsEachTypesGoodsAndBrands() throws Exception {
        Screens.signIn();
        // nothing in the app hosts this page yet: it is shown in a plain activity
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntegerFragment fragment = new IntegerFragment();
        // commitNow attaches the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.main_listview);
        waitFor("goods", () -> titles(list).equals("[陶瓷餐具套装16件, 全棉四件套床品]"));
        // goods and brands are two answers: each type's brands are awaited too
        waitFor("brands", () -> brandCount(host, list) == 2);
        // row picks the goods list's child that shows this title, four leading spaces included,
        // and reads its points deduction text.
        assertEquals("积分抵扣20.0", text(row(list, "    陶瓷餐具套装16件"), R.id.goods_quan_value_zhushangtong));

        // the type tabs are the server's; another type shows its own goods and brands
        tap(fragment.getView().findViewById(R.id.fake_tabView), "美食饮品");
        waitFor("other goods", () -> titles(list).equals("[手工牛轧糖礼盒, 挂耳咖啡30包]"));
        waitFor("its brands", () -> brandCount(host, list) == 1);
        RecyclerView brands = list.findViewById(R.id.item_brand_list);
        // The first brand row is clicked, and its start is read from the host's queue of started
        // activities.
        brands.getChildAt(0).performClick();
        Intent brand = shadowOf(host).getNextStartedActivity();
        assertEquals(IntegerSertchActivity.class.getName(), brand.getComponent().getClassName());
        // Brand id 3 is also the brand the second test builds by hand.
        assertEquals(3, ((BrandBean.DataBean) brand.getSerializableExtra("title")).getId());
    }

    /**
     * Lays out first, because item_brand_list is found by id among the list's laid-out children.
     * Before the row holding it is bound, the lookup finds no view.
     */
    private static int brandCount(FragmentActivity host, RecyclerView list) {
        layOut(host);
        return ((RecyclerView) list.findViewById(R.id.item_brand_list)).getAdapter().getItemCount();
    }

    @Test
    public void aBrandShowsItsPointsGoods() throws Exception {
        Screens.signIn();
        // Only the id is given in the JSON; the other fields are left at their defaults.
        BrandBean.DataBean brand = DataFactory.getInstanceByJson(BrandBean.DataBean.class, "{\"id\":3}");
        IntegerSertchActivity activity = Robolectric.buildActivity(IntegerSertchActivity.class,
                new Intent().putExtra("title", brand)).setup().get();
        RecyclerView list = activity.findViewById(R.id.result_view);
        // Counts adapter items and does not read titles. The layOut after it makes the two rows
        // child views.
        waitFor("goods", () -> list.getAdapter().getItemCount() == 2);
        layOut(activity);
        // the best sellers first
        assertEquals("     手工牛轧糖礼盒", text(list.getChildAt(0), R.id.item_integer_title));
        assertEquals("供应商：惠品优食", text(list.getChildAt(1), R.id.shop_name));
        // The comment area is visible on the second row.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.item_integer_comment).getVisibility());
    }
}
