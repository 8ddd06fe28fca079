/*
 * Blends two ARGB colors by moving each 8-bit channel linearly from start toward end by a
 * fraction. The Context variant first turns color resource ids into ARGB ints.
 */
package com.norriro.play.main.util;

import android.content.Context;

public class ColorUtil {

    public static int getNewColorByStartEndColor(Context context, float fraction, int startColor, int endColor) {
        return evaluate(fraction, context.getResources().getColor(startColor), context.getResources().getColor(endColor));
    }

    public static int evaluate(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        // Each channel is start + (int)(fraction * (end - start)), truncated toward zero, so
        // fraction 0.5 from red 0x00 to 0xFF gives 127; fraction 0 returns the start color
        // exactly.
        return (int) (startA + (int) (fraction * (endA - startA))) << 24 |
                (int) (startR + (int) (fraction * (endR - startR))) << 16 |
                (int) (startG + (int) (fraction * (endG - startG))) << 8 |
                (int) (startB + (int) (fraction * (endB - startB)));
    }
}
