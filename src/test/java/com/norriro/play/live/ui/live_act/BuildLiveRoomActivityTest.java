/*
 * Covers the screen that builds a live room or edits a room notice. The first case walks the whole
 * build: a cover picked from the gallery and uploaded, a title, then goods chosen twice in the
 * goods screen, whose result is fed back by hand. After start, the screen finishes and the anchor
 * room's intent carries the built room. The second case makes a notice through the presenter,
 * reloads it from the server's search and opens the screen in notice mode on it. It then saves an
 * edited title and time, checking the seven-day limit on the way. start() and end() wrap each
 * case.
 */
package com.norriro.play.live.ui.live_act;

import static com.norriro.play.live.ui.live_act.LiveTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norriro.play.ApiTestSupport;
import com.norriro.play.R;
import com.norriro.play.live.ui.live_act.activity.AddLiveGoodsActivity;
import com.norriro.play.live.ui.live_act.activity.AnchorLiveRoomActivity;
import com.norriro.play.live.ui.live_act.activity.BuildLiveRoomActivity;
import com.norriro.play.live.ui.live_act.iview.IBuildLiveRoomView;
import com.norriro.play.live.ui.live_act.model.BuildLiveNoticeModel;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.live_act.presenter.BuildLiveRoomPresenter;
import com.norriro.play.live.ui.recommend.model.LiveListModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BuildLiveRoomActivityTest {

    @Before
    public void setUp() throws Exception {
        start();
    }

    @After
    public void tearDown() {
        end();
    }

    /** Picks goods in the goods screen that the build screen starts, and hands its answer back. */
    private static void pickGoods(BuildLiveRoomActivity build, int row, int... rows) throws Exception {
        // The build screen must already have started the goods screen. getNextStartedActivity
        // takes that intent, so each call needs its own tap beforehand.
        Intent asked = shadowOf(build).getNextStartedActivity();
        AddLiveGoodsActivity add = open(AddLiveGoodsActivity.class, asked);
        RecyclerView goods = add.findViewById(R.id.rv_mine_goods);
        // Waits until the row to tick exists, since rows are read as children of the list.
        ApiTestSupport.waitFor("own goods", () -> goods.getChildCount() > row);
        goods.getChildAt(row).findViewById(R.id.cb_selecte_goods).performClick();
        for (int more : rows) {
            goods.getChildAt(more).findViewById(R.id.cb_selecte_goods).performClick();
        }
        // The title's right button sets the goods screen's result. Robolectric does not pass it
        // back by itself, so receiveResult hands the same request intent, result code and data to
        // the build screen.
        add.findViewById(R.id.tv_title_right).performClick();
        shadowOf(build).receiveResult(asked, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    /** The cover's URL once uploaded (the screen shows it only as a picture). */
    private static String cover(BuildLiveRoomActivity build) {
        try {
            // liveBg is private and is only set when the upload answers, so null means the cover
            // is not uploaded yet.
            Field cover = BuildLiveRoomActivity.class.getDeclaredField("liveBg");
            cover.setAccessible(true);
            return (String) cover.get(build);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theAnchorBuildsARoomWithCoverTitleAndGoodsAndEntersIt() throws Exception {
        login(VIEWER);
        endOwnRoom();
        // Both permissions are granted up front, so the picker goes straight to the gallery
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BuildLiveRoomActivity build = open(BuildLiveRoomActivity.class, null);

        build.findViewById(R.id.iv_live_add_live_bg).performClick();
        // The middle option of the cover dialog must start an ACTION_PICK intent.
        clickInDialog(R.id.tv_dialog_mid);
        Intent gallery = shadowOf(build).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A real 64x48 JPEG is written to the cache, and its path is returned as the picked data,
        // so the upload has a file to send.
        File photo = new File(build.getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(build).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo.getAbsolutePath())));
        ApiTestSupport.waitFor("cover uploaded", () -> cover(build) != null);

        ((EditText) build.findViewById(R.id.et_live_input_live_title)).setText("花园直播");
        // The first picker ticks rows 0 and 1 as the room's goods, which shows "2件商品". The second
        // picker ticks row 1 as the good to explain, which shows "1件商品".
        build.findViewById(R.id.rl_live_add_good).performClick();
        pickGoods(build, 0, 1);
        assertEquals("2件商品", ((TextView) build.findViewById(R.id.tv_live_add_good)).getText().toString());
        build.findViewById(R.id.rl_live_selecte_good).performClick();
        pickGoods(build, 1);
        assertEquals("1件商品", ((TextView) build.findViewById(R.id.tv_live_fire_good)).getText().toString());

        build.findViewById(R.id.tv_live_start_live).performClick();
        // The screen finishes once the server has built the room, so the anchor intent is read
        // only after that.
        ApiTestSupport.waitFor("the anchor room", build::isFinishing);
        Intent anchor = shadowOf(build).getNextStartedActivity();
        BuildLiveRoomModel.DataBean room = (BuildLiveRoomModel.DataBean) anchor.getBundleExtra(AnchorLiveRoomActivity.ANCHOR_LIVE_INTENT_STR)
                .getSerializable(AnchorLiveRoomActivity.ANCHOR_LIVE_BUNDLE_STR);
        assertEquals("花园直播", room.getTitle());
        assertTrue(room.getCover().contains("/img/upload-10002-"));
        assertEquals(2, room.getZbRoomplaygoodsVOs().size());
        // Both goods come back, and the first must be 506 carrying isFire 1.
        assertEquals(506, room.getZbRoomplaygoodsVOs().get(0).getGoodsId());
        assertEquals(1, room.getZbRoomplaygoodsVOs().get(0).getIsFire());
        endOwnRoom();
    }

    /** Picks the notice time, days from now at 20:00, in the date and time dialogs. */
    private static Calendar pickNoticeTime(BuildLiveRoomActivity build, int days) {
        // add rolls over months and years, so 8 days from the 28th lands in the next month. The
        // hour, minute, second and millisecond stay those of now, and the caller sets them before
        // comparing.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, days);
        idle();
        build.findViewById(R.id.tv_live_notice_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH and DatePickerDialog both count months from 0, so the month passes
        // through unchanged.
        date.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the date's OK lets the time dialog show, so getLatestDialog returns it.
        idle();
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        clock.updateTime(20, 0);
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return time;
    }

    @Test
    public void aNoticeIsEditedForATimeWithinTheComingWeek() throws Exception {
        login(VIEWER);
        final boolean[] made = {false};
        // planTime is in seconds and lies a day from now, inside the seven-day window.
        long planTime = System.currentTimeMillis() / 1000 + 24 * 3600;
        new BuildLiveRoomPresenter(new IBuildLiveRoomView() {
            public void uploadLiveImg(String imgUrl) {
            }

            public void buildLiveRoomResult(BuildLiveRoomModel.DataBean data) {
            }

            public void buildLiveRoomNotice(BuildLiveNoticeModel.DataBean data) {
                made[0] = true;
            }
        }).requestAddLiveNotice("周五花市", "https://test.promo.example:8443/img/cover.png", planTime + "", "[{\"goodsId\":\"505\",\"isFire\":\"0\"},{\"goodsId\":\"506\",\"isFire\":\"1\"}]");
        ApiTestSupport.waitFor("the notice", () -> made[0]);
        // the notice as the anchor's list holds it (LiveListModel), sent with build_type 1 to edit it
        JSONObject found = new JSONObject(get("huibo/zb/room/search", "roomName", "周五花市", "pageNum", 1, "limit", 20));
        LiveListModel.DataBean notice = new Gson().fromJson(found.getJSONArray("data").getJSONObject(0).toString(), LiveListModel.DataBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(BuildLiveRoomActivity.BUNDLE_DATA, notice);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuildLiveRoomActivity.class)
                .putExtra(BuildLiveRoomActivity.BUNDLE_NAME, bundle)
                .putExtra(BuildLiveRoomActivity.BUILD_TYPE, BuildLiveRoomActivity.BUILD_TYPE_NOTICE);
        BuildLiveRoomActivity build = open(BuildLiveRoomActivity.class, intent);
        assertEquals("周五花市", ((EditText) build.findViewById(R.id.et_live_input_live_title)).getText().toString());
        // One of the notice's two goods has isFire 1, hence one good to explain.
        assertEquals("1件商品", ((TextView) build.findViewById(R.id.tv_live_fire_good)).getText().toString());

        ((EditText) build.findViewById(R.id.et_live_input_live_title)).setText("周六花市");
        // 8 days ahead is refused with a toast and the screen stays open. 3 days ahead is then
        // saved, and the screen finishes.
        pickNoticeTime(build, 8);
        build.findViewById(R.id.tv_live_start_live).performClick();
        assertEquals("只可创建七天内的直播预告", ShadowToast.getTextOfLatestToast());
        Calendar time = pickNoticeTime(build, 3);
        build.findViewById(R.id.tv_live_start_live).performClick();
        ApiTestSupport.waitFor("notice saved", build::isFinishing);
        JSONObject edited = new JSONObject(get("huibo/zb/room/get", "id", notice.getId())).getJSONObject("data");
        assertEquals("周六花市", edited.getString("title"));
        assertEquals(2, edited.getInt("roomType"));
        // The picked day at 20:00:00 is compared in seconds. Dividing by 1000 drops the
        // milliseconds left over from getInstance, so 20:00:00.437 gives the same second as
        // 20:00:00.
        time.set(Calendar.HOUR_OF_DAY, 20);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        assertEquals(time.getTimeInMillis() / 1000, edited.getLong("planTime"));
        get("huibo/zb/room/destroy", "id", notice.getId());
    }
}
