/*
 * Tests the notices list, where announced future lives can be edited, cancelled or started. The
 * announce helper creates notices through the API with a plan time one day ahead, so the screen
 * has known rows to load. The first test, as the buyer account, runs edit, cancel and start on
 * different rows and calls openTapGuards before each later tap. The second test, as the anchor,
 * expects starting to be refused with a toast while another room is open.
 */
package com.norriro.play.live.ui.recommend;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.BUYER;
import static com.norriro.play.live.ui.LiveShopTesting.call;
import static com.norriro.play.live.ui.LiveShopTesting.clickText;
import static com.norriro.play.live.ui.LiveShopTesting.get;
import static com.norriro.play.live.ui.LiveShopTesting.latestDialog;
import static com.norriro.play.live.ui.LiveShopTesting.rowOf;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.norriro.play.ApiTestSupport;
import com.norriro.play.live.ui.live_act.activity.AnchorLiveRoomActivity;
import com.norriro.play.live.ui.live_act.activity.BuildLiveRoomActivity;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.recommend.activity.MineNoticeActivity;
import com.norriro.play.live.ui.recommend.model.LiveListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineNoticeActivityTest {

    /**
     * Posts one notice for the given token with a single goods entry in goodsJson; planTime is the
     * current epoch seconds plus 86400, one day ahead.
     */
    private static void announce(String token, String title) throws Exception {
        call(token, true, "huibo/zb/room/notice", "title", title, "cover", "https://test.promo.example:8443/img/notice.png",
                "goodsJson", "[{\"goodsId\":\"601\",\"isFire\":\"1\"}]", "planTime", System.currentTimeMillis() / 1000 + 86400);
    }

    @Test
    public void editsCancelsAndStartsTheNotices() throws Exception {
        String buyer = signIn(BUYER);
        // Two notices are created so that acting on one row can be checked while the other stays
        // in the list.
        announce(buyer, "周日花艺预告");
        announce(buyer, "周一新品预告");
        MineNoticeActivity activity = Robolectric.buildActivity(MineNoticeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor("the notices", () -> texts(root).contains("周日花艺预告") && texts(root).contains("周一新品预告"));

        clickText(rowOf(root, "周一新品预告"), "编辑");
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuildLiveRoomActivity.class.getName(), edit.getComponent().getClassName());
        // The builder is told to open in notice mode; the -1 default comes back only when the
        // extra is absent.
        assertEquals(BuildLiveRoomActivity.BUILD_TYPE_NOTICE, edit.getIntExtra(BuildLiveRoomActivity.BUILD_TYPE, -1));
        // The edited row's model reaches the builder under bundle_data in the bundle named
        // bundle_name, and its title must be that of the row clicked.
        assertEquals("周一新品预告", ((LiveListModel.DataBean) edit.getBundleExtra("bundle_name").getSerializable("bundle_data")).getTitle());

        ApiTestSupport.openTapGuards();
        clickText(rowOf(root, "周日花艺预告"), "取消预告");
        clickText(latestDialog(), "确定");
        waitFor("the cancelled notice", () -> !texts(root).contains("周日花艺预告"));
        // The type 2 room list is read from the server, so the cancel must have reached the
        // backend and not only the adapter.
        assertFalse(get("huibo/zb/room/list", "roomType", 2, "pageNum", 1, "limit", 20).toString().contains("周日花艺预告"));

        ApiTestSupport.openTapGuards();
        clickText(rowOf(root, "周一新品预告"), "开始直播");
        // The room opens after an asynchronous step, so the launch is awaited with peek, which
        // leaves the intent recorded for the read below.
        waitFor("the room", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnchorLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        BuildLiveRoomModel.DataBean live = (BuildLiveRoomModel.DataBean) room.getBundleExtra("intent_name").getSerializable("bundle_name");
        assertEquals("周一新品预告", live.getTitle());
        // Once started, the notice is handed to the live room with roomType 1.
        assertEquals(Integer.valueOf(1), live.getRoomType());
    }

    @Test
    public void startsNoNoticeWhileAnotherRoomIsOpen() throws Exception {
        String anchor = signIn(ANCHOR);
        // The anchor gets its own notice first, so the refusal comes from the open room and not
        // from an empty list.
        announce(anchor, "小林的周末预告");
        MineNoticeActivity activity = Robolectric.buildActivity(MineNoticeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor("the notice", () -> texts(root).contains("小林的周末预告"));
        clickText(rowOf(root, "小林的周末预告"), "开始直播");
        // The toast appears only after the server answers, so the latest toast text is polled
        // instead of read once.
        waitFor("the refusal", () -> "您已有一个正在进行的直播".equals(ShadowToast.getTextOfLatestToast()));
    }
}
