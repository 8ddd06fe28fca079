/*
 * Hosts the home list fragment in a bare FragmentActivity, signed in as the anchor, and walks its
 * sections. A live row starts the audience screen for room 900. The first replay row starts the
 * replay screen, marked as coming from the main list. The recommended tab lists a good with its
 * price and commission. The h2400dp qualifier gives a screen tall enough for all these sections to
 * be laid out as views at once. The helpers come from LiveShopTesting, not LiveTestSupport.
 */
package com.norriro.play.live.ui.main;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.click;
import static com.norriro.play.live.ui.LiveShopTesting.clickText;
import static com.norriro.play.live.ui.LiveShopTesting.rowOf;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norriro.play.R;
import com.norriro.play.live.ui.live_act.activity.AudienceLiveRoomActivity;
import com.norriro.play.live.ui.live_act.activity.RecordBroadcastActivity;
import com.norriro.play.main.NewMainListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class MainLiveHeadersTest {

    @Test
    public void theHomeTabsLiveListsOpenTheRoomsAndShowTheRecommendedGoods() throws Exception {
        signIn(ANCHOR);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist before the waits begin.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewMainListFragment()).commitNow();
        View root = activity.getWindow().getDecorView();
        waitFor("the live list", () -> texts(root).contains("周末好物直播"));
        clickText(rowOf(root, "周末好物直播"), "周末好物直播");
        // Taking the intent off the queue leaves only the replay's intent for the check below.
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudienceLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        // The extra key is written out literally here and has to match the key the audience screen
        // reads.
        assertEquals("900", room.getStringExtra("audience_liveroom_id"));

        // the replay strip opens the replay
        RecyclerView replays = activity.findViewById(R.id.rv_main_record_list);
        // an answer apart from the live rooms'
        waitFor("the replays", () -> replays.getChildCount() > 0);
        click(replays.getChildAt(0));
        Intent replay = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordBroadcastActivity.class.getName(), replay.getComponent().getClassName());
        // With -1 as the default, a missing extra fails the assertion instead of matching by
        // chance.
        assertEquals(RecordBroadcastActivity.BUNDLE_DATE_TYPE_MAIN, replay.getIntExtra(RecordBroadcastActivity.BUNDLE_DATE_TYPE, -1));

        // 精品推荐: the recommended goods with the sharer's commission
        clickText(root, "精品推荐");
        // The commission shown is 9.95 on a price of 199.0, which is 5%. Name, price and
        // commission are expected together in one text block, separated by line breaks.
        waitFor("the recommended goods", () -> texts(root).contains("蓝牙耳机\n¥199.0\n赚¥9.95"));
    }
}
