/*
 * Slides a view that sits in a RelativeLayout by animating its top margin between two values and
 * asking for a new layout on every frame. The constructor records the start margin, the end margin
 * and whether the view was visible, then forces the view visible. applyTransformation moves the
 * margin in a straight line, and on the final frame sets the exact end margin and hides the view
 * if it had been visible.
 */
package com.norriro.play.victory.expand;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

/**
 * 下滑、上滑动画
 *
 */
public class SlideUpDownAnimation extends Animation {
    /**
     * 动画作用的视图
     */
    private View mAnimatedView;
    /**
     * 视图布局参数
     */
    private RelativeLayout.LayoutParams mViewLayoutParams;
    /**
     * 动画开始时视图的上边距
     */
    private int mMarginStart;
    /**
     * 动画结束时视图的上边距
     */
    private int mMarginEnd;
    /**
     * 动画开始前视图是否可见（true:动画结束后隐藏视图）
     */
    private boolean mHideAtEnd = false;
    /**
     * 动画是否已完成
     */
    private boolean mWasEndedAlready = false;

    /**
     * 构造方法
     *
     * @param animatedView 动画作用的视图
     * @param endHeight    用于计算动画结束时上边距的高度
     * @param duration     动画持续时间
     */
    public SlideUpDownAnimation(View animatedView, int duration, int endHeight) {
        setDuration(duration);
        mAnimatedView = animatedView;
        // The cast requires the view's layout params to be RelativeLayout params; otherwise it
        // throws ClassCastException.
        mViewLayoutParams = (RelativeLayout.LayoutParams) animatedView.getLayoutParams();
        mHideAtEnd = (animatedView.getVisibility() == View.VISIBLE);
        mMarginStart = mViewLayoutParams.topMargin;
        // If the view is already at or below endHeight it slides up by its own height, otherwise
        // down to endHeight. Example: start 300, endHeight 200, height 80 gives end 120; start 0
        // gives end 200.
        mMarginEnd = (mMarginStart >= endHeight) ? endHeight - animatedView.getHeight() : endHeight;
        mAnimatedView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (interpolatedTime < 1.0f) {
            // With start 0, end 200 and time 0.5 the offset is 100; the int cast truncates.
            int offset = (int) ((mMarginEnd - mMarginStart) * interpolatedTime);
            mViewLayoutParams.topMargin = mMarginStart + offset;
            mAnimatedView.requestLayout();
        } else if (!mWasEndedAlready) {
            mViewLayoutParams.topMargin = mMarginEnd;
            mAnimatedView.requestLayout();
            if (mHideAtEnd) {
                mAnimatedView.setVisibility(View.GONE);
            }
            mWasEndedAlready = true;
        }
    }
}
