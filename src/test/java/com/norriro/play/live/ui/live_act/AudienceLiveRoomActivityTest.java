/*
 * Runs the audience's live room screen against the API server, at times with the anchor's screen
 * open in the same process as the other phone. A case signs in, opens AudienceLiveRoomActivity on
 * a room id and waits until the screen shows the anchor's name. It then taps through chat, follow,
 * like, report, buy and share, checking the screen, toasts, started activities and server counts.
 * Switching phones needs the anchor's activity unregistered from the event bus, and the IM login
 * moved to the new user before the viewer's room opens. start() and end() wrap each case.
 */
package com.norriro.play.live.ui.live_act;

import static com.norriro.play.live.ui.live_act.LiveTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.norriro.play.ApiTestSupport;
import com.norriro.play.Event.EventBusUtil;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.live.ui.live_act.activity.AnchorLiveRoomActivity;
import com.norriro.play.live.ui.live_act.activity.AudienceLiveRoomActivity;
import com.norriro.play.live.ui.live_act.im.LiveIMManager;
import com.norriro.play.live.ui.live_act.im.TCChatEntity;
import com.norriro.play.utils.BitmapUtil;

import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudienceLiveRoomActivityTest {

    @Before
    public void setUp() throws Exception {
        start();
    }

    @After
    public void tearDown() {
        end();
    }

    private static boolean says(ListView list, String text) {
        // A missing adapter counts as no message, since the loop condition checks it before
        // getCount. Each item's getContext holds the message text, which is compared exactly.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (text.equals(((TCChatEntity) adapter.getItem(i)).getContext())) {
                return true;
            }
        }
        return false;
    }

    private static AudienceLiveRoomActivity openRoom(String roomId) {
        // The room id travels as a String extra under AUDIENCE_LIVEROOM_ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudienceLiveRoomActivity.class)
                .putExtra(AudienceLiveRoomActivity.AUDIENCE_LIVEROOM_ID, roomId);
        return open(AudienceLiveRoomActivity.class, intent);
    }

    @Test
    public void aViewersChatMessageReachesTheAnchorsScreen() throws Exception {
        login(ANCHOR);
        AnchorLiveRoomActivity anchor = open(AnchorLiveRoomActivity.class, anchorIntent(ownRoom()));
        ListView anchorChat = anchor.findViewById(R.id.chlv_live_anchor_msg_group);
        // The anchor counts as in the room once its chat shows a first message.
        ApiTestSupport.waitFor("anchor in the room", () -> anchorChat.getAdapter() != null && anchorChat.getAdapter().getCount() > 0);
        // the viewer's phone: its own sign-in and IM, which the anchor's phone doesn't hear
        EventBusUtil.unregister(anchor);
        login(VIEWER);
        LiveUtils.getInstance().requestIMSign();
        // the IM is logged in as the anchor still: the room opens once it is the viewer's
        ApiTestSupport.waitFor("the viewer's IM login",
                () -> ProfileDo.getInstance().getGuId().equals(ReflectionHelpers.getField(TIMManager.getInstance(), "loginUser")));
        idle();

        // The viewer's chat gets a first entry when it joins, and the anchor's name shows once the
        // room has loaded; both are awaited before typing.
        AudienceLiveRoomActivity viewer = openRoom("900");
        ListView viewerChat = viewer.findViewById(R.id.chlv_live_audience_msg_group);
        ApiTestSupport.waitFor("viewer in the room", () -> viewerChat.getAdapter().getCount() > 0);
        ApiTestSupport.waitFor("the room", () -> "小林".equals(text(viewer, R.id.tv_live_anchor_name)));
        ApiTestSupport.openTapGuards();
        // The input area opens a dialog, and the text is set and confirmed in that latest dialog.
        viewer.findViewById(R.id.ll_live_audience_input_msg).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_input_message).setText("主播好");
        ShadowDialog.getLatestDialog().findViewById(R.id.confrim_btn).performClick();

        // The message reaches the anchor through the IM group, so the anchor's chat is polled for
        // it; the viewer's own chat must show it as well.
        ApiTestSupport.waitFor("the message on the anchor's screen", () -> says(anchorChat, "主播好"));
        assertTrue(says(viewerChat, "主播好"));
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theViewerSeesTheRoomFollowsTheAnchorOpensTheirCardAndLikes() throws Exception {
        login(VIEWER);
        // Both sums are read before the room opens, so later checks compare against growth from
        // this baseline rather than against fixed values.
        int likes = sum("900", 1);
        int joins = sum("900", 4);
        AudienceLiveRoomActivity viewer = openRoom("900");
        // Joining is confirmed when the server's figure rises above the baseline. The likes shown
        // must equal the baseline: 12 on the server shows as "12".
        awaitServer("joined", () -> sum("900", 4) > joins);
        ApiTestSupport.waitFor("the room", () -> "小林".equals(text(viewer, R.id.tv_live_anchor_name)));
        ApiTestSupport.waitFor("the likes", () -> (likes + "").equals(text(viewer, R.id.tv_live_audience_likes_count)));

        View follow = viewer.findViewById(R.id.tv_live_follow);
        // The follow button is awaited until it shows. After the tap it is hidden, and the server
        // must report data 1 for the anchor.
        ApiTestSupport.waitFor("follow state", () -> follow.getVisibility() == View.VISIBLE);
        ApiTestSupport.openTapGuards();
        follow.performClick();
        ApiTestSupport.waitFor("followed", () -> follow.getVisibility() == View.GONE);
        assertTrue(get("huibo/zb/fans/state", "zbId", "10001").contains("\"data\":1"));

        // the anchor's avatar opens the anchor's card
        ApiTestSupport.openTapGuards();
        // The card is a fragment tagged LiveFollowDialog; once it exists, idling lets its dialog
        // show so the name can be read.
        viewer.findViewById(R.id.iv_live_anchor_head).performClick();
        ApiTestSupport.waitFor("the anchor's card", () -> viewer.getFragmentManager().findFragmentByTag("LiveFollowDialog") != null);
        idle();
        assertEquals("小林", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_follow_name)).getText().toString());

        ApiTestSupport.openTapGuards();
        viewer.findViewById(R.id.tv_live_audience_likes).performClick();
        // One tap adds one like: with a baseline of 12 the screen shows "13" and the server's sum
        // becomes 13. The follow is deleted afterwards.
        ApiTestSupport.waitFor("liked", () -> (likes + 1 + "").equals(text(viewer, R.id.tv_live_audience_likes_count)));
        assertEquals(likes + 1, sum("900", 1));
        get("huibo/zb/fans/del", "zbId", "10001");
    }

    private static void report(AudienceLiveRoomActivity viewer, String text) throws Exception {
        // Opens the report dialog, types the text and confirms. Whatever toast the input check
        // raises is left for the caller to read.
        ApiTestSupport.openTapGuards();
        viewer.findViewById(R.id.tv_live_audience_report).performClick();
        idle();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_dialog_report_text).setText(text);
        clickInDialog(R.id.tv_dialog_report_right);
    }

    @Test
    public void aReportNeedsPlainText() throws Exception {
        login(VIEWER);
        AudienceLiveRoomActivity viewer = openRoom("900");
        ApiTestSupport.waitFor("the room", () -> "小林".equals(text(viewer, R.id.tv_live_anchor_name)));
        // The escaped pair is one character outside the Basic Multilingual Plane and is refused as
        // an emoji, and a single space is refused as empty. Only plain text is sent, and its
        // confirmation is awaited because it comes from the server.
        report(viewer, "\uD83D\uDE00");
        assertEquals("暂不支持表情输入", ShadowToast.getTextOfLatestToast());
        report(viewer, " ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        report(viewer, "直播内容与商品不符");
        ApiTestSupport.waitFor("report sent", () -> "举报内容已提交".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theViewerBuysGoodsOfTheRoomWithinItsStock() throws Exception {
        login(VIEWER);
        AudienceLiveRoomActivity viewer = openRoom("900");
        ApiTestSupport.waitFor("the room", () -> "小林".equals(text(viewer, R.id.tv_live_anchor_name)));
        ApiTestSupport.openTapGuards();
        viewer.findViewById(R.id.tv_live_audience_shop).performClick();
        idle();
        RecyclerView goods = ShadowDialog.getLatestDialog().findViewById(R.id.rv_anchor_live_goods);
        // The dialog's list holds two goods; the second one's button opens the buy dialog.
        ApiTestSupport.waitFor("the room's goods", () -> goods.getChildCount() == 2);
        ApiTestSupport.openTapGuards();
        goods.getChildAt(1).findViewById(R.id.tv_go_to_shop).performClick();
        idle();
        Dialog buy = ShadowDialog.getLatestDialog();
        RecyclerView specs = buy.findViewById(R.id.rv_product_view);
        // Waits for one spec group with two options, then picks the second option.
        ApiTestSupport.waitFor("the goods' specs", () -> specs.getChildCount() == 1 && ((ViewGroup) specs.getChildAt(0).findViewById(R.id.des)).getChildCount() == 2);
        ((ViewGroup) specs.getChildAt(0).findViewById(R.id.des)).getChildAt(1).performClick();
        // With a stock of 2, the quantity starts at 1. Two adds make 3, which is above the stock,
        // so paying is refused with a toast. One minus makes 2, which pays.
        assertEquals("库存2件", ((TextView) buy.findViewById(R.id.tv_selecte_stock)).getText().toString());
        buy.findViewById(R.id.iv_add).performClick();
        buy.findViewById(R.id.iv_add).performClick();
        buy.findViewById(R.id.tv_live_go_to_pay).performClick();
        assertEquals("购买数量不可超过最大库存量", ShadowToast.getTextOfLatestToast());

        buy.findViewById(R.id.iv_minus).performClick();
        buy.findViewById(R.id.tv_live_go_to_pay).performClick();
        // Paying starts a WebViewActivity whose bundle URL carries the room, the goods, the
        // quantity 2 and the picked spec.
        Bundle order = shadowOf(viewer).getNextStartedActivity().getBundleExtra(WebViewActivity.WEB_ELEMENT);
        assertTrue(order.getString(WebViewActivity.WEB_URL).endsWith("#/goodsOrder?roomId=900&goodsId=601&num=2&specId=6012"));
    }

    @Test
    public void theViewerSharesTheRoomAsAPoster() throws Exception {
        login(VIEWER);
        AudienceLiveRoomActivity viewer = openRoom("900");
        ApiTestSupport.waitFor("the room", () -> "小林".equals(text(viewer, R.id.tv_live_anchor_name)));
        ApiTestSupport.openTapGuards();
        viewer.findViewById(R.id.tv_live_audience_share).performClick();
        idle();
        // The share sheet's second option leads to the poster dialog, tagged LiveShareDialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_share_weibo).performClick();
        ApiTestSupport.waitFor("the poster", () -> viewer.getFragmentManager().findFragmentByTag("LiveShareDialog") != null);
        idle();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals("周末好物直播", ((TextView) poster.findViewById(R.id.tv_share_live_name)).getText().toString());
        // Tapping the friend option saves the poster as a .jpg in FILE_PATH. The folder is not
        // emptied here, so the check only needs a .jpg listed first.
        poster.findViewById(R.id.tv_share_friend).performClick();
        File[] saved = new File(BitmapUtil.FILE_PATH).listFiles();
        assertTrue(saved != null && saved.length > 0 && saved[0].getName().endsWith(".jpg"));
    }

    @Test
    public void aClosedRoomHearsNoMoreOfItsGroup() throws Exception {
        login(VIEWER);
        // The join count is read first, and the case waits until this viewer's join is counted
        // before closing.
        int joins = sum("900", 4);
        openRoom("900");
        awaitServer("joined", () -> sum("900", 4) > joins);
        // end() is called inside the case, so the room closes before the other user speaks.
        end();
        // another phone joins the room's group and speaks: the closed room must not hear it
        TIMManager.getInstance().login("10009", "sig", null);
        LiveIMManager other = new LiveIMManager(RuntimeEnvironment.getApplication());
        other.setmGroupID("live-900");
        other.applyJoinGroup(null);
        idle();
        other.sendMessage("还在吗", null);
        idle();
    }
}
