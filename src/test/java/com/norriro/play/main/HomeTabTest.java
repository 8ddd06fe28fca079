package com.norriro.play.main;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.call;
import static com.norriro.play.main.Screens.layOut;
import static com.norriro.play.main.Screens.pull;
import static com.norriro.play.main.Screens.text;
import static com.norriro.play.main.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.MainActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.bean.ChanneWeblEntity;
import com.norriro.play.live.ui.main.model.MainLiveListModel;
import com.norriro.play.main.model.ChannelEntity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.view.TopBannerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void theHomeTabShowsTheServersAdsAndOpensTheSearchAndTheChannels() throws Exception {
        Screens.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        layOut(activity);
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();

        // the banner turns through the two ads of the sign-in; the one shown opens its link
        TopBannerView banner = page.findViewById(R.id.top_banner_view);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        Intent ad = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://test.promo.example:10087/zst-wap/vip.html",
                ad.getBundleExtra(WebViewActivity.WEB_ELEMENT).getString(WebViewActivity.WEB_URL));

        // the search bar shows the server's hint and hands it to the search screen
        assertEquals("粘贴宝贝标题搜优惠", text(page, R.id.img_mendian_other_txt));
        page.findViewById(R.id.search_view).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("粘贴宝贝标题搜优惠", search.getStringExtra("name"));
        assertEquals("淘宝", search.getStringExtra("sertchname"));

        // the channel grid: 京东 opens the JD goods, 加油7折起 the page that the sign-in names on the stand-in's site
        GridView channels = page.findViewById(R.id.gv_channel);
        tapChannel(channels, "京东");
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(MutiGoodActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(2, goods.getIntExtra("platform", 0));
        tapChannel(channels, "加油7折起");
        assertEquals("http://test.promo.example:10087/zst-wap/index_jiaYou.html",
                shadowOf(activity).getNextStartedActivity().getBundleExtra(WebViewActivity.WEB_ELEMENT).getString(WebViewActivity.WEB_URL));

        // the server's channel data rebuilds the grid with its ten channels
        StringBuilder data = new StringBuilder("{\"data\":[");
        for (int i = 0; i < 10; i++) {
            data.append(i == 0 ? "" : ",").append("{\"urlPath\":\"/img/channel-").append(i).append(".png\"}");
        }
        int[] changes = new int[1];
        channels.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        EventBus.getDefault().post(new Event.OnChannelGet(DataFactory.getInstanceByJson(ChanneWeblEntity.class, data + "]}")));
        waitFor("the redrawn channels", () -> changes[0] == 2);
        assertEquals(10, channels.getAdapter().getCount());
        assertEquals("积分购", ((ChannelEntity) channels.getAdapter().getItem(0)).getTitle());
    }

    /** Taps the grid's cell that shows the name, past the double-tap guard. */
    private static void tapChannel(GridView channels, String name) throws InterruptedException {
        Thread.sleep(1100);
        View cell = withText(channels, name);
        while (cell.getParent() != channels) {
            cell = (View) cell.getParent();
        }
        int position = channels.getPositionForView(cell);
        channels.performItemClick(cell, position, channels.getItemIdAtPosition(position));
    }

    @Test
    public void aPullAtTheTopReloadsTheLiveRooms() throws Exception {
        Screens.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rooms = page.findViewById(R.id.rv_main_live);
        waitFor("the live rooms", () -> titles(rooms).contains("周末好物直播"));

        // the signed-in anchor announces a live; a pull at the top reloads the list, the new room first
        long inAnHour = System.currentTimeMillis() / 1000 + 3600;
        assertEquals(1, call(ProfileDo.getInstance().getToken(), true, "huibo/zb/room/notice", "title", "周一上新预告",
                "cover", "https://test.promo.example:8443/img/notice.png", "planTime", inAnHour,
                "goodsJson", "[{\"goodsId\": \"501\", \"isFire\": \"1\"}]").getInt("state"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first load's refresh closes
        View refresh = page.findViewById(R.id.fragment_main_list_refreshlayout);
        // a pull while the server can't be reached (a host this machine doesn't know) fails, and
        // the refresh closes, so a later pull still reloads
        CsipSharedPreferences.putInt("app_servers", 0);
        pull(refresh);
        CsipSharedPreferences.putInt("app_servers", 1);
        waitFor("the reloaded rooms", () -> {
            pull(refresh);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return titles(rooms).contains("周一上新预告");
        });
        assertEquals(Arrays.asList("周一上新预告", "周末好物直播", "零食开箱回放"), titles(rooms));
    }

    /** The titles of the rooms that the live list holds, in its order. */
    private static List<String> titles(RecyclerView rooms) {
        List<String> titles = new ArrayList<>();
        for (Object room : ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData()) {
            titles.add(((MainLiveListModel.DataBean) room).getTitle());
        }
        return titles;
    }
}
