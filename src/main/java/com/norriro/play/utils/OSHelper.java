/*
 * Compares a brand with Build.MANUFACTURER, ignoring case. The whole name must match, and a null
 * brand throws.
 */
package com.norriro.play.utils;

import android.os.Build;

/**
 * Which maker's phone this is.
 */
public class OSHelper {

    /** Whether the phone's maker is brand (case ignored), e.g. "huawei". */
    public static boolean WitchPhone(String brand) {
        return brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
