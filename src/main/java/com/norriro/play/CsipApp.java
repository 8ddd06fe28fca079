/*
 * Sets up process-wide state in onCreate: the static instance and context, the toast helper, and
 * two database sessions, one on norriro.db and one on region.db. Other classes reach this state
 * through static getters and fields, so it is valid only after onCreate has run. The WeChat API
 * and the TLS factory for the API server are built on first request and then kept. LogoutClient
 * pairs the server call with a local teardown in leave, which runs whether the call succeeds or
 * fails.
 */
package com.norriro.play;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.gd.location.service.GpsService;
import com.gd.location.untils.PollintUtils;
import com.hjq.toast.ToastUtils;
import com.igexin.sdk.PushManager;
import com.norriro.play.db.DaoMaster;
import com.norriro.play.db.DaoSession;
import com.norriro.play.db.Entity.external.RegionOpenHelper;
import com.norriro.play.login.activity.LoginActivity;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.utils.http.Navote.HTTPSUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * The application: holds the process-wide instance that the preferences and the network layer
 * reach it through.
 */
public class CsipApp extends Application {

	/**
	 * Set in onCreate; getApi depends on it being set before its first call.
	 */
	public static Context applicationContext;

	private static CsipApp instance;

	/** The region table (read-only, from assets/region.csv). */
	public static DaoSession ExtendDaoSession;

	/**
	 * Opened writable at start, alongside the separate region session; the two databases never
	 * share a session.
	 */
	private static DaoSession daoSession;

	/** The last fix and its place, as the location service and the GPS screens left them. */
	public static double latitude, longitude;
	public static String cityCode, areaCode, province, address, city;

	private static IWXAPI api;
	/**
	 * Cached after the first call to getSSlSocketFactory and reused for the life of the process.
	 */
	private SSLSocketFactory sslSocketFactory;

	public static CsipApp getInstance() {
		return instance;
	}

	/** The app's own tables: search keys, push messages, payout accounts. */
	public static DaoSession getDaoSession() {
		return daoSession;
	}

	/** The WeChat API, registered with the app's id. */
	public static IWXAPI getApi() {
		// Created and registered once; later calls return the same instance.
		if (api == null) {
			api = WXAPIFactory.createWXAPI(applicationContext, ProfileDo.APP_ID, true);
			api.registerApp(ProfileDo.APP_ID);
		}
		return api;
	}

	/** TLS for the API server: trusts the app's own certificate (res/raw/tenzhao) only. */
	public SSLSocketFactory getSSlSocketFactory() {
		if (sslSocketFactory == null) {
			sslSocketFactory = HTTPSUtils.getSSLSocketFactory(this);
		}
		return sslSocketFactory;
	}

	/** TLS for the shop hosts: the platform's trusted authorities. */
	public SSLSocketFactory getShopSSlSocketFactory() {
		// Not cached: the platform default is fetched on each call.
		return HttpsURLConnection.getDefaultSSLSocketFactory();
	}

	/**
	 * Ends the session as the settings' logout does: tells the server, forgets the token, stops
	 * push and the location polling, and leaves the main screen and this one for the login screen.
	 */
	public static void LogoutClient(final Activity activity) {
		UrlHandle.LoginOut(activity, new StringMsgParser() {
			@Override
			public void onSuccess(String result) {
				leave(activity);
			}

			@Override
			public void onFailed(String result) {
				leave(activity);
			}
		});
	}

	/**
	 * Runs on both outcomes, so the local session ends even when the server cannot be reached. The
	 * login screen is started before the main screen and this activity finish, so there is always
	 * a screen to show.
	 */
	private static void leave(Activity activity) {
		CsipSharedPreferences.putString("token", "");
		PushManager.getInstance().turnOffPush(activity);
		// Cancels only if the class and action equal those given to startPollingService; otherwise
		// the PendingIntent differs and the alarm stays.
		PollintUtils.stopPollingService(activity, GpsService.class, "com.gd.location.service.GpsService");
		activity.startActivity(new Intent(activity, LoginActivity.class));
		// MainActivity clears this field in its own onDestroy, so null here means no main screen
		// is open.
		if (MainActivity.instance != null) {
			MainActivity.instance.finish();
		}
		activity.finish();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		applicationContext = getApplicationContext();
		ToastUtils.init(this);
		daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "norriro.db").getWritableDb()).newSession();
		ExtendDaoSession = new DaoMaster(new RegionOpenHelper(this, "region.db").getWritableDb()).newSession();
	}
}
