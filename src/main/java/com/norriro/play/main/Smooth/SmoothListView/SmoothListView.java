/*
 * Adds no behaviour to ListView beyond its two constructors; what it contributes is the pair of
 * listener interfaces through which the pull-to-refresh views report.
 */
package com.norriro.play.main.Smooth.SmoothListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView host of the pull-to-refresh family (SmoothListViewHeader, SmoothListViewFooter). The
 * screens scroll a MainRecyclerView, which runs the pull and load-more mechanics with these two
 * views and reports through the listener types declared here.
 */
public class SmoothListView extends ListView {

    public SmoothListView(Context context) {
        super(context);
    }

    /**
     * The attribute-set constructor is the one layout inflation calls when the view is declared in
     * XML.
     */
    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when a pull-down refresh or a load-more starts. */
    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** A scroll listener that also hears scrolling caused by the header and footer. */
    public interface OnSmoothScrollListener extends OnScrollListener {
        void onSmoothScrolling(View view);
    }
}
