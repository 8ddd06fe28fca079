/*
 * Opens the main screen after Screens.signIn and checks two of its tabs: the shopping-guide tab's
 * goods list, detail screens and coupon entries, and the member tab's title bar. tab switches a
 * tab and returns the fragment view at the given index, and typeOf reads which platform mark a
 * goods row draws. AskedToBuy is registered on the default EventBus to count the requests to buy
 * membership that a members-only entry posts. Double-tap guards are passed by sleeping 1100 ms
 * between taps.
 */
package com.norriro.play.main;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.main.Screens.layOut;
import static com.norriro.play.main.Screens.row;
import static com.norriro.play.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.norriro.play.Event.Event;
import com.norriro.play.MainActivity;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.good.GoodDetailActivity;
import com.norriro.play.service.ClipboardService;
import com.norriro.play.tbk.bean.TbkShopItemBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Public and static so EventBus can call it; each toBuyVipMsg posted while it is registered
     * adds one to times.
     */
    public static class AskedToBuy {
        int times;

        @Subscribe
        public void onAsked(Event.toBuyVipMsg message) {
            times++;
        }
    }

    /**
     * Relies on the fragment manager listing the fragments in tab order, so index 1 is the second
     * tab. The lay-out makes the new page's views measured and findable.
     */
    private static View tab(MainActivity activity, int tabView, int index) {
        activity.findViewById(tabView).performClick();
        layOut(activity);
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void theShoppingGuideTabShowsTheServersGoodsAndOpensThem() throws Exception {
        Screens.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = tab(activity, R.id.tab2_view, 1);
        RecyclerView list = page.findViewById(R.id.main_listview);
        // More than eight items means the server's goods have arrived.
        waitFor("goods", () -> list.getAdapter().getItemCount() > 8);
        layOut(activity);

        // "优质品" lists the Taobao and Tmall goods by their coupons, the biggest first
        View first = list.getChildAt(1);
        assertEquals("    天猫超市 每日坚果礼盒750g", text(first, R.id.goods_name));
        assertEquals("券后￥69.00", text(first, R.id.goods_price_real));
        first.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("tb1003", ((TbkShopItemBean) detail.getSerializableExtra("item")).getNum_iid());
        // a tapped Taobao goods keeps its Taobao mark when its row is drawn again
        View taobao = null;
        // Stops at the first laid-out row whose mark is the Taobao one. Its position is read
        // before the tap so the same item can be rebound afterwards.
        for (int i = 1; taobao == null && i < list.getChildCount(); i++) {
            taobao = typeOf(list.getChildAt(i)) == R.mipmap.goods_taobao ? list.getChildAt(i) : null;
        }
        int position = list.getChildAdapterPosition(taobao);
        Thread.sleep(1100); // past the double-tap guard
        taobao.performClick();
        assertEquals(GoodDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Forces the row to be bound again, and the lay-out runs that rebind, so the check sees
        // the mark after a redraw.
        list.getAdapter().notifyItemChanged(position);
        layOut(activity);
        assertEquals(R.mipmap.goods_taobao, typeOf(list.findViewHolderForAdapterPosition(position).itemView));

        // the coupon entries open the server's links; all but the first are for members only,
        // others are asked to buy
        AskedToBuy asked = new AskedToBuy();
        EventBus.getDefault().register(asked);
        layOut(activity);
        // A members-only entry: nothing is started, and exactly one buy request is posted.
        list.findViewById(R.id.kendeji).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, asked.times);
        Thread.sleep(1100); // past the double-tap guard
        layOut(activity);
        list.findViewById(R.id.jiayou).performClick();
        Bundle web = shadowOf(activity).getNextStartedActivity().getBundleExtra(WebViewActivity.WEB_ELEMENT);
        assertEquals("http://test.promo.example:10087/zst-wap/coupon365.html?brand=jiayou", web.getString(WebViewActivity.WEB_URL));
        // Unregistered so the counter does not keep receiving events in later tests.
        EventBus.getDefault().unregister(asked);
    }

    /** The resource of the platform mark that a goods row shows. */
    private static int typeOf(View row) {
        // Robolectric's shadow keeps the resource id a drawable was created from, which is
        // compared against the expected mipmap.
        return shadowOf(((ImageView) row.findViewById(R.id.goods_type)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theMemberTabShowsItsTitleWithoutButtons() throws Exception {
        Screens.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the main screen also starts listening to the clipboard
        assertEquals(ClipboardService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        View page = tab(activity, R.id.tab3_view, 2);
        assertEquals("会员", text(page, R.id.tvTitle));
        assertEquals(View.GONE, page.findViewById(R.id.ivLeft).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ivRight_text).getVisibility());
    }
}
