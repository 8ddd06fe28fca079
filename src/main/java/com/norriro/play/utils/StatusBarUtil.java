/*
 * Sets a solid status bar colour, then the icon tint through UtilsStyle. Below API 21 it does
 * nothing.
 */
package com.norriro.play.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon tint.
 */
public class StatusBarUtil {

    /**
     * Colours the status bar (API 21+); lightStatusBar asks for dark icons on a light bar
     * (API 23+).
     */
    public static void setStatusBarTranslucent(Activity activity, int color, boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with the translucent flag cleared and the
        // bar-background flag set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        UtilsStyle.setStatusBarMode(activity, lightStatusBar);
    }
}
