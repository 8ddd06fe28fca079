/*
 * Opens MyAccountActivity for a newly registered user, checks its balance and package labels, and
 * then taps three rows in turn. getNextStartedActivity consumes started intents in order, so each
 * tap's intent is read before the next tap; otherwise a later check would see an earlier screen.
 */
package com.norriro.play.account.activity;

import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.signInNewUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.charge.activity.ChargeCardActivity;
import com.norriro.play.view.WebRomoteActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 我的账户: the balance of the signed-in user and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void showsTheBalanceAndOpensRecordsPaymentCodeAndCard() throws Exception {
        signInNewUser();
        MyAccountActivity account = open(MyAccountActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyAccountActivity.class));
        // A fresh account starts with a zero balance, shown with two decimals.
        assertEquals("0.00", ((TextView) account.findViewById(R.id.account_txt_total)).getText().toString());
        assertEquals("无套餐", ((TextView) account.findViewById(R.id.account_txt_package)).getText().toString());

        account.findViewById(R.id.account_view_total).performClick();
        Intent records = shadowOf(account).getNextStartedActivity();
        assertEquals(WebRomoteActivity.class.getName(), records.getComponent().getClassName());
        // The records page URL carries the token the sign-in just saved, so a stale or missing
        // token fails here.
        assertTrue(records.getStringExtra("weburl").contains("/callfee/?token=" + ProfileDo.getInstance().getToken()));

        account.findViewById(R.id.account_view_pay_query).performClick();
        Intent code = shadowOf(account).getNextStartedActivity();
        assertEquals(QrCodeForPayActivity.class.getName(), code.getComponent().getClassName());
        // The payment-code row opens the code screen with PAY_TYPE_COUPON set to 1; 0 is the
        // default when the extra is absent.
        assertEquals(1, code.getIntExtra(QrCodeForPayActivity.PAY_TYPE_COUPON, 0));

        account.findViewById(R.id.account_view_recharge_query).performClick();
        assertEquals(ChargeCardActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }
}
