/*
 * Builds a coloured copy of a text in steps. The constructor stores the inputs, fillColor makes
 * the spannable, and getResult hands it out. getResult returns null until fillColor has run.
 */
package com.norriro.play.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * A text with one part of it (its first occurrence) in a colour.
 */
public class StringFormatUtil {

    private final Context context;
    private final String wholeText;
    private final String highlight;
    private final int colorRes;
    private SpannableStringBuilder result;

    public StringFormatUtil(Context context, String wholeText, String highlight, int colorRes) {
        this.context = context;
        this.wholeText = wholeText;
        this.highlight = highlight;
        this.colorRes = colorRes;
    }

    /** Colours the highlight; the text stays plain when it doesn't hold the highlight. */
    public StringFormatUtil fillColor() {
        result = new SpannableStringBuilder(wholeText);
        // Only the first occurrence is coloured. E.g. "Total 30, paid 30" with "30" colours
        // indices 6 to 8.
        int start = highlight == null || highlight.isEmpty() ? -1 : wholeText.indexOf(highlight);
        if (start >= 0) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge uncoloured.
            result.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                    start, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public CharSequence getResult() {
        return result;
    }
}
