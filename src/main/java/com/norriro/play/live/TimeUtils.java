/*
 * Formats a duration in whole seconds as a clock string.
 */
package com.norriro.play.live;

import java.util.Locale;

/**
 * Durations of lives and replays.
 */
public class TimeUtils {

    /** seconds as "h:mm:ss", or "mm:ss" under an hour; e.g. 600 gives "10:00". */
    public static String stringForTime(int seconds) {
        int hours = seconds / 3600;
        // Minutes wrap at 60 because the hours are shown separately: 3725 gives 1 hour, 62 % 60 =
        // 2 minutes and 5 seconds, so "1:02:05".
        int minutes = seconds / 60 % 60;
        int secs = seconds % 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
