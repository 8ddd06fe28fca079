package com.norriro.play;

import static com.norriro.play.ApiTestSupport.tap;
import static com.norriro.play.ApiTestSupport.useApiServer;
import static com.norriro.play.ApiTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (not a test: surefire runs it only when named): starts the API stand-in, sets
 * the server switch, launches the manifest's launcher activity under Robolectric and follows the
 * screens it opens, saving each as a PNG under target/screens/. On the login screen it agrees to
 * the privacy notice, signs in with a seeded user's phone and password (system properties
 * start.phone and start.password) and goes on to the main screen, whose tabs it opens in turn.
 *
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final File SCREENS = new File("target/screens");
    private static final int[] TABS = {R.id.tab1_view, R.id.tab2_view, R.id.tab3_view, R.id.tab4_view};

    private int count;

    @Test
    public void start() throws Exception {
        useApiServer();
        SCREENS.mkdirs();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(intent);
        while ((intent = next(screen)) != null) {
            screen = open(intent);
            if (screen instanceof com.norriro.play.login.activity.LoginActivity) {
                signIn(screen);
            }
        }
        for (int i = 0; screen instanceof MainActivity && i < TABS.length; i++) {
            tap(screen, TABS[i]);
            save(screen.getWindow().getDecorView(), "MainActivity-tab" + (i + 1));
        }
        System.out.println("[start] screens saved in " + SCREENS.getAbsolutePath());
    }

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(screen.getWindow().getDecorView(), type.getSimpleName());
        return screen;
    }

    /** The screen it goes on to, once the server has answered; null when it stays. */
    private static Intent next(Activity screen) throws InterruptedException {
        final Intent[] next = new Intent[1];
        // a screen that goes on by itself (the splash) does so after two seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        try {
            // past the system's permission requests, which open no screen of the app
            waitFor("next screen", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null && next[0].getComponent() != null);
        } catch (AssertionError stays) {
            return null;
        }
        return next[0];
    }

    private void signIn(Activity login) {
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice != null && notice.isShowing()) {
            save(notice.getWindow().getDecorView(), "LoginActivity-privacy");
            notice.findViewById(R.id.dialog_uerinfo_vary_cancel).performClick(); // 同意: ticks the agreement
        }
        tap(login, R.id.tv_select_method); // password login
        ((TextView) login.findViewById(R.id.userid_input)).setText(System.getProperty("start.phone", "13800000001"));
        ((TextView) login.findViewById(R.id.pwd_input)).setText(System.getProperty("start.password", "123456"));
        save(login.getWindow().getDecorView(), "LoginActivity-filled");
        tap(login, R.id.tv_login_btn);
    }

    private void save(View root, String name) {
        if (root.getWidth() == 0) {
            int width = root.getResources().getDisplayMetrics().widthPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(SCREENS, String.format("%02d-%s.png", ++count, name));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("[start] " + file);
    }
}
