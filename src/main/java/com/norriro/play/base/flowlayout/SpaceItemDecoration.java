/*
 * Puts the same gap on all four sides of every item.
 */
package com.norriro.play.base.flowlayout;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps a space around each item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring gaps add up, so two adjacent items are 2 × space apart, while the list
        // edges get space once.
        outRect.set(space, space, space, space);
    }
}
