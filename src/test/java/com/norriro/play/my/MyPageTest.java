/*
 * Signs in, opens MainActivity, switches to the fourth tab and reads the fragment at index 3. It
 * waits for two separate answers: the figures and the order badges. It then taps the entries and
 * reads the started intents in order, idling the main looper between taps so posted work runs.
 * Finally it makes a withdrawal on the server through call and switches tabs away and back. The
 * page loads again, and the test waits for the new balance.
 */
package com.norriro.play.my;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.call;
import static com.norriro.play.my.MySupport.open;
import static com.norriro.play.my.MySupport.signIn;
import static com.norriro.play.my.MySupport.smsCode;
import static com.norriro.play.my.MySupport.tapSlow;
import static com.norriro.play.my.MySupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norriro.play.Event.Event;
import com.norriro.play.MainActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.account.order.NewOrderActivity;
import com.norriro.play.bean.OrdercountBean;
import com.norriro.play.distribution.activity.WithdrawCashActivity;
import com.norriro.play.login.activity.NewPersonalSetActivity;
import com.norriro.play.myinvite.MyInviteActivity;
import com.norriro.play.utils.DataFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The "my" page as the main screen's fourth tab shows it: the user's figures, the order badges and its entries. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    @After
    public void tearDown() {
        MySupport.leave();
    }

    @Test
    public void showsTheUsersFiguresAndBadgesAndOpensItsEntries() throws Exception {
        signIn("13800000001", "123456");
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.tab4_view).performClick();
        // tab4_view's page is the fourth fragment in the manager's list, index 3.
        View page = main.getSupportFragmentManager().getFragments().get(3).getView();
        // The balance text stays empty until the figures arrive. The unpaid badge is only shown
        // once the counts have arrived.
        waitFor("the figures", () -> !text(page.findViewById(R.id.gain)).isEmpty());
        waitFor("the order counts", () -> page.findViewById(R.id.frament_for_pay_hint).isShown());

        // the user's name and figures (seed-profile.json's myDistribution; Y10001 invited two users)
        assertEquals("小林", text(page.findViewById(R.id.my_nick)));
        assertEquals("ID：Y10001", text(page.findViewById(R.id.my_id)));
        assertEquals("可提现余额  ¥128.5", text(page.findViewById(R.id.gain)));
        assertEquals(" ¥3.2", text(page.findViewById(R.id.today_new)));
        assertEquals("2", text(page.findViewById(R.id.my_frend_count)));
        // the badges count the orders by state: two unpaid, one paid, two shipped
        assertEquals("2", text(page.findViewById(R.id.frament_for_pay_hint)));
        assertEquals("1", text(page.findViewById(R.id.frament_for_send_hint)));
        assertEquals("2", text(page.findViewById(R.id.frament_for_received_hint)));
        // and the main screen's tab 3 all the orders waiting
        assertEquals("5", text(main.findViewById(R.id.rtv_msg_tab4)));
        assertTrue(main.findViewById(R.id.rtv_msg_tab4).isShown());

        // the unpaid orders, with the counts
        tapSlow(page.findViewById(R.id.frament_for_pay_layout));
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("待付款", orders.getStringExtra("type"));
        // The counts bean travels with the intent. Its waitdelivery count is 1, the same figure as
        // the to-send badge.
        assertEquals(1, ((OrdercountBean) orders.getSerializableExtra("msg")).getData().getWaitdeliveryCount());

        // the withdrawal, and the settings for a result
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.my_commision).performClick();
        assertEquals(WithdrawCashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        tapSlow(page.findViewById(R.id.to_set_btn));
        // Settings are started for a result, so they are read from the for-result queue and not
        // the plain one.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(NewPersonalSetActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals("设置", settings.intent.getStringExtra("title"));

        // the invitations, from the friends' row (bound by its numeric id)
        shadowOf(Looper.getMainLooper()).idle();
        tapSlow(page.findViewById(R.id.my_frend));
        assertEquals(MyInviteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // no order waiting: no badge on tab 3
        EventBus.getDefault().post(new Event.OrderCountEvent(DataFactory.getInstanceByJson(OrdercountBean.class, "{\"data\":{}}")));
        assertFalse(main.findViewById(R.id.rtv_msg_tab4).isShown());

        // a withdrawal of 37.25 (the withdrawal screen's request); shown again, the page's figures follow it
        assertEquals(1, call(ProfileDo.getInstance().getToken(), true, "huibo/user/withdraw", "transMoney", "37.25", "accountType", "1",
                "accountNum", "lin@alipay.example", "realName", "林小", "smsCode", smsCode("13800000001", 0)).getInt("state"));
        // Switching to tab1 and back to tab4 shows the page again, which loads its figures anew.
        for (int tab : new int[] {R.id.tab1_view, R.id.tab4_view}) {
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(tab).performClick();
        }
        // 128.5 − 37.25 = 91.25: the withdrawn amount leaves the withdrawable balance.
        waitFor("the new balance", () -> text(page.findViewById(R.id.gain)).equals("可提现余额  ¥91.25"));
        // The under-review figure shows 57.25 after the withdrawal.
        assertEquals("审核中：  ¥57.25", text(page.findViewById(R.id.shenhezhong)));
    }
}
