/*
 * RecyclerView that, when its height is not fixed, sizes itself to the content height reported by
 * its FlowLayoutManager. onMeasure casts the layout manager to FlowLayoutManager, so one must be
 * set before the view is measured.
 */
package com.norriro.play.live.ui.live_act.shop_window;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.norriro.play.base.flowlayout.FlowLayoutManager;

public class NestedRecyclerView extends RecyclerView {
    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The size measured by super is overwritten by setMeasuredDimension at the end of this
        // method.
        super.onMeasure(widthSpec, heightSpec);
        FlowLayoutManager layoutManager = (FlowLayoutManager) getLayoutManager();
        int widthMode = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);

        // Any width mode other than EXACTLY, including AT_MOST, takes the full screen width in
        // pixels rather than the spec size.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : getContext().getResources().getDisplayMetrics().widthPixels;
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // Example: a total height of 300px with 12px top and bottom padding measures 324px,
            // even when an AT_MOST parent offered less.
            int allHeight = layoutManager.getTotalHeight();
            height = allHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }
}
