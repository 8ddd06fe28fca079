/*
 * Draws each like as a heart glyph added at the bottom centre of this layout. The heart is
 * animated upward by the layout's full height while it drifts sideways and fades. It is removed
 * when the animation ends, so hearts never pile up as children.
 */
package com.norriro.play.live.ui.live_act.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * The like button's area: each favor sends a heart floating up out of it.
 */
public class TCHeartLayout extends RelativeLayout {
    /**
     * Parsed once when the class loads; each heart picks one of these four at random.
     */
    private static final int[] COLORS = {Color.parseColor("#FF4081"), Color.parseColor("#FF9800"),
            Color.parseColor("#E040FB"), Color.parseColor("#F44336")};
    private final Random random = new Random();

    public TCHeartLayout(Context context) {
        super(context);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCHeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addFavor() {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2764");
        heart.setTextSize(22);
        heart.setTextColor(COLORS[random.nextInt(COLORS.length)]);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);
        // nextInt(41) - 20 gives a sideways drift from -20 to 20 pixels. If the layout has not
        // been measured yet, its height is 0, so the heart only fades in place over the 1500 ms.
        heart.animate().translationY(-getHeight()).translationX(random.nextInt(41) - 20).alpha(0f)
                .setDuration(1500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(heart);
                    }
                }).start();
    }
}
