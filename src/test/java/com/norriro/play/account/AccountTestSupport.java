/*
 * Static helpers for the account tests. They sign a user in through the app's own UrlHandle calls
 * and keep the answer the way the login screen does. They open activities through Robolectric and
 * remember each controller so closeAll can end them. They query the server through
 * NavoteRequestUtil with the saved token. Every asynchronous call becomes a blocking one: its
 * callback writes into a one-element array, and waitFor polls that array. A test must sign in
 * before call or order, because call sends ProfileDo's token. Each test should end with closeAll,
 * because OPENED and the preferences are static and outlive the test.
 */
package com.norriro.play.account;

import static com.norriro.play.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norriro.play.ApiTestSupport;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.bean.UserBaseInfoBean;
import com.norriro.play.utils.AppSaveDataUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account area's tests' set-up: signing in as the login screen does, asking the API stand-in
 * for its state through the app's network layer, and finding views and dialog rows.
 */
public final class AccountTestSupport {

    private AccountTestSupport() {
    }

    /** Signs in by password (13800000001 / 123456 is the seeded user 10001), as LoginPresenter does. */
    public static void signIn(String phone, String password) throws Exception {
        // Every sign-in helper calls this before sending its first request, so the login goes to
        // the same server that call and order later query.
        ApiTestSupport.useApiServer();
        // Type 1 is the password login; signInNewUser passes 0 with an SMS code in the password
        // slot.
        login(phone, password, 1);
    }

    /** Signs in a new user (a fresh phone, SMS code, invited by Y10001); returns the phone. */
    public static String signInNewUser() throws Exception {
        ApiTestSupport.useApiServer();
        // The number is "139" followed by a random value padded to eight digits. For example,
        // nextInt giving 4217 yields 13900004217, so each run normally gets a phone no earlier run
        // registered.
        String phone = "139" + String.format("%08d", new Random().nextInt(100000000));
        // A one-element array lets the anonymous callback, which may only capture effectively
        // final locals, hand the code back; null means no answer yet, which is what waitFor polls
        // on.
        String[] code = {null};
        UrlHandle.GetCode(RuntimeEnvironment.getApplication(), phone, 17, 1, new StringMsgParser() {
            @Override
            public void onSuccess(String result) {
                code[0] = result;
            }

            @Override
            public void onFailed(String msg) {
                fail(msg);
            }
        });
        waitFor("SMS code", () -> code[0] != null);
        CsipSharedPreferences.putString("MOCHUANGUSERID", "Y10001");
        // The SMS code goes where the password would, and type 0 selects that kind of login.
        login(phone, code[0], 0);
        return phone;
    }

    /** Signs in by WeChat (noLoginType 1) as LoginPresenter does: wx-openid-10003 is the seeded user without a phone. */
    public static void signInByWeChat(String openId) throws Exception {
        ApiTestSupport.useApiServer();
        boolean[] done = {false};
        // No phone is passed to saving, so a WeChat login never stores one in the preferences.
        UrlHandle.loginForOpenId(RuntimeEnvironment.getApplication(), "1", openId, "", saving(null, done));
        waitFor("login", () -> done[0]);
    }

    /**
     * Shared by both phone sign-ins; it blocks until the saving callback flips done, so no test
     * step runs before the token and profile are stored.
     */
    private static void login(String phone, String password, int type) throws Exception {
        boolean[] done = {false};
        UrlHandle.Login(RuntimeEnvironment.getApplication(), phone, password, "", type, saving(phone, done));
        waitFor("login", () -> done[0]);
    }

