/*
 * Opens the per-platform goods screens directly with the extras they take: MutiGoodActivity with a
 * platform number, and ServiceCustomSertchActivity with a channel bean built from JSON. Goods
 * lists are compared through Screens.titles, the adapter's titles rendered as one bracketed
 * string, so each check covers both the content and the order. waitFor polls until each of the
 * server's separate answers has landed.
 */
package com.norriro.play.main;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.main.Screens.layOut;
import static com.norriro.play.main.Screens.tap;
import static com.norriro.play.main.Screens.text;
import static com.norriro.play.main.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.norriro.play.R;
import com.norriro.play.bean.BannerAndBrandBean;
import com.norriro.play.utils.DataFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformMallTest {

    @Test
    public void aPlatformMallShowsItsCategoriesGoodsAndChannels() throws Exception {
        Screens.signIn();
        // With platform 2 the screen titles itself 京东, as the next line checks.
        MutiGoodActivity activity = Robolectric.buildActivity(MutiGoodActivity.class,
                new Intent().putExtra("platform", 2)).setup().get();
        assertEquals("京东", text(activity.getWindow().getDecorView(), R.id.tvTitle));
        RecyclerView list = activity.findViewById(R.id.main_listview);
        // the first category's best sellers
        waitFor("goods", () -> titles(list).equals("[快充充电宝20000毫安, 蓝牙耳机 降噪运动款]"));
        // Runs the posted work and lays the window out before the category tab is tapped. tap only
        // finds text in views that are visible.
        layOut(activity);
        tap(activity.findViewById(R.id.fake_tabView), "家电");
        waitFor("other category", () -> titles(list).equals("[家用电热水壶1.7L]"));

        // the channels come with the banners, an answer apart from the goods'
        waitFor("channels", () -> {
            layOut(activity);
            return ((GridView) list.findViewById(R.id.gv_channel)).getAdapter().getCount() == 2;
        });
        GridView channels = list.findViewById(R.id.gv_channel);
        // Clicks the first cell with position 0 and id 0, without going through the cell's
        // parents.
        channels.performItemClick(channels.getChildAt(0), 0, 0);
        Intent channel = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceCustomSertchActivity.class.getName(), channel.getComponent().getClassName());
        // The whole channel bean travels as the "item" extra, which is how the second test hands a
        // channel to this screen.
        assertEquals("数码潮品", ((BannerAndBrandBean.ChannelListBean) channel.getSerializableExtra("item")).getChannelName());
    }

    @Test
    public void aChannelsGoodsSortByPriceBothWays() throws Exception {
        Screens.signIn();
        // The channel is built from JSON carrying the fields a server channel has, including the
        // path its goods are loaded from.
        BannerAndBrandBean.ChannelListBean channel = DataFactory.getInstanceByJson(BannerAndBrandBean.ChannelListBean.class,
                "{\"channelName\":\"女装精选\",\"openMode\":0,\"platform\":1,\"keyWords\":\"女装\","
                        + "\"targetHref\":\"huibo/goods/channel/goods?searchPlatform=1&channelId=tb1\"}");
        ServiceCustomSertchActivity activity = Robolectric.buildActivity(ServiceCustomSertchActivity.class,
                new Intent().putExtra("item", channel)).setup().get();
        assertEquals("女装精选", text(activity.getWindow().getDecorView(), R.id.tvTitle));
        RecyclerView list = activity.findViewById(R.id.result_view);
        waitFor("goods", () -> titles(list).equals("[夏季新款碎花连衣裙女, 纯棉短袖T恤女宽松]"));
        // the other two sort tabs are named by the server
        waitFor("sort names", () -> text(activity.getWindow().getDecorView(), R.id.volume).equals("销量"));

        // The first tap on price_sort sorts cheapest first. A second tap on the same button flips
        // the order to dearest first.
        activity.findViewById(R.id.price_sort).performClick();
        waitFor("cheapest first", () -> titles(list).equals("[纯棉短袖T恤女宽松, 夏季新款碎花连衣裙女]"));
        // Runs the posted work and lays out between the two taps, so the second click acts on the
        // screen the first sort left.
        layOut(activity);
        activity.findViewById(R.id.price_sort).performClick();
        waitFor("dearest first", () -> titles(list).equals("[夏季新款碎花连衣裙女, 纯棉短袖T恤女宽松]"));
    }
}
