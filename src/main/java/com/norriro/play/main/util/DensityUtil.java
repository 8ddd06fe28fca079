/*
 * Converts screen measures using the current display metrics.
 */
package com.norriro.play.main.util;

import android.app.Activity;
import android.content.Context;

/**
 * Window width and pixel to dp.
 */
public class DensityUtil {

    /** The window's width in pixels. */
    public static int getWindowWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dip(Context context, float px) {
        // Divides by density and adds 0.5 so the int cast rounds to nearest: 250 px at density 3
        // gives 83.33+0.5, which truncates to 83; 251 px gives 84.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
