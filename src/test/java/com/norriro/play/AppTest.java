package com.norriro.play;

import static com.norriro.play.ApiTestSupport.tap;
import static com.norriro.play.ApiTestSupport.useApiServer;
import static com.norriro.play.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.norriro.play.login.activity.LoginActivity;
import com.norriro.play.main.NewMainListFragment;
import com.norriro.play.main.SuperGuildFragment;
import com.norriro.play.main.Screens;
import com.norriro.play.main.fragment.VipFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The whole app from its launcher: sign in, the main screen's tabs, and an expired session. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        CsipSharedPreferences.getInstance().edit().clear().commit();
        useApiServer();
    }

    @After
    public void tearDown() throws Exception {
        // the screens leave the event bus, as they would when closed
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        CsipSharedPreferences.getInstance().edit().clear().commit();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails at once if the flow went to any screen other than the one the caller expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private static Intent next(Activity screen, String what) throws InterruptedException {
        final Intent[] next = new Intent[1];
        // Started intents without a component are passed over, and polling goes on until one names
        // an activity or waitFor gives up.
        waitFor(what, () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    @Test
    public void startsSignsInAndShowsEachTab() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = open(SplashActivity.class, launch);
        // Lets the splash's two-second delay run out on the paused main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivity login = open(LoginActivity.class, next(splash, "the login screen"));

        // Closes the dialog that the login screen opens on start, using its button, before the
        // form is filled.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_uerinfo_vary_cancel).performClick();
        tap(login, R.id.tv_select_method);
        ((TextView) login.findViewById(R.id.userid_input)).setText("13800000001");
        ((TextView) login.findViewById(R.id.pwd_input)).setText("123456");
        tap(login, R.id.tv_login_btn);
        MainActivity main = open(MainActivity.class, next(login, "the main screen"));

        int[] tabs = {R.id.tab1_view, R.id.tab2_view, R.id.tab3_view, R.id.tab4_view};
        Class<?>[] pages = {NewMainListFragment.class, SuperGuildFragment.class, VipFragment.class, NewMyFragment.class};
        // Every page is checked on every pass, so all four fragments must already sit in the
        // manager, in tab order, from the first tap on. For tab 2, fragments 0, 1 and 3 must be
        // hidden and only fragment 2 shown.
        for (int i = tabs.length - 1; i >= 0; i--) {
            ApiTestSupport.openTapGuards();
            tap(main, tabs[i]);
            List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
            assertEquals(pages[i], fragments.get(i).getClass());
            for (int j = 0; j < pages.length; j++) {
                assertEquals("tab " + i + ", page " + j, i != j, fragments.get(j).isHidden());
            }
            assertTrue(fragments.get(i).getView().isShown());
        }
    }

    @Test
    public void anExpiredTokenLeadsBackToLogin() throws Exception {
        // a new start with the token of an earlier sign-in, whose session the server has ended
        Screens.signIn();
        ProfileDo.getInstance().adInfos.clear();
        ProfileDo.getInstance().setToken("an-expired-token");
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));

        // The main screen must hand over to login, close itself and empty the stored token.
        assertEquals(LoginActivity.class.getName(), next(main, "the login screen").getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(ProfileDo.getInstance().getToken().isEmpty());
    }
}
