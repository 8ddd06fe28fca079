package com.norriro.play.main;

import static com.norriro.play.ApiTestSupport.useApiServer;
import static com.norriro.play.ApiTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norriro.play.ApiTestSupport;
import com.norriro.play.CsipApp;
import com.norriro.play.ProfileDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.bean.UserBaseInfoBean;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.utils.AppSaveDataUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * What the goods screens' tests share: the state the start chain leaves (the API stand-in in use,
 * user 13800000001 signed in with a password and saved as LoginPresenter saves it, the adverts
 * loaded), and a screen laid out to find what it shows.
 */
public final class Screens {

    private Screens() {
    }

    public static void signIn() throws Exception {
        ApiTestSupport.openTapGuards();
        useApiServer();
        // the preferences outlive a test: the last test's token would pass the wait below
        ProfileDo.getInstance().clearToken();
        final String[] failure = {null};
        UrlHandle.Login(CsipApp.getInstance(), "13800000001", "123456", "", 1, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String response) {
                UserBaseInfoBean info = DataFactory.getInstanceByJson(UserBaseInfoBean.class, response);
                ProfileDo.getInstance().setToken(info.getToken());
                AppSaveDataUtils.onSaveBaseInfo(info);
                AppSaveDataUtils.onSaveH5LiteInfo(info);
            }

            @Override
            public void onFailed(int code, String msg) {
                failure[0] = code + " " + msg;
            }
        });
        waitFor("login", () -> failure[0] != null || !ProfileDo.getInstance().getToken().isEmpty());
        if (failure[0] != null) {
            throw new AssertionError("login failed: " + failure[0]);
        }
        // the login ends with the adverts (the home banner), as LoginPresenter.getADInfo loads them
        final boolean[] adverts = {false};
        UrlHandle.getAdvert(CsipApp.getInstance(), ProfileDo.getInstance().getToken(), new StringMsgParser() {
            @Override
            public void onSuccess(String response) {
                adverts[0] = true;
            }

            @Override
            public void onFailed(String msg) {
                failure[0] = msg;
            }
        });
        waitFor("adverts", () -> adverts[0] || failure[0] != null);
    }

    /** Runs what is posted, then lays the window out on a 1080 x 1920 screen. */
    public static void layOut(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** Pulls the content down from its top. */
    public static void pull(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 500, 500, 0));
    }

    /** The shown text of a view inside root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first shown view under root whose text is this, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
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

    /** Taps the shown text under root, through the nearest view that takes taps. */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The titles of the goods a goods list holds, in order. */
    public static String titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            titles.add(((TbkShopItemBean) item).getTitle());
        }
        return titles.toString();
    }

    /** The item view of a list row (its direct child of the list) that holds this text. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
