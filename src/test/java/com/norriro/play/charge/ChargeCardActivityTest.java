/*
 * Tests card activation for a newly created user, who starts as an ordinary member. A fresh card
 * raises the role and stores the member days, a card already used is refused, and a scanned QR
 * code fills the card number. activate fills the number and password fields and clicks the charge
 * button. Results are read from stored preferences, from the screen's result code and from the
 * intent it starts.
 */
package com.norriro.play.charge;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.signInNewUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.account.activity.QrScanActivity;
import com.norriro.play.charge.activity.ChargeCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 黑金卡激活 as the "my" page opens it, for a new user (an ordinary member). */
@RunWith(RobolectricTestRunner.class)
public class ChargeCardActivityTest {

    private ChargeCardActivity card;

    @Before
    public void openAsANewUser() throws Exception {
        signInNewUser();
        card = open(ChargeCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChargeCardActivity.class));
        // Confirms the starting role, so the later USER_ROLE checks show a change made by
        // activation.
        assertEquals("普通会员", ((TextView) card.findViewById(R.id.vip_type)).getText().toString());
    }

    @After
    public void close() {
        closeAll();
    }

    private void activate(String number, String password) {
        ((EditText) card.findViewById(R.id.etCardNum)).setText(number);
        ((EditText) card.findViewById(R.id.etCardPwd)).setText(password);
        card.findViewById(R.id.btnCharge).performClick();
    }

    @Test
    public void aCardMakesTheUserAMemberForItsDays() throws Exception {
        activate("6200000000000002", "222222");
        waitFor("activation", card::isFinishing);
        // On success the role becomes 1 and 180 remaining days are stored for this card.
        assertEquals(1, CsipSharedPreferences.getInt("USER_ROLE", 0));
        assertEquals(180, CsipSharedPreferences.getInt("MEMBERRESTDAY", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        // Success also opens a web page whose URL carries the activeSuccess fragment with a time
        // parameter.
        Intent page = shadowOf(card).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getBundleExtra(WebViewActivity.WEB_ELEMENT).getString(WebViewActivity.WEB_URL).contains("#/activeSuccess?time="));
    }

    @Test
    public void aCardActivatedBeforeIsRefused() throws Exception {
        activate("6200000000000003", "333333");
        waitFor("refusal", () -> "该卡已被激活".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal leaves the screen open and USER_ROLE unset, so it reads as the default 0.
        assertFalse(card.isFinishing());
        assertEquals(0, CsipSharedPreferences.getInt("USER_ROLE", 0));
    }

    @Test
    public void aScannedCardNumberFillsTheField() {
        card.findViewById(R.id.accountid_scan).performClick();
        // The scan button starts QrScanActivity for a result with SCARTYPE 1; that request intent
        // is reused to open the scanner directly.
        Intent request = shadowOf(card).getNextStartedActivityForResult().intent;
        assertEquals(1, request.getIntExtra(QrScanActivity.SCARTYPE, 0));
        QrScanActivity scan = open(QrScanActivity.class, request);
        // Calls the scanner's success callback as if a code had been read; the scanner must then
        // finish with RESULT_OK.
        scan.onScanQRCodeSuccess("6200000000000001");
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // Robolectric does not pass results between activities by itself, so the scanner's result
        // intent is handed to the card screen by hand.
        shadowOf(card).receiveResult(request, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        // Spaces are removed before comparing, so any grouping of digits in the field does not
        // matter.
        assertEquals("6200000000000001", ((EditText) card.findViewById(R.id.etCardNum)).getText().toString().replace(" ", ""));
    }
}
