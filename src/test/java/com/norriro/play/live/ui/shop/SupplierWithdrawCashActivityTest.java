/*
 * Drives a WeChat withdrawal of 100 through its two dialogs, the SMS-code prompt and then the
 * final confirmation. The open helper builds the screen with the figures the supplier page would
 * pass, taken from the cash-account endpoint and parsed into the app's model. The withdraw helper
 * fills in amount and code and returns the confirmation dialog. The first test gets a code from
 * the SMS endpoint and checks that the balance falls by exactly 100 and that the list records the
 * transfer. The second types a code the server never sent and expects the server's message and
 * another chance to request a code.
 */
package com.norriro.play.live.ui.shop;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.live.ui.LiveShopTesting.ANCHOR;
import static com.norriro.play.live.ui.LiveShopTesting.call;
import static com.norriro.play.live.ui.LiveShopTesting.click;
import static com.norriro.play.live.ui.LiveShopTesting.clickText;
import static com.norriro.play.live.ui.LiveShopTesting.get;
import static com.norriro.play.live.ui.LiveShopTesting.latestDialog;
import static com.norriro.play.live.ui.LiveShopTesting.signIn;
import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norriro.play.R;
import com.norriro.play.live.ui.shop.activity.SupplierWithdrawCashActivity;
import com.norriro.play.live.ui.shop.model.SupplierDataModel;
import com.norriro.play.utils.DataFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class SupplierWithdrawCashActivityTest {

    /** The screen as the supplier page opens it: with the shop's figures under bundle_with_draw. */
    private static SupplierWithdrawCashActivity open() throws Exception {
        JSONObject account = get("huibo/shop/cashAccount");
        // The raw reply is parsed by the app's own DataFactory, so the extra has the model type
        // the screen reads back.
        SupplierDataModel.DataBean figures = DataFactory.getInstanceByJson(SupplierDataModel.class, account.toString()).getData();
        // Robolectric builds the activity from the intent given, so the extra must be attached
        // here before setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplierWithdrawCashActivity.class).putExtra("bundle_with_draw", figures);
        return Robolectric.buildActivity(SupplierWithdrawCashActivity.class, intent).setup().get();
    }

    /** Asks for 100 to WeChat, and enters the code in the SMS dialog; the withdrawal then awaits its confirmation. */
    private static View withdraw(SupplierWithdrawCashActivity activity, String code) throws Exception {
        click(activity.findViewById(R.id.select_weixin));
        ((EditText) activity.findViewById(R.id.input_content)).setText("100");
        click(activity.findViewById(R.id.pay_btn));
        // Each dialog is taken as the latest one shown, so the SMS dialog must be open before the
        // code is typed.
        View sms = latestDialog();
        ((EditText) sms.findViewById(R.id.et_msg)).setText(code);
        clickText(sms, "确定");
        View confirm = latestDialog();
        // The confirmation repeats the amount typed, which shows the input reached the dialog.
        assertTrue(texts(confirm).contains("提现金额:100元"));
        return confirm;
    }

    @Test
    public void withdrawsToWeChatAfterTheSmsCode() throws Exception {
        String token = signIn(ANCHOR);
        // BigDecimal keeps the balance exact; for example, 350.5 becomes 350.50 after setScale(2),
        // matching the two-decimal text on screen.
        BigDecimal before = new BigDecimal(get("huibo/shop/cashAccount").getJSONObject("data").getString("canPostalAmounts"));
        SupplierWithdrawCashActivity activity = open();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("可提现金额:¥" + before.setScale(2)));

        // The code is requested from the SMS endpoint under the same token and taken from its data
        // field, so the server's own code is typed.
        String code = call(token, true, "huibo/v2/smsSecurityCode", "userName", ANCHOR).getString("data");
        // The first confirm belongs to the SMS dialog inside withdraw; this one accepts the final
        // confirmation.
        clickText(withdraw(activity, code), "确定");
        waitFor("the withdrawal", activity::isFinishing);
        // Worked example: a balance of 350.50 must read 250.50 afterwards; setScale(2) with
        // toPlainString gives the same two-decimal form the server returns.
        assertEquals(before.subtract(new BigDecimal(100)).setScale(2).toPlainString(),
                get("huibo/shop/cashAccount").getJSONObject("data").getString("canPostalAmounts"));
        // The list is searched in its JSON text for a transMoney of exactly 100.00.
        assertTrue(get("huibo/shop/withdrawcash/list", "pageNum", 1, "pageSize", 20).toString().contains("\"transMoney\":\"100.00\""));
    }

    @Test
    public void aWrongSmsCodeShowsTheServersWordsAndAsksAgain() throws Exception {
        signIn(ANCHOR);
        SupplierWithdrawCashActivity activity = open();
        // No code is requested in this test, so the typed code is not one the server sent.
        clickText(withdraw(activity, "000000"), "确定");
        waitFor("the refusal", () -> "验证码错误，请重新获取".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the SMS dialog is shown again, offering to fetch a new code.
        assertTrue(texts(latestDialog()).contains("获取验证码"));
    }
}
