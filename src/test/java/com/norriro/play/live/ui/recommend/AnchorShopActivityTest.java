/*
 * Robolectric tests for the anchor's shop page. Each test signs in as a seeded account through the
 * shared helpers, builds the activity, and polls with waitFor until the asynchronous replies have
 * filled the views before asserting on their text. The first test reads the expected figures from
 * the same count endpoint, so its checks follow the backend's data rather than fixed numbers. It
 * then taps each entry row and checks which activity that row starts. The second test covers the
 * two refusals of the go-live button: a toast for an uncertified account and a dialog for an
 * anchor whose membership has run out.
 */
package com.norriro.play.live.ui.recommend;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.BUYER;
import static com.norriro.play.live.ui.LiveShopTesting.clickText;
import static com.norriro.play.live.ui.LiveShopTesting.get;
import static com.norriro.play.live.ui.LiveShopTesting.latestDialog;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.norriro.play.R;
import com.norriro.play.live.TimeUtils;
import com.norriro.play.live.ui.recommend.activity.AnchorShopActivity;
import com.norriro.play.live.ui.recommend.activity.MineFansActivity;
import com.norriro.play.live.ui.recommend.activity.MineLiveActivity;
import com.norriro.play.live.ui.recommend.activity.MineLiveGoodsActivity;
import com.norriro.play.live.ui.recommend.activity.MineNoticeActivity;
import com.norriro.play.live.ui.recommend.activity.RecommendOrderActivity;
import com.norriro.play.live.ui.shop.activity.SupplierActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnchorShopActivityTest {

    @Test
    public void showsTheAnchorsFiguresAndOpensItsPages() throws Exception {
        signIn(ANCHOR);
        // Fetched before the screen is built, so the expected duration and audience count come
        // from the server data the screen is meant to show.
        JSONObject figures = get("huibo/zb/data/count", "zbId", "10001");
        AnchorShopActivity activity = Robolectric.buildActivity(AnchorShopActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waiting for the formatted duration shows that the count reply has been drawn, so the ID
        // and audience checks that follow do not race the request.
        waitFor("the figures", () -> texts(root).contains(TimeUtils.stringForTime(figures.optInt("durationTime"))));
        assertTrue(texts(root).contains("主播ID：Y10001"));
        // the supplier centre opens once the shop's state is known
        waitFor("the supplier state", () -> activity.findViewById(R.id.iv_anchor_not_supplier).getVisibility() == View.GONE);
        assertTrue(texts(root).contains(figures.getInt("allNumber") + "\n累计观众"));
        // the orders placed in the anchor's rooms, and the platform goods it recommends
        assertTrue(texts(root).contains("8\n推荐订单 ›") && texts(root).contains("1\n直播商品 ›"));

        // Pairs of row label and the activity class that tapping the row must start; the label
        // doubles as the assertion message, so a failure names the row.
        String[][] pages = {{"我的粉丝 ›", MineFansActivity.class.getName()}, {"直播商品 ›", MineLiveGoodsActivity.class.getName()},
                {"我的直播 ›", MineLiveActivity.class.getName()}, {"我的预告 ›", MineNoticeActivity.class.getName()},
                {"推荐订单 ›", RecommendOrderActivity.class.getName()}, {"供应商中心 ›", SupplierActivity.class.getName()}};
        for (String[] page : pages) {
            clickText(root, page[0]);
            // getNextStartedActivity removes the intent from Robolectric's record, so each pass
            // checks only the launch caused by its own click.
            assertEquals(page[0], page[1], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The order list is built directly because Robolectric records a started intent but never
        // runs the activity it names.
        RecommendOrderActivity orders = Robolectric.buildActivity(RecommendOrderActivity.class).setup().get();
        assertTrue(texts(orders.getWindow().getDecorView()).contains("推荐订单\n"));
    }

    @Test
    public void startsNoLiveWithoutCertificationOrMembership() throws Exception {
        signIn(BUYER);
        AnchorShopActivity uncertified = Robolectric.buildActivity(AnchorShopActivity.class).setup().get();
        // The buyer account is not certified; once this badge turns visible, the account reply has
        // been applied and the click below is judged against it.
        waitFor("the account", () -> uncertified.findViewById(R.id.iv_live_no_authentication).getVisibility() == View.VISIBLE);
        clickText(uncertified.getWindow().getDecorView(), "去开播");
        assertEquals("您还未实名认证,请先进行实名认证", ShadowToast.getTextOfLatestToast());

        // the anchor is certified, but its membership has run out (zbRestDay "0")
        signIn(ANCHOR);
        // A new instance is built after the second signIn, so it loads the anchor's account from
        // scratch instead of reusing the buyer's state.
        AnchorShopActivity expired = Robolectric.buildActivity(AnchorShopActivity.class).setup().get();
        View root = expired.getWindow().getDecorView();
        waitFor("the membership", () -> texts(root).contains("有效期：您的会员已过期"));
        clickText(root, "去开播");
        // Unlike the certification case, the membership refusal comes as a dialog, so it is read
        // through latestDialog rather than the toast shadow.
        assertTrue(texts(latestDialog()).contains("您的主播会员已到期，如需使用，请先续费主播会员"));
    }
}
