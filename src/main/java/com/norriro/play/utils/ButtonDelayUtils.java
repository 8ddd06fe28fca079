package com.norriro.play.utils;

/**
 * Guards against double taps. Despite the name, isFastClick returns true when the click may
 * proceed, i.e. when the last allowed click is at least the delay ago.
 */
public class ButtonDelayUtils {

    private static final int DEFAULT_DELAY_MS = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_DELAY_MS);
    }

    /**
     * One timestamp is shared by all buttons, and a refused click doesn't move it. E.g. a click
     * allowed at 5000 ms means 5600 is refused (600 < 1000) and 6000 is allowed.
     */
    public static synchronized boolean isFastClick(int delayMs) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < delayMs) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
