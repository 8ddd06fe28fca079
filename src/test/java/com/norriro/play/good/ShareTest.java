/*
 * Covers two share screens. The first is reached from a goods detail: it writes a share text
 * ending in the order link, draws and saves a poster, and copies the text. The second is for
 * own-shop goods and is built from a bean passed in the intent. The first test follows the app's
 * path: sign in, open the detail, click share, and then open the share activity with the intent
 * that was started. Native graphics mode makes the canvas and bitmaps real, so the poster is
 * actually drawn and written to a file.
 */
package com.norriro.play.good;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.main.Screens.layOut;
import static com.norriro.play.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norriro.play.MainActivity;
import com.norriro.play.R;
import com.norriro.play.bean.JDGoodDetailBean;
import com.norriro.play.bean.ZstShareGoodBean;
import com.norriro.play.main.Screens;
import com.norriro.play.utils.DataFactory;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {

    @Test
    public void aGoodsIsSharedWithItsOrderLinkAndTheTextCopied() throws Exception {
        Screens.signIn();
        // These statics are set before the share screen opens, since MainActivity is never started
        // in this test. The size used is 720 by 1280.
        MainActivity.screenwidth = 720;
        MainActivity.screenheight = 1280;
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent().putExtra("goodid", "jd2001").putExtra("type", 2)).setup().get();
        waitFor("detail", () -> !text(detail.getWindow().getDecorView(), R.id.activity_good_detail_titile).isEmpty());
        detail.findViewById(R.id.share_layout).performClick();
        // The share click is read back as an intent. It names the share class, keeps type 2, and
        // passes the detail bean as "item".
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateGoodShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(2, share.getIntExtra("type", 0));
        assertTrue(share.getSerializableExtra("item") instanceof JDGoodDetailBean);

        // The share screen is built from that very intent, so it gets exactly the bean the detail
        // screen passed.
        CreateGoodShareActivity activity = Robolectric.buildActivity(CreateGoodShareActivity.class, share).setup().get();
        layOut(activity);
        View screen = activity.getWindow().getDecorView();
        assertEquals("    蓝牙耳机 降噪运动款", text(screen, R.id.activity_good_detail_titile));
        String content = text(screen, R.id.activity_create_good_share_content);
        // The content is passed as the assertion message, so a failure shows the whole text.
        assertTrue(content, content.endsWith("【下单地址】https://coupon.jd.example/jd2001"));
        // the poster is drawn over the goods' picture from the stand-in's site, and saved
        waitFor("poster", () -> !ShadowDialog.getLatestDialog().isShowing());
        File[] saved = new File(CreateGoodShareActivity.FILE_PATH).listFiles();
        // Exactly one non-empty file must be in FILE_PATH. A file left there from an earlier run
        // would raise the count.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        activity.findViewById(R.id.activity_create_good_share_copy_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the same content text on the clipboard, unchanged.
        assertEquals(content, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anOwnShopGoodsIsSharedWithItsPointsPrice() {
        // nothing in the app opens this page yet: it is opened with the goods it is given
        ZstShareGoodBean goods = DataFactory.getInstanceByJson(ZstShareGoodBean.class,
                "{\"data\":{\"goodsName\":\"陶瓷餐具套装16件\",\"goodsRemark\":\"釉下彩\",\"presentPrice\":99,"
                        + "\"originalPrice\":159,\"integralNum\":20,\"preIncome\":0,\"isMemberArea\":1},"
                        + "\"lstBiGoodsimgs\":[{\"imgUrl\":\"https://test.promo.example:8443/img/goods-zs3001.png\"}]}");
        // getInstanceByJson builds the bean from the JSON text, with the goods fields under data
        // and the pictures under lstBiGoodsimgs.
        CreateZSTGoodShareActivity activity = Robolectric.buildActivity(CreateZSTGoodShareActivity.class,
                new Intent().putExtra("item", goods)).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertEquals("    陶瓷餐具套装16件", text(screen, R.id.activity_good_detail_titile));
        // integralNum 20 is shown as a red-envelope amount printed as a float, +￥20.0.
        assertEquals("+￥20.0红包", text(screen, R.id.activity_create_zst_good_share_huabei));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.create_zst_good_share_img_vip_own).getVisibility());
        // With isMemberArea 1 and preIncome 0, the member badge is visible. The pre-income view is
        // INVISIBLE, so it keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.item_goods_info_pre_income).getVisibility());
        // The share text carries the same 20.0 as its deduction line.
        assertTrue(text(screen, R.id.activity_create_good_share_content).contains("【红包抵扣】￥20.0"));
    }
}
