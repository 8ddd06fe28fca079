/*
 * Converts dp to pixels and tests whether a touch falls inside a view on the screen.
 */
package com.norriro.play.live.base.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.norriro.play.CsipApp;

/**
 * dp to pixels and touch hit tests of the live screens.
 */
public class AppUtil {

    /** dp to pixels with the app's display metrics. */
    public static int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive dp, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * CsipApp.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        // Same rounding, but with the given context's metrics and a whole dp value.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Whether the touch (its raw screen coordinates) falls inside the view. */
    public static boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        // Raw touch coordinates are screen-relative, so the view is located on the screen too; the
        // edges count as inside.
        view.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }
}
