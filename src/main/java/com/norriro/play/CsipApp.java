package com.norriro.play;

import android.app.Application;
import android.content.Context;

/**
 * The application: holds the process-wide instance that the preferences and the network layer
 * reach it through.
 */
public class CsipApp extends Application {

	public static Context applicationContext;

	private static CsipApp instance;

	public static CsipApp getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		applicationContext = getApplicationContext();
	}
}
