package com.norriro.play.live;

import java.util.Locale;

/**
 * Durations of lives and replays.
 */
public class TimeUtils {

    /**
     * Seconds as "mm:ss", or "h:mm:ss" from an hour on; e.g. 65 gives "01:05", 3725 "1:02:05".
     */
    public static String stringForTime(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
