/*
 * Maps each character of a string to an upper-case initial by encoding it in GB2312 and finding
 * the code range it falls in. get makes one Token per UTF-16 char. A character with no two-byte
 * GB2312 code, or one outside the ranges, is kept as its own target. The single instance holds no
 * state.
 */
package com.norriro.play.utils;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * The pinyin initial of Chinese characters, for sorting names by letter. The common characters
 * (GB2312 level 1) are ordered by pinyin in that charset, so a character's GB2312 code tells its
 * initial; other characters are kept as they are.
 */
public class HanziToPinyin {

    private static final HanziToPinyin INSTANCE = new HanziToPinyin();

    /** The first GB2312 code of each initial; the last entry ends level 1. */
    private static final int[] STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA,
            0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final Charset GB2312 = Charset.forName("GB2312");

    public static class Token {
        /** The character as given. */
        public String source;
        /** Its pinyin initial, or the character itself when it has none. */
        public String target;

        public Token(String source, String target) {
            this.source = source;
            this.target = target;
        }
    }

    public static HanziToPinyin getInstance() {
        return INSTANCE;
    }

    /** One token per character of input. */
    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        for (int i = 0; i < input.length(); i++) {
            // Works one UTF-16 unit at a time, so a character outside the BMP yields two tokens,
            // one per surrogate, each kept as its own target.
            String c = input.substring(i, i + 1);
            tokens.add(new Token(c, initial(c)));
        }
        return tokens;
    }

    private static String initial(String c) {
        byte[] bytes = c.getBytes(GB2312);
        // ASCII and unmappable characters encode to a single byte and are returned unchanged.
        if (bytes.length == 2) {
            int code = (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff);
            for (int i = 0; i < INITIALS.length(); i++) {
                // There are 23 initials and 24 starts, so STARTS[i + 1] stays in bounds. A code
                // below the first start, or at or above the last, gives no letter.
                if (code >= STARTS[i] && code < STARTS[i + 1]) {
                    return INITIALS.substring(i, i + 1);
                }
            }
        }
        return c;
    }
}
