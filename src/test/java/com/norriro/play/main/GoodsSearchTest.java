/*
 * Runs GoodsActivity searches for a signed-in user: one given by intent extras on a named
 * platform, one on the points-mall platform, and one started by tapping a hot word. Results appear
 * in result_view once the server answers. Searched keywords are stored per user in the
 * GoodsKeyBean table and listed in history_view.
 */
package com.norriro.play.main;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.main.Screens.layOut;
import static com.norriro.play.main.Screens.tap;
import static com.norriro.play.main.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norriro.play.CsipApp;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.db.GoodsKeyBean;
import com.norriro.play.db.GoodsKeyBeanDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsSearchTest {

    private static GoodsActivity search(String name, String platform) {
        // autoclick makes the screen search for the given name at once, without a tap on the
        // search button.
        Intent intent = new Intent().putExtra("name", name).putExtra("sertchname", platform).putExtra("autoclick", true);
        return Robolectric.buildActivity(GoodsActivity.class, intent).setup().get();
    }

    @Test
    public void aSearchRunsOnThePlatformAndKeepsTheKeyword() throws Exception {
        Screens.signIn();
        GoodsActivity activity = search("连衣裙", "淘宝");
        RecyclerView results = activity.findViewById(R.id.result_view);
        waitFor("results", () -> results.getAdapter().getItemCount() > 0);
        layOut(activity);
        // Exactly one result comes back for this keyword, and its name and coupon value are read
        // from the first laid-out row.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("    夏季新款碎花连衣裙女", text(results.getChildAt(0), R.id.goods_name));
        assertEquals("20.0元券", text(results.getChildAt(0), R.id.goods_quan_value));
        // The history is queried for the signed-in user only, so keywords stored for other users
        // do not count.
        List<GoodsKeyBean> history = CsipApp.getDaoSession().getGoodsKeyBeanDao().queryBuilder()
                .where(GoodsKeyBeanDao.Properties.UserId.eq(ProfileDo.getInstance().getUserId())).list();
        // A single row shows the search stored its keyword exactly once.
        assertEquals(1, history.size());
        assertEquals("连衣裙", history.get(0).getKey());
    }

    @Test
    public void theIntegralPlatformSearchesThePointsMall() throws Exception {
        Screens.signIn();
        GoodsActivity activity = search("牛轧糖", "积分购");
        RecyclerView results = activity.findViewById(R.id.result_view);
        waitFor("results", () -> results.getAdapter().getItemCount() > 0);
        layOut(activity);
        assertEquals("搜积分购", text(activity.getWindow().getDecorView(), R.id.iv_search_hnt));
        assertEquals("    手工牛轧糖礼盒", text(results.getChildAt(0), R.id.goods_name));
    }

    @Test
    public void aHotWordIsSearchedEvenWhileTheHistoryIsEdited() throws Exception {
        Screens.signIn();
        // A keyword stored before the screen opens, so the history list is not empty.
        GoodsKeyBean earlier = new GoodsKeyBean();
        earlier.setUserId(ProfileDo.getInstance().getUserId());
        earlier.setKey("面膜");
        CsipApp.getDaoSession().getGoodsKeyBeanDao().insert(earlier);
        // Built with no extras, so no search runs and the hot words and history are shown instead.
        GoodsActivity activity = Robolectric.buildActivity(GoodsActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.hot_sertch_view);
        waitFor("hot words", () -> hot.getAdapter().getItemCount() > 0);
        // Tapped before the hot word, to check that a hot word still searches while the history is
        // in this state.
        activity.findViewById(R.id.clear_item).performClick();
        layOut(activity);
        tap(hot, "坚果");
        RecyclerView results = activity.findViewById(R.id.result_view);
        waitFor("results", () -> results.getAdapter().getItemCount() > 0);
        layOut(activity);
        assertEquals("    天猫超市 每日坚果礼盒750g", text(results.getChildAt(0), R.id.goods_name));
        // A single history row after the search shows that the earlier keyword and the hot word
        // are not both listed.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.history_view)).getAdapter().getItemCount());
    }
}
