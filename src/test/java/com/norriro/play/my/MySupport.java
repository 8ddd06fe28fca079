/*
 * Signs a test user in through the app's own HTTP calls against the test API server, then stores
 * the token and profile the way the login does, so screens opened afterwards see a signed-in user.
 * Screens are built with Robolectric. Each next screen is found by reading the intent the previous
 * activity started last. Results are handed back by passing a finished screen's result code and
 * intent to its caller. Every controller built by open is kept in OPENED until leave, which tears
 * them down and resets the token and preferences; tests call leave after each test so nothing
 * carries over.
 */
package com.norriro.play.my;

import static com.norriro.play.ApiTestSupport.useApiServer;
import static com.norriro.play.ApiTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norriro.play.ApiTestSupport;
import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.bean.UserBaseInfoBean;
import com.norriro.play.utils.AppSaveDataUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The "my" area's test set-up: a signed-in user as the login leaves one (LoginPresenter's steps),
 * and screens opened, followed and answered as the app chains them.
 */
public final class MySupport {

    /**
     * Controllers of every screen built by open, in order; only leave destroys them and empties
     * the list, so without it they stay referenced and alive.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private MySupport() {
    }

    /**
     * Leaves the API stand-in and the signed-in state: the preferences outlive a test (CsipSharedPreferences
     * keeps the first application's), so the next test starts from the defaults.
     */
    public static void leave() {
        // Runs the work already posted to the main thread first, so queued callbacks finish before
        // the token and preferences they may read are reset.
        shadowOf(Looper.getMainLooper()).idle();
        CsipSharedPreferences.putInt(CsipSharedPreferences.CLIENT_VERSION, 0);
        ProfileDo.getInstance().clearToken();
        // the screens end, so nothing of theirs (a count-down, a subscription) runs into the next test
        for (ActivityController<?> screen : OPENED) {
            // Takes each screen through pause, stop and destroy in the order the Android lifecycle
            // requires.
            screen.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** A tap on a view that takes one tap a second (ButtonDelayUtils), a second after the last. */
    public static void tapSlow(View view) throws InterruptedException {
        // Waits a full second so the app's one-tap-per-second guard accepts the click; each call
        // costs a real second of test time.
        Thread.sleep(1000);
        view.performClick();
    }

    /** The SMS code that the server sends to the phone (as the user reads it). */
    public static String smsCode(String phone, int type) throws Exception {
        // Points the app's HTTP calls at the test server before the request is made.
        useApiServer();
        // A one-slot array lets the anonymous callback hand back the result; null means no answer
        // yet, which is what waitFor polls on.
        final String[] code = new String[1];
        UrlHandle.GetCode(CsipApp.getInstance(), phone, type, 1, new StringMsgParser() {
            @Override
            public void onSuccess(String data) {
                code[0] = data;
            }

            @Override
            public void onFailed(String msg) {
                // A failure gives the empty string rather than null, so the wait ends and the
                // caller gets an empty code instead of a timeout.
                code[0] = "";
            }
        });
        waitFor("the SMS code", () -> code[0] != null);
        return code[0];
    }

    /** A new account of the phone (invited by Y10001), signed in with an SMS code. */
    public static void signUp(String phone) throws Exception {
        // Written before the sign-in so the inviter account is already in the preferences when the
        // login request is made.
        CsipSharedPreferences.putString("MOCHUANGUSERID", "Y10001");
        // Fetches a code for the phone and signs in with it as method 0, whereas the two-argument
        // signIn sends a password as method 1.
        signIn(phone, smsCode(phone, 17), 0);
    }

    /** Signs in with phone and password against the API stand-in and stores what the login stores. */
    public static void signIn(String phone, String password) throws Exception {
        signIn(phone, password, 1);
    }

    public static void signIn(String phone, String password, int method) throws Exception {
        useApiServer();
        final String[] body = new String[1];
        UrlHandle.Login(CsipApp.getInstance(), phone, password, "", method, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String response) {
                body[0] = response;
            }

            @Override
            public void onFailed(int code, String msg) {
                // An empty body on failure still ends the wait, so a refused login does not hang
                // the test; the parsed bean is checked just below.
                body[0] = "";
            }
        });
        waitFor("login", () -> body[0] != null);
        UserBaseInfoBean info = DataFactory.getInstanceByJson(UserBaseInfoBean.class, body[0]);
        assertNotNull("login refused", info);
        // Stores the same data the login stores, so later screens find a token and profile without
        // going through the login screen.
        ProfileDo.getInstance().setToken(info.getToken());
        CsipSharedPreferences.putString("phone", phone);
        AppSaveDataUtils.onSaveBaseInfo(info);
        AppSaveDataUtils.onSaveH5LiteInfo(info);
    }

    /** All the text that the view and its children show, joined by spaces. */
    public static String text(View view) {
        // A TextView is a leaf and returns its text with no trailing space, while a group adds a
        // space after each child, so results can end in spaces that rows trims; e.g. a group of
        // TextViews "a" and "b" gives "a b ".
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(text(group.getChildAt(i))).append(' ');
            }
        }
        return all.toString();
    }

    /** The texts of the list's rows, as its adapter draws them. */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // The null check sits in the loop condition, so a list without an adapter yields an empty
        // list; each row is drawn fresh with a null convert view, so rows off screen are included
        // too.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(text(adapter.getView(i, null, list)).trim());
        }
        return rows;
    }

    /** Taps the first row that shows the text. */
    public static void tapRow(ListView list, String shown) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(shown)) {
                // Clicks by adapter position, the same index the match was found at in the drawn
                // texts.
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no row " + shown + " in " + rows);
    }

    /**
     * Retargets the given intent to the screen's class, so callers may pass an empty Intent or one
     * started for another component; setup then brings the screen to a resumed, visible state.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ApiTestSupport.openTapGuards();
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(CsipApp.getInstance(), screen));
        // Registered before setup so leave still destroys the screen even if setup throws partway.
        OPENED.add(controller);
        return controller.setup().get();
    }

    /** The screen that the activity started last (for a result or not), opened with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the intent off the queue, so a second next for the same
        // start fails with "nothing started".
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", started);
        // Compares class names so a start of a different screen fails with the name that was
        // actually started instead of opening the wrong class.
        if (!screen.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("started " + started.getComponent().getClassName());
        }
        return open(screen, started);
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    public static void answer(Activity from, Activity finished) {
        // The finished screen's own intent identifies which startActivityForResult call the result
        // answers, so that screen should have been opened by next from its caller's started
        // intent.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
