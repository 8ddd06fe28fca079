/*
 * Checks the anchor's fans list against server state changed by another account. A buyer follows
 * the anchor through the API, and the anchor then reads its total from the paged fans endpoint.
 * The screen must show the buyer's masked phone and that total in the "all" label. After the buyer
 * unfollows, a forced refresh must lower the total by one and drop the row.
 */
package com.norriro.play.live.ui.recommend;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.BUYER;
import static com.norriro.play.live.ui.LiveShopTesting.call;
import static com.norriro.play.live.ui.LiveShopTesting.get;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.norriro.play.R;
import com.norriro.play.live.ui.recommend.activity.MineFansActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFansActivityTest {

    @Test
    public void listsTheAnchorsFansWithTheirCountsAndRefreshes() throws Exception {
        String buyer = signIn(BUYER);
        // The buyer's token is kept from signIn so it can still act after the session switches to
        // the anchor.
        call(buyer, true, "huibo/zb/fans/add", "zbId", "10001");
        signIn(ANCHOR);
        // Read after the follow, so the total already counts the buyer; after the unfollow the
        // label must read exactly one less.
        int fans = get("huibo/zb/my/fans/page", "type", 0, "pageNum", 1, "limit", 20).getInt("allFans");

        MineFansActivity activity = Robolectric.buildActivity(MineFansActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor("the fans", () -> texts(root).contains("138****0002") && texts(root).contains("全部(" + fans + ")"));

        // the buyer unfollows; a pull refreshes the page
        call(buyer, false, "huibo/zb/fans/del", "zbId", "10001");
        SmartRefreshLayout page = activity.findViewById(R.id.srl_mine_fans_refreshlayout);
        // autoRefresh triggers the layout's refresh in code instead of a pull gesture, which makes
        // the activity request the list again.
        page.autoRefresh();
        waitFor("the refreshed fans", () -> texts(root).contains("全部(" + (fans - 1) + ")"));
        // Checked inside the refresh layout only after the count has changed, so the absence is
        // judged on rows rebuilt from the new reply.
        assertFalse(texts(page).contains("138****0002"));
    }
}
