/*
 * The contract the login screen relies on: init stores the Context first, then
 * checkLatestVersionBackground runs the silent check.
 */
package com.norriro.play.utils.downLoad.upgrade;

import android.content.Context;

/**
 * The app's update check, as the login screen uses it.
 */
public interface AppUpgrade {

    void init(Context context);

    /** Asks the server for the latest version and shows the upgrade prompt when it is newer. */
    void checkLatestVersionBackground();
}
