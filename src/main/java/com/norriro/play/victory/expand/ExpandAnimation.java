/*
 * Each frame recomputes bottomMargin from the start and end captured in the constructor, then asks
 * for a new layout. The constructor also makes the view visible so the slide-in can be seen, and
 * the last frame applies the end margin once.
 */
package com.norriro.play.victory.expand;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

/**
 * Slides a pane in or out at the bottom of a RelativeLayout: a visible pane moves from
 * bottomMargin 0 to -height and is hidden at the end, a hidden one is shown and moves from its
 * negative margin to 0. Compare SlideUpDownAnimation, which does the same with topMargin.
 */
public class ExpandAnimation extends Animation {

    private final View mAnimatedView;
    private final RelativeLayout.LayoutParams mViewLayoutParams;
    private final int mMarginStart;
    private final int mMarginEnd;
    private final boolean mHideAtEnd;
    /**
     * Guards the final step, so repeated frames at time 1.0 neither hide the view nor relayout
     * again.
     */
    private boolean mWasEndedAlready = false;

    public ExpandAnimation(View view, int duration) {
        setDuration(duration);
        mAnimatedView = view;
        mViewLayoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Read before the pane is made visible below: a pane visible now slides out.
        mHideAtEnd = view.getVisibility() == View.VISIBLE;
        mMarginStart = mViewLayoutParams.bottomMargin;
        // Example: a visible 200-pixel pane starting at margin 0 ends at -200, and at time 0.5 it
        // sits at -100.
        mMarginEnd = mHideAtEnd ? -view.getHeight() : 0;
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (interpolatedTime < 1.0f) {
            mViewLayoutParams.bottomMargin = mMarginStart + (int) ((mMarginEnd - mMarginStart) * interpolatedTime);
            mAnimatedView.requestLayout();
        } else if (!mWasEndedAlready) {
            mViewLayoutParams.bottomMargin = mMarginEnd;
            mAnimatedView.requestLayout();
            if (mHideAtEnd) {
                mAnimatedView.setVisibility(View.GONE);
            }
            mWasEndedAlready = true;
        }
    }
}
