/*
 * Opens the goods detail screen for seeded goods of several types and checks what it shows once
 * the test server answers. It covers price, coupon and recommendations, a favourite that the
 * server keeps, and the dialogs shown when buying cannot go straight ahead. open builds the
 * activity as an outside start would, with the goods id, its type and an empty activityId. loaded
 * signs in first and waits for the title text. Views that depend on layout are read only after
 * layOut.
 */
package com.norriro.play.good;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.main.Screens.layOut;
import static com.norriro.play.main.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norriro.play.R;
import com.norriro.play.main.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoodDetailTest {

    private static GoodDetailActivity open(String goodsId, int type) {
        // as a favourite or a pushed message opens it
        Intent intent = new Intent().putExtra("goodid", goodsId).putExtra("type", type).putExtra("activityId", "");
        // setup runs create, start, resume and visible, so the screen is showing when this
        // returns.
        return Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
    }

    /** Signed in, the goods' detail once its title has come. */
    private static GoodDetailActivity loaded(String goodsId, int type) throws Exception {
        Screens.signIn();
        GoodDetailActivity activity = open(goodsId, type);
        // The title stays empty until the detail arrives, so a non-empty title marks the screen as
        // loaded.
        waitFor("detail", () -> !text(activity.getWindow().getDecorView(), R.id.activity_good_detail_titile).isEmpty());
        return activity;
    }

    @Test
    public void aJdGoodsShowsItsPriceCouponAndRecommendations() throws Exception {
        GoodDetailActivity activity = loaded("jd2001", 2);
        View screen = activity.getWindow().getDecorView();
        RecyclerView recommended = activity.findViewById(R.id.activity_nice_select);
        // Recommendations are waited for on their own, because the title having come does not mean
        // they have.
        waitFor("recommendations", () -> recommended.getAdapter().getItemCount() > 0);
        layOut(activity);
        // The title is expected with four leading spaces before the name.
        assertEquals("    蓝牙耳机 降噪运动款", text(screen, R.id.activity_good_detail_titile));
        assertEquals("￥99.00", text(screen, R.id.activity_good_detail_price));
        assertEquals("京东价129", text(screen, R.id.taobao_price));
        assertEquals("30元优惠券", text(screen, R.id.activity_good_detail_counpon));
        assertEquals(2, recommended.getAdapter().getItemCount());
    }

    @Test
    public void aGoodsIsKeptAsFavouriteAndDroppedAgain() throws Exception {
        GoodDetailActivity activity = loaded("pd4003", 4);
        View screen = activity.getWindow().getDecorView();
        // A goods not yet kept reads 加入收藏. After the click, the label changes only once the answer
        // comes, hence the wait.
        assertEquals("加入收藏", text(screen, R.id.to_favorite));
        activity.findViewById(R.id.to_favorite).performClick();
        waitFor("kept", () -> text(screen, R.id.to_favorite).equals("取消收藏"));
        layOut(activity);

        // opened again, the server knows it as a favourite
        GoodDetailActivity again = open("pd4003", 4);
        // The second screen loads on its own, so its label reads 取消收藏 only if the server kept the
        // favourite.
        waitFor("detail again", () -> text(again.getWindow().getDecorView(), R.id.to_favorite).equals("取消收藏"));
        again.findViewById(R.id.to_favorite).performClick();
        // Dropping the favourite changes the label back the same way.
        waitFor("dropped", () -> text(again.getWindow().getDecorView(), R.id.to_favorite).equals("加入收藏"));
    }

    @Test
    public void buyingAJdGoodsWithoutTheJdAppOffersToInstallIt() throws Exception {
        GoodDetailActivity activity = loaded("jd2002", 2);
        activity.findViewById(R.id.buy_now_2).performClick();
        layOut(activity);
        // No app is installed under Robolectric, so buying shows this dialog instead of leaving
        // the app. It is read right after layout, without waiting.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("亲，您还未安装京东客户端", dialog.getContentView().getText().toString());
    }

    @Test
    public void buyingATaobaoGoodsWithoutAuthorisationAsksForIt() throws Exception {
        GoodDetailActivity activity = loaded("tb1001", 1);
        activity.findViewById(R.id.buy_now_2).performClick();
        // the server has no relation id for the user: the authorisation dialog
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dia_get_selected_img) != null);
    }
}
