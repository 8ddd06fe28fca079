/*
 * Helpers shared by the Robolectric tests that call the API server. useApiServer starts the server
 * and resets the state that each new application would otherwise inherit. openTapGuards and tap
 * let taps through the app's click guards. waitFor repeatedly idles the main looper until a
 * condition holds, and signIn logs in through the app's own request code and waits on that loop.
 */
package com.norriro.play;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import apiserver.ApiServer;

import butterknife.internal.DebouncingOnClickListener;

import com.norriro.play.live.base.utils.ClickFilterUtil;
import com.norriro.play.utils.ButtonDelayUtils;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Set-up shared by the tests that talk to the API stand-in: start it, switch the app to it, and
 * wait on the main looper, where the network layer delivers its answers.
 */
public final class ApiTestSupport {

    private ApiTestSupport() {
    }

    /**
     * The application seen at the last reset; a different instance means a new test has begun,
     * which is how the reset runs once per test.
     */
    private static Object testApp;

    /**
     * Starts the stand-in (once per JVM) and points the app at it: app_servers = 1. The first call
     * of each test (Robolectric makes a new application for each) starts it from its seed data.
     */
    public static void useApiServer() throws Exception {
        ApiServer.start();
        if (testApp != RuntimeEnvironment.getApplication()) {
            testApp = RuntimeEnvironment.getApplication();
            ApiServer.reset();
            openTapGuards();
            // nor do the last test's screens, never closed, hear this test's events
            for (String map : new String[] {"subscriptionsByEventType", "typesBySubscriber", "stickyEvents"}) {
                // EventBus's default instance is static and keeps these maps across tests; the
                // private fields are opened by reflection and emptied in place.
                Field field = EventBus.class.getDeclaredField(map);
                field.setAccessible(true);
                ((Map<?, ?>) field.get(EventBus.getDefault())).clear();
            }
        }
        // Set on every call, because tests clear the preferences in setUp before calling here; the
        // value 1 selects the test server addresses, as ProfileDoTest checks.
        CsipSharedPreferences.putInt(CsipSharedPreferences.CLIENT_VERSION, 1);
    }

    /**
     * Lets the next tap through the app's double-tap guards, which outlive a test in its sandbox:
     * ButterKnife's, re-enabled by a post that a test ending right after a tap never runs, and
     * ButtonDelayUtils' and ClickFilterUtil's, which drop a tap within a second of the last one.
     */
    public static void openTapGuards() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the target is null; true lets ButterKnife's listeners take
            // the next tap.
            enabled.setBoolean(null, true);
            for (Class<?> guard : new Class<?>[] {ButtonDelayUtils.class, ClickFilterUtil.class}) {
                Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                // Zero puts the last tap at the epoch, so the next tap is always more than a
                // second later.
                last.setLong(null, 0);
            }
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field ends the test with this error rather than leaving the
            // guards shut.
            throw new IllegalStateException(e);
        }
    }

    /** A tap, and the main looper run so that ButterKnife takes the next tap too. */
    public static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Real time, not looper time: each round idles the main looper and then sleeps 10 ms, so
        // an answer arriving meanwhile is delivered on the next round.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                // fail throws an AssertionError, which leaves the loop; StartApp.next catches it
                // to mean that no further screen opened.
                fail("no answer: " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Signs in by phone and password as the login screen does: the token, or null when refused. */
    public static String signIn(String phone, String password) throws InterruptedException {
        // One-element arrays, because the anonymous callback can only write into effectively final
        // locals.
        final String[] token = new String[1];
        final boolean[] answered = new boolean[1];
        UrlHandle.Login(CsipApp.getInstance(), phone, password, "", 1, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String data) throws JSONException {
                token[0] = new JSONObject(data).getString("token");
                answered[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
                // A refusal sets only the answered flag, so the token stays null and the caller
                // gets null.
                answered[0] = true;
            }
        });
        waitFor("sign-in of " + phone, () -> answered[0]);
        return token[0];
    }
}
