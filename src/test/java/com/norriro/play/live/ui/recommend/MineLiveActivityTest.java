/*
 * Drives the anchor's list of its own lives, where the row's kind decides what a tap does. A
 * replay row starts the recorded-broadcast screen at once, carrying the row's model serialized in
 * a nested bundle. An open-room row starts the anchor's live room only after an asynchronous step,
 * so that launch is awaited with peekNextStartedActivity before it is read. The share button opens
 * a popup whose poster action ends in a dialog that shows the room title.
 */
package com.norriro.play.live.ui.recommend;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.clickText;
import static com.norriro.play.live.ui.LiveShopTesting.latestDialog;
import static com.norriro.play.live.ui.LiveShopTesting.rowOf;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norriro.play.live.ui.live_act.activity.AnchorLiveRoomActivity;
import com.norriro.play.live.ui.live_act.activity.RecordBroadcastActivity;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.recommend.activity.MineLiveActivity;
import com.norriro.play.live.ui.recommend.model.LiveListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineLiveActivityTest {

    @Test
    public void opensTheAnchorsReplayAndLiveRoomAndMakesAPoster() throws Exception {
        signIn(ANCHOR);
        MineLiveActivity activity = Robolectric.buildActivity(MineLiveActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor("the lives", () -> texts(root).contains("零食开箱回放") && texts(root).contains("周末好物直播"));

        // The click is scoped to the row found by its title, so a same text elsewhere in the list
        // cannot receive it.
        clickText(rowOf(root, "零食开箱回放"), "零食开箱回放");
        Intent replay = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordBroadcastActivity.class.getName(), replay.getComponent().getClassName());
        // The replay screen is told through the type extra that it was opened from a list; the
        // default 0 is returned only when the extra is absent.
        assertEquals(RecordBroadcastActivity.BUNDLE_DATE_TYPE_LIST, replay.getIntExtra(RecordBroadcastActivity.BUNDLE_DATE_TYPE, 0));
        // The row's model travels under bundle_date inside the bundle named bundle_intent, and its
        // id must be the one the tapped row carried.
        assertEquals(901, ((LiveListModel.DataBean) replay.getBundleExtra("bundle_intent").getSerializable("bundle_date")).getId());

        clickText(rowOf(root, "周末好物直播"), "周末好物直播");
        // peekNextStartedActivity leaves the intent recorded, so the getNextStartedActivity call
        // below still returns it.
        waitFor("the own room", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnchorLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        // The live room takes a different model class under different keys than the replay screen,
        // so the two launches are checked separately.
        Bundle bundle = room.getBundleExtra("intent_name");
        assertEquals(900, ((BuildLiveRoomModel.DataBean) bundle.getSerializable("bundle_name")).getId());

        clickText(rowOf(root, "周末好物直播"), "分享");
        // The share menu is a PopupWindow outside the activity's view tree, so it is reached
        // through the application shadow's latest popup.
        clickText(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), "生成海报");
        // The poster is built asynchronously, and a dialog that shows the room title marks it as
        // done.
        waitFor("the poster", () -> texts(latestDialog()).contains("周末好物直播"));
    }
}
