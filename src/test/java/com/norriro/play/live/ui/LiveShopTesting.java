/*
 * Gives the live shop tests a signed-in user and small helpers over a Robolectric view tree.
 * signIn asks the server for an SMS code, logs in with it and stores the returned token and base
 * info where the app reads them, so get() and any screen opened afterwards act as that user.
 * texts, find, clickText and rowOf walk only visible views, depth-first in layout order. click and
 * latestDialog run the main looper, so work posted by a tap or a show() has happened before the
 * caller looks. call waits for the server's callback and turns a success or a failure into one
 * JSONObject.
 */
package com.norriro.play.live.ui;

import static com.norriro.play.ApiTestSupport.useApiServer;
import static com.norriro.play.ApiTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norriro.play.ApiTestSupport;
import com.norriro.play.ProfileDo;
import com.norriro.play.bean.UserBaseInfoBean;
import com.norriro.play.utils.AppSaveDataUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The tests of the live shop screens sign in as the start chain does (UrlHandle.Login, then what
 * the login presenter stores), and read or set the server's state through its own paths.
 */
public final class LiveShopTesting {

    /** The anchor and supplier of the seed data (shop 小林的小店), and a buyer (shop 阿青的花店, no deposit). */
    public static final String ANCHOR = "13800000001";
    public static final String BUYER = "13800000002";

    private LiveShopTesting() {
    }

    /**
     * Signs in with an SMS code (other tests change the seeded users' passwords), and returns the
     * token.
     */
    public static String signIn(String phone) throws Exception {
        // The callbacks below write into one-element arrays because anonymous classes and lambdas
        // can only capture effectively final locals; a null slot means no answer has come yet,
        // which is what each waitFor tests.
        useApiServer();
        ApiTestSupport.openTapGuards();
        Context context = RuntimeEnvironment.getApplication();
        final String[] code = new String[1];
        UrlHandle.GetCode(context, phone, 17, 1, new StringMsgParser() {
            @Override
            public void onSuccess(String data) {
                code[0] = data;
            }

            @Override
            public void onFailed(String msg) {
                // A failure stores an empty string rather than leaving null, so the wait below
                // ends instead of running on; login is then tried with that empty code.
                code[0] = "";
            }
        });
        waitFor("the SMS code of " + phone, () -> code[0] != null);
        final String[] body = new String[1];
        UrlHandle.Login(context, phone, code[0], "", 2, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String response) {
                body[0] = response;
            }

            @Override
            public void onFailed(int failure, String msg) {
                body[0] = "";
            }
        });
        waitFor("login " + phone, () -> body[0] != null);
        // The login body is parsed once, and its token is set on ProfileDo before the two saves,
        // so a get() after this call sends this user's token.
        UserBaseInfoBean info = DataFactory.getInstanceByJson(UserBaseInfoBean.class, body[0]);
        ProfileDo.getInstance().setToken(info.getToken());
        AppSaveDataUtils.onSaveBaseInfo(info);
        AppSaveDataUtils.onSaveH5LiteInfo(info);
        return info.getToken();
    }

    /** Every text the view shows (its TextViews', in layout order), one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // INVISIBLE and GONE views are skipped together with their whole subtree, so hidden text
        // never appears. Buttons and EditTexts extend TextView and are included. Example: a layout
        // holding a shown "A" and a gone "B" yields "A\n".
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the shown text (or, failing that, the text that holds it): the nearest view under it that takes clicks. */
    public static void clickText(View root, String text) {
        // An exact match is looked for over the whole tree before any substring match. Example:
        // with views "加入" and "加入购物车", clickText(root, "加入") takes the exact one, even when the
        // longer one comes first.
        View view = find(root, text, true);
        if (view == null) {
            view = find(root, text, false);
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in\n" + texts(root));
        }
        // Climbs to the nearest ancestor that has a click listener or is clickable. The top of the
        // tree has a parent that is not a View, so the loop stops there, and that top view is
        // tapped if nothing on the way takes clicks.
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Taps the view, and lets the main looper run what the tap posted. */
    public static void click(View view) {
        view.performClick();
        // Idling runs every task already due on the main looper, such as a dialog show or a
        // listener call that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    public static View rowOf(View root, String text) {
        View view = find(root, text, true);
        // Only an exact match is looked for. The climb stops at the view whose direct parent is a
        // RecyclerView, which is the row itself, and it becomes null once it passes the top of the
        // tree.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no row of \"" + text + "\" in\n" + texts(root));
        }
        return view;
    }

    private static View find(View view, String text, boolean whole) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            // whole selects equals, otherwise contains; the first match in depth-first layout
            // order is returned and later ones are never seen.
            if (whole ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, whole);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The views of the dialog shown last, once the main looper has run. */
    public static View latestDialog() {
        // Idling first lets a pending show() run, so the dialog asked for last is the one whose
        // decor view is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A GET of the path as the signed-in user; the whole answer, whatever its state. */
    public static JSONObject get(String path, Object... pairs) throws Exception {
        // The token is whatever ProfileDo holds, so signIn, or another login, must have run before
        // this.
        return call(ProfileDo.getInstance().getToken(), false, path, pairs);
    }

    /** A request of the path as the user of the token, GET or POST; the whole answer, whatever its state. */
    public static JSONObject call(String token, boolean post, String path, Object... pairs) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        // pairs come as name, value, name, value. An odd count throws
        // ArrayIndexOutOfBoundsException at the last name, and a name that is not a String throws
        // ClassCastException. A pair named "token" replaces the token put above. Example: call(t,
        // false, "x", "id", 7) sends {token=t, id=7}.
        for (int i = 0; i < pairs.length; i += 2) {
            params.put((String) pairs[i], pairs[i + 1]);
        }
        final JSONObject[] answer = new JSONObject[1];
        NavoteCallBack callBack = new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                answer[0] = new JSONObject(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) {
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                // A failure keeps only the code, as {"state": code}, and drops the message and
                // data, so callers tell it from a success by that field alone.
                answer[0] = new JSONObject(Collections.singletonMap("state", code));
            }
        };
        if (post) {
            NavoteRequestUtil.RequestPost(path, params, callBack);
        } else {
            NavoteRequestUtil.RequestGET(path, params, callBack);
        }
        // Blocks until one of the callbacks above has filled the slot.
        waitFor(path, () -> answer[0] != null);
        return answer[0];
    }
}
