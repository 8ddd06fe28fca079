/*
 * Signs in the seeded user before each test and opens QrCodeForPayActivity as a consumption code,
 * waiting until the server's number shows. The number view's text, with spaces removed, is what
 * the server's barcode state endpoint is queried with. One test checks the barcode, QR image and
 * unpaid state. The other refreshes the code and checks that the server no longer answers for the
 * old one.
 */
package com.norriro.play.account.activity;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.call;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment code, as the account screen opens it (PAY_TYPE_COUPON 1, a consumption code). */
@RunWith(RobolectricTestRunner.class)
public class QrCodeForPayActivityTest {

    @Before
    public void signInAsTheSeededUser() throws Exception {
        signIn("13800000001", "123456");
    }

    @After
    public void close() {
        closeAll();
    }

    private TextView openCode() throws Exception {
        QrCodeForPayActivity pay = open(QrCodeForPayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                QrCodeForPayActivity.class).putExtra(QrCodeForPayActivity.PAY_TYPE_COUPON, 1));
        TextView number = pay.findViewById(R.id.one_code_number);
        // The number stays empty until the server's code arrives, so this wait marks the moment
        // the images are drawn too.
        waitFor("code", () -> number.getText().length() > 0);
        return number;
    }

    private static JSONObject state(TextView number) {
        // The screen groups the digits with spaces; the server takes the bare digits.
        return call(false, "huibo/integral/barcode/state", "barCode", number.getText().toString().replace(" ", ""));
    }

    @Test
    public void showsTheServersCodeAsBarcodeQrAndNumberAndItIsUnpaid() throws Exception {
        TextView number = openCode();
        // Eighteen digits shown with four spaces between groups gives 22 characters.
        assertEquals(18 + 4, number.getText().length());
        ImageView qr = number.getRootView().findViewById(R.id.qr_code_img);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertNotNull(((BitmapDrawable) ((ImageView) number.getRootView().findViewById(R.id.one_code_img)).getDrawable()).getBitmap());
        // A just-issued code reports state 1 with an empty order.
        assertEquals("{\"state\":1,\"order\":\"\"}", state(number).getString("data"));
    }

    @Test
    public void aRefreshedCodeReplacesTheOldOne() throws Exception {
        TextView number = openCode();
        String old = number.getText().toString();
        // Taken before the refresh, while the old code is still live, to show the server first
        // knew it.
        JSONObject before = state(number);
        number.getRootView().findViewById(R.id.refresh_qr_btn).performClick();
        waitFor("new code", () -> !number.getText().toString().equals(old));
        assertNotNull(before);
        assertNotEquals(old, number.getText().toString());
        // The old number is written back into the view only so that state() can query it; a null
        // answer means the server refused it.
        number.setText(old);
        assertNull(state(number));
    }
}
