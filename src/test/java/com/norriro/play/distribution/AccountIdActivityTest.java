/*
 * Tests the screen that lists the payout accounts saved on the device. It covers adding an account
 * through the form activity, choosing one (which becomes main and is returned to the caller), and
 * deleting one, after which the next account takes over as main. Results travel as in the app: the
 * list starts the form for a result, the form finishes with a result intent, and the test hands it
 * back with receiveResult. addAccount, row and stored are package-level statics, so other tests
 * can seed an account the same way. Each test signs in first, and closeAll runs after it.
 */
package com.norriro.play.distribution;

import static com.norriro.play.account.AccountTestSupport.closeAll;
import static com.norriro.play.account.AccountTestSupport.open;
import static com.norriro.play.distribution.EarningsTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norriro.play.CsipApp;
import com.norriro.play.R;
import com.norriro.play.db.payAccoundId;
import com.norriro.play.db.payAccoundIdDao;
import com.norriro.play.distribution.activity.AccountIdActivity;
import com.norriro.play.distribution.activity.AdAliPayActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Alipay accounts kept on the phone: add, pick the main one, delete. */
@RunWith(RobolectricTestRunner.class)
public class AccountIdActivityTest {

    @Before
    public void setUp() throws Exception {
        EarningsTestSupport.signIn();
    }

    /** Adds an account through AdAliPayActivity, as the add row starts it. */
    static void addAccount(AccountIdActivity screen, int addView, String account, String name) {
        // The add view only starts the form for a result. Robolectric does not launch it, so the
        // recorded intent is taken from the shadow and the form is opened with it by hand.
        screen.findViewById(addView).performClick();
        Intent form = shadowOf(screen).getNextStartedActivityForResult().intent;
        AdAliPayActivity pay = open(AdAliPayActivity.class, form);
        ((EditText) pay.findViewById(R.id.activity_account_text)).setText(account);
        ((EditText) pay.findViewById(R.id.activity_name_text)).setText(name);
        click(pay.findViewById(R.id.activity_ad_ali_pay_ok));
        // A valid submit must finish the form. Otherwise the result code and intent read on the
        // next line are not the form's answer.
        assertTrue(pay.isFinishing());
        // Delivers the form's result to the list screen as onActivityResult would. The rows
        // checked afterwards depend on this call.
        shadowOf(screen).receiveResult(form, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    /** The list's account rows, laid out. */
    static View row(AccountIdActivity screen, int position) {
        // Runs the pending main-looper work first, so the adapter's latest data is laid out before
        // a child is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.findViewById(R.id.list);
        // getChildAt counts only laid-out children, so position is counted from the first row on
        // screen, not from the adapter.
        return list.getChildAt(position);
    }

    /** The accounts as the database holds them (as after a restart: the session's cache is dropped). */
    static List<payAccoundId> stored() {
        // detachAll drops the DAO's cached entities. The query below then builds objects from the
        // stored rows, not from ones the screen may have changed in memory.
        CsipApp.getDaoSession().getPayAccoundIdDao().detachAll();
        // Ordered by id, so index 0 is the account added first.
        return CsipApp.getDaoSession().getPayAccoundIdDao().queryBuilder().orderAsc(payAccoundIdDao.Properties.Id).list();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void addsAccountsAndKeepsThePickedOneAsMain() {
        AccountIdActivity screen = open(AccountIdActivity.class, new Intent());
        addAccount(screen, R.id.activity_add_account, "lin@alipay.example", "林小");
        addAccount(screen, R.id.activity_add_account, "13800000001", "林小");
        assertEquals("lin@alipay.example", ((TextView) row(screen, 0).findViewById(R.id.accound_id)).getText().toString());
        // The first account added becomes main by itself and shows the seletico mark. The second
        // account shows none.
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.seletico).getVisibility());
        assertEquals(View.GONE, row(screen, 1).findViewById(R.id.seletico).getVisibility());

        // Choosing a row ends the screen with RESULT_OK and passes the chosen account's id under
        // the "id" extra.
        click(row(screen, 1).findViewById(R.id.accound_view));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<payAccoundId> accounts = stored();
        // The extra is compared with the second stored row's id. getLongExtra returns 0 if the
        // extra is missing.
        assertEquals(accounts.get(1).getId(), (Long) shadowOf(screen).getResultIntent().getLongExtra("id", 0));
        // the choice is kept: the next visit marks the second account
        assertEquals(0, accounts.get(0).getIsMain());
        // isMain is 1 for the main account and 0 otherwise. After the pick, only the second row
        // holds 1.
        assertEquals(1, accounts.get(1).getIsMain());
        // A fresh screen can only know the pick from the stored flags, so these marks prove the
        // choice was saved.
        AccountIdActivity again = open(AccountIdActivity.class, new Intent());
        assertEquals(View.GONE, row(again, 0).findViewById(R.id.seletico).getVisibility());
        assertEquals(View.VISIBLE, row(again, 1).findViewById(R.id.seletico).getVisibility());
    }

    @Test
    public void theFormWantsBothFields() {
        // Opened with an empty intent, the form still checks its fields. Only the account is
        // filled here.
        AdAliPayActivity pay = open(AdAliPayActivity.class, new Intent());
        ((EditText) pay.findViewById(R.id.activity_account_text)).setText("lin@alipay.example");
        click(pay.findViewById(R.id.activity_ad_ali_pay_ok));
        // With the name empty, submitting shows this toast and the form stays open.
        assertEquals("请填写真实姓名！", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void deletingTheMainAccountPicksTheNextOne() {
        AccountIdActivity screen = open(AccountIdActivity.class, new Intent());
        addAccount(screen, R.id.activity_add_account, "a@alipay.example", "林小");
        addAccount(screen, R.id.activity_add_account, "b@alipay.example", "林小");
        // A long press asks for confirmation in a dialog. The row is deleted only after the
        // dialog's OK button is pressed.
        row(screen, 0).findViewById(R.id.accound_view).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        List<payAccoundId> accounts = stored();
        // After deleting row 0, the main account, one row remains. Storage has made that row main,
        // and the list has redrawn it at position 0.
        assertEquals(1, accounts.size());
        assertEquals("b@alipay.example", accounts.get(0).getAccountId());
        assertEquals(1, accounts.get(0).getIsMain());
        assertEquals("b@alipay.example", ((TextView) row(screen, 0).findViewById(R.id.accound_id)).getText().toString());
    }
}
