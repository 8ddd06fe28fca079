/*
 * Reads the installed version name of the app's own package from the PackageManager, for display.
 */
package com.norriro.play.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version, as the settings screen shows it.
 */
public class UpdateManager {

    private final Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    /** The installed version name, e.g. "1.0.0". */
    public String CheckVersionAPK() throws PackageManager.NameNotFoundException {
        // Flags 0 asks for the basic package info only, which still includes versionName.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
