/*
 * Searches as the viewer and checks that exactly one live room is found. Tapping its row starts
 * the audience screen for room 900, with the id passed as a string extra. The search screen itself
 * is opened with no intent.
 */
package com.norriro.play.live.ui.live_act;

import static com.norriro.play.live.ui.live_act.LiveTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.ApiTestSupport;
import com.norriro.play.R;
import com.norriro.play.live.ui.live_act.activity.AudienceLiveRoomActivity;
import com.norriro.play.live.ui.live_act.activity.SearchAnchorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchAnchorActivityTest {

    @Before
    public void setUp() throws Exception {
        start();
    }

    @After
    public void tearDown() {
        end();
    }

    @Test
    public void aFoundLiveRoomOpensForTheViewer() throws Exception {
        login(VIEWER);
        SearchAnchorActivity search = open(SearchAnchorActivity.class, null);
        ((EditText) search.findViewById(R.id.et_title_input_search)).setText("周末");
        search.findViewById(R.id.tv_title_start_search).performClick();
        RecyclerView found = search.findViewById(R.id.rv_main_live);
        // Both the adapter's data and the laid-out children must number one. The row is clicked
        // through its view, and the data can arrive before the RecyclerView has laid that view
        // out.
        ApiTestSupport.waitFor("the rooms found", () -> ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size() == 1 && found.getChildCount() == 1);

        found.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent the row's click started without running that
        // screen.
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(AudienceLiveRoomActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("900", opened.getStringExtra(AudienceLiveRoomActivity.AUDIENCE_LIVEROOM_ID));
    }
}
