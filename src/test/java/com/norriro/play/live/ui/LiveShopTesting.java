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

import com.norriro.play.ProfileDo;
import com.norriro.play.bean.UserBaseInfoBean;
import com.norriro.play.utils.AppSaveDataUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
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

    /** The anchor and supplier of the seed data (shop 小林的小店), and a buyer who is no supplier. */
    public static final String ANCHOR = "13800000001";
    public static final String BUYER = "13800000002";

    private LiveShopTesting() {
    }

    /** Signs in with the phone's password (both seeded users'), and returns the token. */
    public static String signIn(String phone) throws Exception {
        useApiServer();
        final String[] body = new String[1];
        Context context = RuntimeEnvironment.getApplication();
        UrlHandle.Login(context, phone, phone.equals(ANCHOR) ? "123456" : "abc12345", "", 1, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String response) {
                body[0] = response;
            }

            @Override
            public void onFailed(int code, String msg) {
                body[0] = "";
            }
        });
        waitFor("login " + phone, () -> body[0] != null);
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

    /** Taps the shown text: the nearest view under it that takes clicks. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in\n" + texts(root));
        }
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    public static View rowOf(View root, String text) {
        View view = find(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no row of \"" + text + "\" in\n" + texts(root));
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The views of the dialog shown last, once the main looper has run. */
    public static View latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A GET of the path as the signed-in user; the whole answer, whatever its state. */
    public static JSONObject get(String path, Object... pairs) throws Exception {
        return call(ProfileDo.getInstance().getToken(), false, path, pairs);
    }

    /** A request of the path as the user of the token, GET or POST; the whole answer, whatever its state. */
    public static JSONObject call(String token, boolean post, String path, Object... pairs) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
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
                answer[0] = new JSONObject(Collections.singletonMap("state", code));
            }
        };
        if (post) {
            NavoteRequestUtil.RequestPost(path, params, callBack);
        } else {
            NavoteRequestUtil.RequestGET(path, params, callBack);
        }
        waitFor(path, () -> answer[0] != null);
        return answer[0];
    }
}
