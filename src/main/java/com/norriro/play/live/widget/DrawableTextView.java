/*
 * Adds no behaviour of its own: all three constructors pass straight to AppCompatTextView, so in a
 * layout it acts as an ordinary compat text view, compound drawable attributes included.
 */
package com.norriro.play.live.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text with a compound drawable (icon beside the text) as a button in the goods lists; the layout
 * gives the icon, the plain TextView draws it.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
