package com.norriro.play;

import static com.norriro.play.ApiTestSupport.signIn;
import static com.norriro.play.ApiTestSupport.useApiServer;
import static com.norriro.play.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.norriro.play.login.activity.LoginActivity;
import com.norriro.play.utils.downLoad.upgrade.UpgradeActivity;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The start: the launcher routes by token; the signed-in start shows the guide or the advert. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // a fresh install: the preferences outlive a test in CsipSharedPreferences' static field,
        // so they are cleared before and after
        CsipSharedPreferences.getInstance().edit().clear().commit();
        useApiServer();
    }

    @After
    public void tearDown() {
        CsipSharedPreferences.getInstance().edit().clear().commit();
    }

    /** Launches the app as the launcher does, and answers the screen it goes on to. */
    private Intent launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher activity must be the splash.
        assertEquals(SplashActivity.class.getName(), screen(launch));
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // the splash shows for two seconds
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void theLauncherRoutesByToken() {
        // With no token in fresh preferences, the splash goes to login. Once a token is stored, a
        // second, fresh splash goes to InitializeActivity instead.
        assertEquals(LoginActivity.class.getName(), screen(launch()));
        ProfileDo.getInstance().setToken("a-token");
        assertEquals(InitializeActivity.class.getName(), screen(launch()));
    }

    @Test
    public void aSignedInStartShowsTheServersAdvertThenTheMainScreen() throws Exception {
        ProfileDo.getInstance().setToken(signIn("13800000001", "123456"));
        CsipSharedPreferences.putBoolean(CsipSharedPreferences.FRIST_GUILD, false);
        InitializeActivity start = Robolectric.buildActivity(InitializeActivity.class).setup().get();
        // The advert image URL arrives from the server asynchronously, so the test polls for it
        // before looking at the screen.
        waitFor("start image", () -> !ProfileDo.getInstance().getStartAdImgFile().isEmpty());

        assertEquals("http://test.promo.example:10087/img/start.png", ProfileDo.getInstance().getStartAdImgFile());
        assertEquals(View.VISIBLE, start.findViewById(R.id.gulid_ad).getVisibility());
        // The skip label starts at 3, and after 3 seconds of looper time the main screen has been
        // started and this screen is finishing.
        assertEquals("跳过 3", ((TextView) start.findViewById(R.id.guild_ad_text)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), screen(shadowOf(start).getNextStartedActivity()));
        assertTrue(start.isFinishing());
    }

    @Test
    public void theFirstSignedInStartShowsTheGuideWhosePageLeadsToLogin() throws Exception {
        ProfileDo.getInstance().setToken("a-token");
        Activity start = Robolectric.buildActivity(InitializeActivity.class).setup().get();
        // The guide is started straight from setup, with no wait on the server.
        Intent guide = shadowOf(start).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), screen(guide));

        GuideActivity guideScreen = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The X5 view is backed by a platform WebView here, and that WebView's shadow records the
        // URL it loaded.
        com.tencent.smtt.sdk.WebView x5 = guideScreen.findViewById(R.id.guild_webView);
        WebView page = (WebView) x5.getView();
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("file:///android_asset/startPageNews/index.html", url);
        // The "\\A" delimiter makes the scanner return the whole asset as one token, so contains
        // searches the entire page.
        try (InputStream html = app.getAssets().open("startPageNews/index.html")) {
            assertTrue(new Scanner(html, "UTF-8").useDelimiter("\\A").next().contains("href=\"http://main/\""));
        }
        // the page's link: the guide leaves for login
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://main/");
        assertEquals(LoginActivity.class.getName(), screen(shadowOf(guideScreen).getNextStartedActivity()));
        assertTrue(guideScreen.isFinishing());
    }

    /** An install older than the server's least version: its sign-in brings the upgrade prompt, whose download opens the installer. */
    @Test
    public void anOldInstallIsUpgradedFromTheLoginScreen() throws Exception {
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.versionName = "0.9.0";
        installed.versionCode = 0;
        // as on a device, the public folders (Download) lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A returning user's phone with FIREST_LOGIN false, so only the password has to be typed.
        CsipSharedPreferences.putString("phone", "13800000001");
        CsipSharedPreferences.putBoolean("FIREST_LOGIN", false);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.lv_agreement_view).performClick();
        ((EditText) login.findViewById(R.id.pwd_input)).setText("123456");
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.tv_login_btn).performClick();
        Intent[] prompt = new Intent[1];
        // Polls the application's shadow until the answer to the sign-in starts the upgrade
        // screen.
        waitFor("the upgrade prompt", () -> (prompt[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(UpgradeActivity.class.getName(), screen(prompt[0]));

        Activity upgrade = Robolectric.buildActivity(UpgradeActivity.class, prompt[0]).setup().get();
        upgrade.findViewById(R.id.activity_upfrade_updata_now).performClick();
        Intent[] installer = new Intent[1];
        waitFor("the installer", () -> (installer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The installer intent carries the APK MIME type and a content URI. The stream it opens
        // must hold exactly as many bytes as target/resources.ap_.
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        try (InputStream apk = app.getContentResolver().openInputStream(installer[0].getData())) {
            assertEquals(new File("target/resources.ap_").length(), apk.available());
        }
        // The prompt closes itself after handing off to the installer.
        waitFor("the prompt closing", upgrade::isFinishing);
    }

    @Test
    public void theLoginScreensAgreementOpensItsPage() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The service agreement link starts WebViewActivity. That screen is built from the
        // recorded intent to check its title and the URL loaded by its first child WebView.
        login.findViewById(R.id.tv_service_aggment).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();

        assertEquals("用户服务协议", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        WebView view = (WebView) ((android.view.ViewGroup) page.findViewById(R.id.webview_ui)).getChildAt(0);
        assertEquals("https://promo-api.example/api/serviceItem.html", shadowOf(view).getLastLoadedUrl());
    }
}
