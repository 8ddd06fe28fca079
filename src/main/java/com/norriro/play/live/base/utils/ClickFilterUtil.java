/*
 * Drops repeated taps with one shared clock for the whole app, so a tap on one view can suppress a
 * tap on another within the interval.
 */
package com.norriro.play.live.base.utils;

import android.view.View;

/**
 * Drops repeated taps: a tap within a second of the last accepted one.
 */
public class ClickFilterUtil {

    private static final long INTERVAL_MS = 1000;
    private static long lastClickTime;
    /**
     * True while preventRepeatedClick is running a listener, so a filter() call made from inside
     * that listener is let through.
     */
    private static boolean handingOn;

    /** True when this tap is a repeat and must be ignored. */
    public static synchronized boolean filter() {
        long now = System.currentTimeMillis();
        // After a tap accepted at 0 ms, a tap at 600 ms returns true and is dropped, while one at
        // 1000 ms passes and moves the clock on.
        if (!handingOn && now - lastClickTime < INTERVAL_MS) {
            return true;
        }
        // Every accepted call resets the clock, the one let through during a handoff included.
        lastClickTime = now;
        return false;
    }

    /** Hands the tap on to listener unless it is a repeat; the listener's own filter() then passes it. */
    public static void preventRepeatedClick(View v, View.OnClickListener listener) {
        if (!filter()) {
            handingOn = true;
            try {
                listener.onClick(v);
            } finally {
                // Cleared in finally so that a listener which throws cannot leave every later tap
                // passing.
                handingOn = false;
            }
        }
    }
}
