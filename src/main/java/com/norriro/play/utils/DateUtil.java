/*
 * Converts between server times in seconds, milliseconds and date text, always through a fresh
 * SimpleDateFormat in the device's time zone.
 */
package com.norriro.play.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates between the server's Unix times in seconds and the texts the screens show.
 */
public class DateUtil {

    /** seconds since 1970 in the given pattern, e.g. "yyyy-MM-dd". */
    public static String getTimeString(long seconds, String pattern) {
        // Multiplying by 1000L keeps the arithmetic in long. E.g. 86400 seconds becomes 86,400,000
        // ms, shown as "1970-01-02" in UTC.
        return getTimeString1(seconds * 1000L, pattern);
    }

    /** milliseconds since 1970 in the given pattern. */
    public static String getTimeString1(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** A time in seconds, as text, as "yyyy-MM-dd"; a text that is not a number is returned as it is. */
    public static String getFormatTime2(String seconds) {
        try {
            return getTimeString(Long.parseLong(seconds), "yyyy-MM-dd");
        } catch (NumberFormatException e) {
            // Null also lands here, since parseLong throws NumberFormatException for it, so null
            // is returned.
            return seconds;
        }
    }

    /** The start of a "yyyy-MM-dd" day, in milliseconds. */
    public static long getTimestamp3(String date) throws ParseException {
        // Gives midnight in the device's zone. Only the start of the text has to match, so
        // "2020-01-02 10:00" gives that day's midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
    }

    /** milliseconds to the server's seconds. */
    public static long getTimestamp4(long millis) {
        // Integer division drops the remainder: 1999 ms gives 1.
        return millis / 1000L;
    }
}
