/*
 * Each layout pass scraps all children and places every item again, left to right, starting a new
 * row when the next item would pass the inner width; a row is as tall as its tallest item. The
 * pass records the total height, which scrollVerticallyBy uses to limit scrolling. The scrolled
 * offset is subtracted from every top, so a new layout pass keeps the current scroll position.
 */
package com.norriro.play.base.flowlayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its items out left to right, starting a new row where the next one no longer fits (tags,
 * search words).
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int totalHeight;
    private int scrolled;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = 0, top = 0, rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child), h = getDecoratedMeasuredHeight(child);
            // The left > 0 test keeps an item wider than the row on a row of its own instead of
            // opening empty rows. With width 300 and items 120, 120 and 100, the third would start
            // at 240; 340 > 300, so it opens row two at left 0.
            if (left > 0 && left + w > width) {
                left = 0;
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, getPaddingLeft() + left, getPaddingTop() + top - scrolled,
                    getPaddingLeft() + left + w, getPaddingTop() + top + h - scrolled);
            left += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row's height is added here, so rows of 40 and 50 give 90.
        totalHeight = top + rowHeight;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        // Limited to between −scrolled and max − scrolled. With total 1000 and visible 400, max is
        // 600; at scrolled 550, a dy of 100 moves only 50, and returning 50 tells the view the
        // rest was not used.
        int travel = Math.max(-scrolled, Math.min(dy, max - scrolled));
        scrolled += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }

    /**
     * The height of all rows, as laid out last.
     */
    public int getTotalHeight() {
        return totalHeight;
    }
}
