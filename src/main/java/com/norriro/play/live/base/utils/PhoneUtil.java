/*
 * Two static text checks that share no state: one masks 11-digit numbers that start with 1 and
 * then a digit from 3 to 9, the other scans code points for emoji ranges.
 */
package com.norriro.play.live.base.utils;

/**
 * Checks of chat and title texts: phone numbers and emoji.
 */
public class PhoneUtil {

    /** The text with each mobile number (11 digits starting with 1) masked by '*'. */
    public static String getStrWithoutPhoneNums(String text) {
        // Any run of 1, then 3-9, then nine more digits is replaced, even inside a longer string
        // of digits: "a13812345678" becomes "a***********".
        return text.replaceAll("1[3-9]\\d{9}", "***********");
    }

    /** Whether the text holds an emoji (pictographs, symbols, joiners, variation selectors). */
    public static boolean containsEmoji(String text) {
        for (int i = 0; i < text.length(); ) {
            // Reading by code point tests a surrogate pair such as U+1F600 once, as one value;
            // charCount then steps over both of its chars.
            int cp = text.codePointAt(i);
            if ((cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                    || cp == 0x200D || cp == 0xFE0F) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}
