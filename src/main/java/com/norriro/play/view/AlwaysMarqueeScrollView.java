package com.norriro.play.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView that always reports itself as focused and ignores focus changes, so marquee scrolling,
 * which TextView runs for a focused view, keeps going even while another view holds real focus.
 */
public class AlwaysMarqueeScrollView extends AppCompatTextView {
    public AlwaysMarqueeScrollView(Context context) {
        super(context);
    }

    public AlwaysMarqueeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysMarqueeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Nothing is passed to the superclass, so focus gained or lost elsewhere has no effect on this
     * view.
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
