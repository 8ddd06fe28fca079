/*
 * Opens the replay screen as the viewer, with replay 901 sent the way the home list sends it. The
 * test checks the length label, a like that reaches the screen's count, and the play button's icon
 * flipping on each tap. The join sum is read before the screen opens, so the wait afterwards can
 * tell this screen's join apart from earlier ones. Tap guards are reopened before every click so
 * that no tap is dropped.
 */
package com.norriro.play.live.ui.live_act;

import static com.norriro.play.live.ui.live_act.LiveTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norriro.play.ApiTestSupport;
import com.norriro.play.R;
import com.norriro.play.live.ui.live_act.activity.RecordBroadcastActivity;
import com.norriro.play.live.ui.main.model.MainLiveListModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordBroadcastActivityTest {

    @Before
    public void setUp() throws Exception {
        start();
    }

    @After
    public void tearDown() {
        end();
    }

    @Test
    public void aReplayPlaysShowsItsLengthAndTakesLikes() throws Exception {
        login(VIEWER);
        // the replay as the home page's list holds it, sent as NewMainListFragment.jumpToRecord sends it
        MainLiveListModel.DataBean replay = new Gson().fromJson(
                new JSONObject(get("huibo/zb/room/get", "id", "901")).getJSONObject("data").toString(), MainLiveListModel.DataBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(RecordBroadcastActivity.BUNDLE_DATE, replay);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordBroadcastActivity.class)
                .putExtra(RecordBroadcastActivity.BUNDLE_INTENT, bundle)
                .putExtra(RecordBroadcastActivity.BUNDLE_DATE_TYPE, RecordBroadcastActivity.BUNDLE_DATE_TYPE_MAIN);
        // This is the baseline taken before opening; the wait below passes on any rise above it.
        int joins = sum("901", 4);
        RecordBroadcastActivity record = open(RecordBroadcastActivity.class, intent);
        // the replay's IM group joined (the join is counted) before the viewer's like carries their IM id
        awaitServer("joined", () -> sum("901", 4) > joins);

        // The replay's full length is checked in hours:minutes:seconds form.
        assertEquals("1:02:05", ((TextView) record.findViewById(R.id.tv_live_record_all)).getText().toString());
        TextView likes = record.findViewById(R.id.tv_live_record_praise_count);
        assertEquals(replay.getPraiseNumber() + "", likes.getText().toString());
        // Reopened before each tap, since a click that follows another could otherwise be taken as
        // a repeat and ignored.
        ApiTestSupport.openTapGuards();
        record.findViewById(R.id.tv_live_record_praise).performClick();
        // The like is confirmed only by the label reaching one more than the fetched count.
        ApiTestSupport.waitFor("liked", () -> (replay.getPraiseNumber() + 1 + "").equals(likes.getText().toString()));

        ApiTestSupport.openTapGuards();
        ImageView play = record.findViewById(R.id.iv_live_record_broadcast_play);
        // The icon is checked by the resource id it was created from. After the first tap the play
        // icon shows, and after the second the pause icon shows.
        play.performClick();
        assertEquals(R.mipmap.icon_live_room_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        ApiTestSupport.openTapGuards();
        play.performClick();
        assertEquals(R.mipmap.icon_live_room_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
