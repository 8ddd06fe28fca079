/*
 * Covers the withdrawal-records screen and a withdrawal that ends on the success page, for the
 * signed-in seeded user. Records load after the screen opens, so each test waits on the adapter
 * count or the empty view before reading. The withdrawal test chains the screens as the app does.
 * It saves a payout account with AccountIdActivityTest.addAccount, fills in the amount, enters the
 * SMS code, accepts the confirmation dialog, and then opens the success page the cash screen
 * started.
 */
package com.norriro.play.distribution;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.account.AccountTestSupport.call;
import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.account.AccountTestSupport.openStarted;
import static com.norriro.play.distribution.EarningsTestSupport.click;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norriro.play.R;
import com.norriro.play.distribution.activity.AccountIdActivity;
import com.norriro.play.distribution.activity.PresentrecordActivity;
import com.norriro.play.distribution.activity.WithDrawSuccessActivity;
import com.norriro.play.distribution.activity.WithdrawCashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The withdrawal records (提现明细) and the page after a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class PresentrecordActivityTest {

    @Before
    public void setUp() throws Exception {
        EarningsTestSupport.signIn();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void listsTheUsersWithdrawals() throws Exception {
        PresentrecordActivity screen = open(PresentrecordActivity.class, new Intent());
        ListView list = screen.findViewById(R.id.list);
        waitFor("records", () -> list.getAdapter().getCount() > 0);
        // The last record is built from the adapter rather than read as a child. Its amount prints
        // as 50.0, not with two decimals.
        View last = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals("提现到支付宝(lin@alipay.example)", ((TextView) last.findViewById(R.id.name)).getText().toString());
        assertEquals("2024-05-30 10:00:00", ((TextView) last.findViewById(R.id.time)).getText().toString());
        assertEquals("50.0", ((TextView) last.findViewById(R.id.presentrecord_money)).getText().toString());
    }

    @Test
    public void theAgentsRecordsAreApart() throws Exception {
        // A withdraw_type of -1 asks for the agent account's records, which are kept apart from
        // the user's own. An intent without it shows the user's own.
        Intent agent = new Intent().putExtra("withdraw_type", -1);
        PresentrecordActivity screen = open(PresentrecordActivity.class, agent);
        View nodata = screen.findViewById(R.id.no_data_layout);
        // With no records, the no-data layout turns visible and the adapter stays empty.
        waitFor("no records", () -> nodata.getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) screen.findViewById(R.id.list)).getAdapter().getCount());
    }

    /** A withdrawal to the main Alipay account, from the screen as the my page opens it, ends on the success page. */
    @Test
    public void aWithdrawalEndsOnTheSuccessPage() throws Exception {
        // An account must be saved before withdrawing. The only one added becomes main, so the
        // withdrawal goes to it.
        AccountIdActivityTest.addAccount(open(AccountIdActivity.class, new Intent()), R.id.activity_add_account, "lin@alipay.example", "林小");
        WithdrawCashActivity cash = open(WithdrawCashActivity.class, new Intent());
        ((EditText) cash.findViewById(R.id.input_content)).setText("10");
        // Pressing pay with an amount opens the dialog that asks for the SMS code.
        click(cash.findViewById(R.id.pay_btn));
        Dialog sms = ShadowDialog.getLatestDialog();
        ((EditText) sms.findViewById(R.id.et_msg)).setText(call(true, "huibo/withdraw/sms", "type", "10").getString("data"));
        click(sms.findViewById(R.id.dialog_ok_btn));
        // A confirmation dialog follows the code, and its positive button sends the withdrawal.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // The cash screen finishes only once the withdrawal has been answered, so this waits.
        waitFor("the withdrawal", cash::isFinishing);

        // The success page is taken from what the cash screen started, not built from a new
        // intent.
        WithDrawSuccessActivity page = openStarted(WithDrawSuccessActivity.class);
        assertEquals("提现", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        click(page.findViewById(R.id.draw_close));
        assertEquals(true, page.isFinishing());
    }
}
