/*
 * Sets the text view to a single line with marquee ellipsis repeating without limit (-1) and puts
 * it in the selected state, which TextView needs before it runs a marquee.
 */
package com.norriro.play.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * One-line text that scrolls as a marquee without end, whether or not it has focus.
 */
public class MyQueeView extends AlwaysMarqueeTextView {

    public MyQueeView(Context context) {
        super(context);
        init();
    }

    public MyQueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
