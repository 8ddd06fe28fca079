/*
 * Checks form numbers. isCellPhone needs the whole text to match, so spaces or a "+86" prefix
 * fail.
 */
package com.norriro.play.utils;

/**
 * Number checks of form inputs.
 */
public class NumberUtil {

    /** A mainland mobile number: 11 digits starting with 1 and 3 to 9. */
    public static boolean isCellPhone(String number) {
        return number != null && number.matches("1[3-9]\\d{9}");
    }
}