    /** Keeps a login's answer as LoginPresenter does (the phone only for a phone login). */
    private static StringMsgorIdParser saving(String phone, boolean[] done) {
        // The answer is parsed into UserBaseInfoBean and its token is put on the ProfileDo
        // singleton, which call reads for every later request. The phone is stored only for phone
        // logins, and then the base and H5 info are saved. done is set last, so waitFor returns
        // only after all of this is in place.
        return new StringMsgorIdParser() {
            @Override
            public void onSuccess(String response) {
                UserBaseInfoBean info = DataFactory.getInstanceByJson(UserBaseInfoBean.class, response);
                ProfileDo.getInstance().setToken(info.getToken());
                if (phone != null) {
                    CsipSharedPreferences.putString("phone", phone);
                }
                AppSaveDataUtils.onSaveBaseInfo(info);
                AppSaveDataUtils.onSaveH5LiteInfo(info);
                done[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
                // The server's error code and message go into the failure, so a refused login
                // reads as such instead of as a timeout.
                fail("login " + code + " " + msg);
            }
        };
    }

    /**
     * Controllers in the order open made them. The list is static, so closeAll must clear it after
     * each test, or screens from one test would be destroyed again in the next.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Starts the screen with this intent (as its host sends it) and shows it. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, post-create and resume and makes it
        // visible, so its views are laid out when the test reads them.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** The screen the last one started, opened with that intent; it must be of this class. */
    public static <T extends Activity> T openStarted(Class<T> screen) {
        // Consumes the next unread started intent from the application's queue. If nothing was
        // started it is null, and the component check throws a NullPointerException instead of a
        // clear failure.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    /**
     * Ends the screens a test opened, so that none of them stays on the event bus for the next
     * test, and clears the preferences, which outlive a test in CsipSharedPreferences.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            // Pause, stop and destroy run in lifecycle order, so each screen's own teardown runs
            // as it would on a device.
            controller.pause().stop().destroy();
        }
        OPENED.clear();
        // commit writes synchronously, so the next test starts with empty preferences and no
        // leftover token, phone or inviter.
        CsipSharedPreferences.getInstance().edit().clear().commit();
    }

    /** Calls the stand-in with the signed-in token through the app's network layer: the answer, or null when refused. */
    public static JSONObject call(boolean post, String path, Object... pairs) {
        // The token goes in first and the pairs after it, so a pair named "token" overrides it.
        // Pairs alternate name and value: call(false, p, "pageNum", 1, "pageSize", 100) sends
        // token, pageNum=1 and pageSize=100. An odd count throws ArrayIndexOutOfBoundsException,
        // and a non-String name throws ClassCastException.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        for (int i = 0; i < pairs.length; i += 2) {
            params.put((String) pairs[i], pairs[i + 1]);
        }
        // Holds the JSONObject on success or the failure message on refusal. An answer that
        // arrives only through the String onSucess overload leaves it null, so waitFor keeps
        // waiting.
        Object[] answer = {null};
        NavoteCallBack callBack = new NavoteCallBack() {
            @Override
            public void onSucess(int state, String msg, String data) {
            }

            @Override
            public void onSucess(int state, String msg, JSONObject data) {
                answer[0] = data;
            }

            @Override
            public void onFailed(int state, String msg, String data) {
                answer[0] = msg;
            }
        };
        if (post) {
            NavoteRequestUtil.RequestPost(path, params, callBack);
        } else {
            NavoteRequestUtil.RequestGET(path, params, callBack);
        }
        try {
            waitFor(path, () -> answer[0] != null);
        } catch (InterruptedException e) {
            // Rethrown as an AssertionError so that call declares no checked exception and can be
            // used inline in assertions.
            throw new AssertionError(e);
        }
        // A refusal's message is dropped here; callers only see null.
        return answer[0] instanceof JSONObject ? (JSONObject) answer[0] : null;
    }

    /** The signed-in user's shop order line with this id as the server holds it, or null (deleted). */
    public static JSONObject order(int id) {
        // Reads only the first page of at most 100 orders, so an order past that page is reported
        // as null just like a deleted one. A refused call or an answer without "data" throws a
        // NullPointerException.
        JSONArray orders = call(false, "huibo/zst/onlineorder/list", "pageNum", 1, "pageSize", 100).optJSONArray("data");
        for (int i = 0; i < orders.length(); i++) {
            if (orders.optJSONObject(i).optInt("id") == id) {
                return orders.optJSONObject(i);
            }
        }
        return null;
    }

    /** Runs the main looper with its clock moving on, for screens that poll on timers. */
    public static void idleFor(Duration time) {
        // Advances the main looper's clock by the given time and runs every task that falls due,
        // including delayed ones a screen posted for polling.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The first view under root that shows exactly this text, or null. */
    public static View withText(View root, String text) {
        // Depth-first and root before children, in child index order, so the first match in layout
        // order wins. The comparison is exact and case-sensitive, and subclasses of TextView such
        // as buttons match too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list whose text views show this text somewhere inside it, or null. */
    public static View rowWith(ViewGroup list, String text) {
        // Only direct children count as rows; for a ListView those are just the rows currently
        // laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Picks the entry with this text in the latest DialogFactory list dialog. */
    public static void pickInListDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.dialog_list);
        // Makes the ListView build its rows from the adapter so performItemClick has a view to
        // click. Entries are matched by equals against the adapter's items, not against the row
        // views.
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) {
                shadowOf(list).performItemClick(i);
                // ButterKnife's click bindings take the next click only after the looper ran
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no adapter item equals the text.
        fail("no entry " + text);
    }

    /** Clicks the view with this id in the latest dialog. */
    public static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
