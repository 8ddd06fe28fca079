package com.norriro.play;

import android.app.Application;
import android.content.Context;

import com.norriro.play.db.DaoMaster;
import com.norriro.play.db.DaoSession;
import com.norriro.play.db.Entity.external.RegionOpenHelper;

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

	public static CsipApp getInstance() {
		return instance;
	}

	/** The app's own tables: search keys, push messages, payout accounts. */
	public static DaoSession getDaoSession() {
		return daoSession;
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
