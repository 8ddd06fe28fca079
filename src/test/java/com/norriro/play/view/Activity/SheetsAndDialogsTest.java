/*
 * Covers the sign-in card and dialog, the pushed-message dialog and two choice menus, acting on
 * their real views. Dialogs need a host, so an AboutUsActivity is opened only to lend its fragment
 * manager. After each show or click that posts work, the main looper runs for half a second so
 * delayed work also lands. tearDown calls MySupport.leave after every test.
 */
package com.norriro.play.view.Activity;

import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.bean.SignInfoBean;
import com.norriro.play.db.SystemMsg;
import com.norriro.play.dial.activity.AboutUsActivity;
import com.norriro.play.my.MySupport;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.view.Dialog.PushInfoDialog;
import com.norriro.play.view.Dialog.SignInDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheetsAndDialogsTest {

    @After
    public void tearDown() {
        MySupport.leave();
    }

    private static void idle() {
        // idleFor advances the main looper's clock by 500 ms and runs everything due by then, so
        // delayed posts run too, not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A sign-in answer as the server's huibo/signin gives it. */
    private static SignInfoBean signIn(int state) {
        // Only state varies between calls: the card test passes 1, and the dialog gets 0, for
        // which it must show the already-signed-today text.
        return DataFactory.getInstanceByJson(SignInfoBean.class,
                "{\"state\":" + state + ",\"reward\":1.5,\"rewardTraffic\":0,\"signAdvertInfo\":{\"shopName\":\"西湖小店\"}}");
    }

    @Test
    public void theSignInCardAndDialogShowTheRewardOrThatItWasTaken() {
        SignForUserActivity card = open(SignForUserActivity.class, new Intent().putExtra("signInfo", signIn(1)));
        assertEquals("今日签到由西湖小店赞助", text(card.findViewById(R.id.sign_buiness_info)));
        assertEquals("1.5元", text(card.findViewById(R.id.sign_phone_txt)));

        // Each callback appends its name, so "[enter]" proves the enter button called doEnterClick
        // once and doShareClick never.
        final List<String> calls = new ArrayList<>();
        SignInDialog dialog = new SignInDialog();
        dialog.SignInDialog(card, signIn(0), new SignInDialog.onSignOnclick() {
            @Override
            public void doEnterClick() {
                calls.add("enter");
            }

            @Override
            public void doShareClick() {
                calls.add("share");
            }
        });
        AboutUsActivity host = open(AboutUsActivity.class, new Intent());
        // Shown through the host's support fragment manager; the dialog's views are looked up only
        // after idle has run the pending transaction.
        dialog.show(host.getSupportFragmentManager(), "sign");
        idle();
        assertEquals("今天已经签到过了，明天再来吧", text(dialog.getDialog().findViewById(R.id.sign_in_alert)));
        dialog.getDialog().findViewById(R.id.sign_enter).performClick();
        assertEquals("[enter]", calls.toString());
    }

    @Test
    public void aPushedMessageOpensItsPageWithTheToken() {
        // This token is the value the test expects appended to the page URL as the k parameter.
        ProfileDo.getInstance().setToken("token-1");
        SystemMsg message = new SystemMsg();
        message.setTitle("会员活动");
        message.setRemark("会员专享优惠");
        message.setUrl("http://test.promo.example:10087/zst-wap/vip.html");
        // company is itself a JSON string; its imServiceNum is what must reach the page's IM
        // account extra.
        message.setCompany("{\"companyName\":\"系统消息\",\"imServiceNum\":\"im-1\"}");
        AboutUsActivity host = open(AboutUsActivity.class, new Intent());
        PushInfoDialog dialog = new PushInfoDialog(host, message);
        dialog.show(host.getFragmentManager(), "push");
        idle();
        assertEquals("会员活动", text(dialog.getDialog().findViewById(R.id.push_title)));
        dialog.getDialog().findViewById(R.id.push_ok).performClick();
        // The OK tap starts an activity; its bundle under WEB_ELEMENT carries the page URL and the
        // IM account.
        Bundle page = shadowOf(host).getNextStartedActivity().getBundleExtra(WebViewActivity.WEB_ELEMENT);
        assertEquals("http://test.promo.example:10087/zst-wap/vip.html?k=token-1", page.getString(WebViewActivity.WEB_URL));
        assertEquals("im-1", page.getString(WebViewActivity.WEB_IM_ACCOUNTID));
    }

    @Test
    public void theMenusAnswerTheChoice() {
        // the picture menu: a row answers its position, a tap outside -1; a QR code adds a row
        SelectMenuActivity menu = open(SelectMenuActivity.class, new Intent());
        // A QR result posted on the default EventBus makes the menu add a row; idle runs any
        // main-thread delivery, and the new row sits at position 1.
        EventBus.getDefault().post(new Event.qrResultEvent("http://qr.example/1"));
        idle();
        RecyclerView rows = menu.findViewById(R.id.selectlist);
        assertEquals("识别二维码", text(rows.findViewHolderForAdapterPosition(1).itemView).trim());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The result code is the tapped row's adapter position, here 1.
        assertEquals(1, shadowOf(menu).getResultCode());
        SelectMenuActivity outside = open(SelectMenuActivity.class, new Intent());
        // A down event at (0,0) falls outside the rows and must set result -1.
        outside.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(-1, shadowOf(outside).getResultCode());

        // the coupon menu: give (401), delete (402), the background closes it
        ActionMoreActivity more = open(ActionMoreActivity.class, new Intent());
        more.findViewById(R.id.delete_coupons).performClick();
        idle();
        assertEquals(402, shadowOf(more).getResultCode());
        // The delete choice is reported twice: as the result code and as the selected extra.
        assertEquals(402, shadowOf(more).getResultIntent().getIntExtra("selected", 0));
        ActionMoreActivity none = open(ActionMoreActivity.class, new Intent());
        // A click on the root layout, not on a choice, must finish with RESULT_CANCELED.
        none.findViewById(R.id.activity_action_more).performClick();
        idle();
        assertTrue(none.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none).getResultCode());
    }
}
