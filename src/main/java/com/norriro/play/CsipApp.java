package com.norriro.play;

import android.app.Application;
import android.content.Context;

import com.norriro.play.db.DaoMaster;
import com.norriro.play.db.DaoSession;
import com.norriro.play.db.Entity.external.RegionOpenHelper;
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

	public static Context applicationContext;

	private static CsipApp instance;

	/** The region table (read-only, from assets/region.csv). */
	public static DaoSession ExtendDaoSession;

	private static DaoSession daoSession;

	/** The last fix and its place, as the location service and the GPS screens left them. */
	public static double latitude, longitude;
	public static String cityCode, areaCode, province, address, city;

	private static IWXAPI api;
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
		return HttpsURLConnection.getDefaultSSLSocketFactory();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		applicationContext = getApplicationContext();
		daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "norriro.db").getWritableDb()).newSession();
		ExtendDaoSession = new DaoMaster(new RegionOpenHelper(this, "region.db").getWritableDb()).newSession();
	}
}
