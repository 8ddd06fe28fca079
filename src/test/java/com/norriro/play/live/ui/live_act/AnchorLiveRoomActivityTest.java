/*
 * Drives the anchor's live room screen from start to finish against the API server. Each case
 * signs in through the shared support, makes or reuses a room, and opens AnchorLiveRoomActivity
 * with it. It then waits until the room's chat holds its first message before tapping anything.
 * The cases follow the screen through dialogs, fragments and popups, and check both what it shows
 * and what the server stores. setUp and tearDown wrap every case in start() and end(), and cases
 * that leave their own room open close it with endOwnRoom.
 */
package com.norriro.play.live.ui.live_act;

import static com.norriro.play.live.ui.live_act.LiveTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.ApiTestSupport;
import com.norriro.play.Event.EventBusUtil;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.R;
import com.norriro.play.live.ui.live_act.dialog.GoodsManagerDialog;
import com.norriro.play.live.ui.live_act.activity.AnchorLiveRoomActivity;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.login.Event.Login;
import com.norriro.play.utils.BitmapUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnchorLiveRoomActivityTest {

    @Before
    public void setUp() throws Exception {
        start();
    }

    @After
    public void tearDown() {
        end();
    }

    private static AnchorLiveRoomActivity openReady(AnchorLiveRoomActivity anchor) throws Exception {
        // The first chat message is taken as the sign that the room is set up. The adapter is null
        // until then, which is why it is checked before getCount.
        ListView chat = anchor.findViewById(R.id.chlv_live_anchor_msg_group);
        ApiTestSupport.waitFor("room set up", () -> chat.getAdapter() != null && chat.getAdapter().getCount() > 0);
        return anchor;
    }

    private static int goods(RecyclerView list) {
        // Counts the adapter's data rather than laid-out children, so the figure is right even
        // before the list has been measured or scrolled.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void theAnchorGoesLiveAfterTheCountDownAndClosesWithTheRoomsFigures() throws Exception {
        login(VIEWER);
        BuildLiveRoomModel.DataBean room = newRoom("花艺入门", "[{\"goodsId\":\"505\",\"isFire\":\"0\"}]");
        AnchorLiveRoomActivity anchor = openReady(open(AnchorLiveRoomActivity.class, anchorIntent(room)));
        View start = anchor.findViewById(R.id.tv_live_setting_start_live);
        assertEquals(View.VISIBLE, start.getVisibility());

        // The start tap opens a dialog, and closing it begins a countdown showing "3". Moving the
        // looper's clock 4 seconds ahead lets the countdown run out, so the room is live and the
        // start button is gone.
        start.performClick();
        clickInDialog(R.id.tv_live_dialog_close);
        assertEquals("3", ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.tv_count_down).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, start.getVisibility());
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.alswv_anchor_shop_window).getVisibility());

        // Closing asks for confirmation. The figures view only shows once the server answers, so
        // it is awaited rather than checked at once.
        anchor.findViewById(R.id.iv_live_close_room).performClick();
        clickInDialog(R.id.tv_dialog_report_right);
        View figures = anchor.findViewById(R.id.live_close_view);
        ApiTestSupport.waitFor("the room's figures", () -> figures.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) anchor.findViewById(R.id.tv_live_close_time)).getText().toString().startsWith("直播时长"));
        assertTrue(get("huibo/zb/room/get", "id", room.getId()).contains("\"roomType\":3"));
    }

    private static void tick(RecyclerView list, int... rows) {
        // measure and layout give the list a 1080x2000 area so it binds view holders.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // ticked rows must fit in that area.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        for (int row : rows) {
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_live_goods_selecte).performClick();
        }
    }

    @Test
    public void theGoodsManagerTakesTheTickedGoodsOffAndPutsPlatformGoodsOn() throws Exception {
        login(VIEWER);
        BuildLiveRoomModel.DataBean room = newRoom("好物", "[{\"goodsId\":\"505\",\"isFire\":\"1\"},"
                + "{\"goodsId\":\"506\",\"isFire\":\"0\"},{\"goodsId\":\"601\",\"isFire\":\"0\"}]");
        AnchorLiveRoomActivity anchor = openReady(open(AnchorLiveRoomActivity.class, anchorIntent(room)));
        ApiTestSupport.openTapGuards();
        anchor.findViewById(R.id.tv_live_anchor_shop).performClick();
        idle();
        // The goods manager is a fragment found by its tag. Its first child page lists the room's
        // goods on sale, and its second lists the platform's goods.
        GoodsManagerDialog manager = (GoodsManagerDialog) anchor.getSupportFragmentManager().findFragmentByTag("GoodsManagerDialog");
        List<Fragment> pages = manager.getChildFragmentManager().getFragments();
        View onSale = pages.get(0).getView();
        RecyclerView onSaleList = onSale.findViewById(R.id.rv_mine_goods);
        // 505 is being explained (the window's goods), so 506 and 601 can be taken off
        ApiTestSupport.waitFor("goods on sale", () -> goods(onSaleList) == 2);
        // Ticking the first two rows sets the count to two before the button takes them off.
        // Afterwards the server keeps only 505 for the room.
        tick(onSaleList, 0, 1);
        assertEquals("共2件商品", ((TextView) onSale.findViewById(R.id.tv_live_goods_count)).getText().toString());
        onSale.findViewById(R.id.tv_live_goods_up_down).performClick();
        ApiTestSupport.waitFor("both off", () -> goods(onSaleList) == 0);
        String left = get("huibo/zb/room/get/goods", "roomId", room.getId());
        assertTrue(left.contains("\"goodsId\":505") && !left.contains("\"goodsId\":506") && !left.contains("\"goodsId\":601"));

        View platform = pages.get(1).getView();
        RecyclerView platformList = platform.findViewById(R.id.rv_mine_goods);
        // pulled down, the page shows 601 again, off sale now
        ((SmartRefreshLayout) platform.findViewById(R.id.srl_mine_goods_refreshlayout)).autoRefresh();
        ApiTestSupport.waitFor("platform goods", () -> goods(platformList) == 3);
        // Of the three platform goods, rows 0 and 2 are ticked and put on. The list keeps the one
        // that is left, and the server then lists 601 and 603 for the room.
        tick(platformList, 0, 2);
        assertEquals("共2件商品", ((TextView) platform.findViewById(R.id.tv_live_goods_count)).getText().toString());
        platform.findViewById(R.id.tv_live_goods_up_down).performClick();
        ApiTestSupport.waitFor("two put on", () -> goods(platformList) == 1);
        String onSaleNow = get("huibo/zb/room/get/goods", "roomId", room.getId());
        assertTrue(onSaleNow.contains("\"goodsId\":601") && onSaleNow.contains("\"goodsId\":603"));
        endOwnRoom();
    }

    @Test
    public void theSplashScreensStickyInviteCodeDoesNotSetTheRoomUpTwice() throws Exception {
        login(ANCHOR);
        // Waits for the IM login, then idles so its own message lands before the sticky event is
        // posted and the room is set up.
        LiveUtils.getInstance().requestIMSign();
        // the IM's own 8001 comes with its login, before the room opens
        ApiTestSupport.waitFor("the IM login", () -> TIMManager.getInstance().getLoginStatus() == 1);
        idle();
        // The sticky event is posted before the activity opens, so the room receives it when it
        // registers. Exactly one chat message afterwards shows the set-up ran once.
        EventBusUtil.senStickyEvent(new EventMessage<>(Login.EventCode.UPDATE_INVITED_CODE, "Y10001"));
        AnchorLiveRoomActivity anchor = openReady(open(AnchorLiveRoomActivity.class, anchorIntent(ownRoom())));
        idle();
        ListView chat = anchor.findViewById(R.id.chlv_live_anchor_msg_group);
        assertEquals(1, chat.getAdapter().getCount());
    }

    private static PopupWindow shareSheet(AnchorLiveRoomActivity anchor) throws Exception {
        // The share sheet is a PopupWindow, found through the application shadow as the one shown
        // last.
        ApiTestSupport.openTapGuards();
        anchor.findViewById(R.id.tv_live_anchor_share).performClick();
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * NATIVE graphics and the xxhdpi qualifier make the poster and its code really drawn, so the
     * saved file holds an image that can be decoded.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "xxhdpi")
    public void theAnchorSharesTheRoomToWechatAndAsAPosterToMoments() throws Exception {
        login(ANCHOR);
        BuildLiveRoomModel.DataBean room = ownRoom();
        AnchorLiveRoomActivity anchor = openReady(open(AnchorLiveRoomActivity.class, anchorIntent(room)));
        PopupWindow sheet = shareSheet(anchor);
        // The first share option must close the sheet once the looper has run.
        sheet.getContentView().findViewById(R.id.ll_share_wx).performClick();
        idle();
        assertFalse(sheet.isShowing());

        shareSheet(anchor).getContentView().findViewById(R.id.ll_share_weibo).performClick();
        ApiTestSupport.waitFor("the poster", () -> anchor.getFragmentManager().findFragmentByTag("LiveShareDialog") != null);
        idle();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals("周末好物直播", ((TextView) poster.findViewById(R.id.tv_share_live_name)).getText().toString());
        ImageView code = poster.findViewById(R.id.iv_share_qrcode);
        ApiTestSupport.waitFor("the room's code", () -> code.getDrawable() != null);
        // The folder is emptied first, so the tap below leaves exactly one file, the poster, whose
        // QR code must decode to the room id.
        BitmapUtil.deleteFolderFile(BitmapUtil.FILE_PATH, false);
        poster.findViewById(R.id.tv_share_friend_circle).performClick();
        File[] saved = new File(BitmapUtil.FILE_PATH).listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].getName().endsWith(".jpg"));

        // the saved poster's code leads into the room
        assertEquals(String.valueOf(room.getId()), QRCodeDecoder.syncDecodeQRCode(saved[0].getPath()));
    }
}
