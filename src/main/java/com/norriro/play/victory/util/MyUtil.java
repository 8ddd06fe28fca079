/*
 * Wraps Integer.parseInt so that null, blank, spaced, decimal or out-of-range text all give 0
 * instead of an exception.
 */
package com.norriro.play.victory.util;

/**
 * Number parsing of texts such as view tags.
 */
public class MyUtil {

    /** The text as an int, 0 when it isn't a number. */
    public static int getIntFromString(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
