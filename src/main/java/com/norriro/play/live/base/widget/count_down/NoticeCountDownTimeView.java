/*
 * Count-down view whose behavior comes entirely from BaseCountDownTimerView; it overrides only the
 * style getters, returning six-digit hex colors without a leading #, a corner radius of 1 and a
 * text size of 38.
 */
package com.norriro.play.live.base.widget.count_down;

import android.content.Context;
import android.util.AttributeSet;

public class NoticeCountDownTimeView extends BaseCountDownTimerView {
    public NoticeCountDownTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Chains to the three-argument constructor with 0 as the default style attribute.
     */
    public NoticeCountDownTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeCountDownTimeView(Context context) {
        this(context, null);
    }

    @Override
    protected String getStrokeColor() {
        return "000000";
    }

    @Override
    protected int getCornerRadius() {
        return 1;
    }

    @Override
    protected String getBackgroundColor() {
        return "000000";
    }

    @Override
    protected String getTextColor() {
        return "ffffff";
    }

    @Override
    protected int getTextSize() {
        return 38;
    }
}
