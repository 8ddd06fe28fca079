/*
 * Builds a banner header for a grid. The constructor fixes the banner height from the window
 * width. getView inflates the layout, applies that height and registers the result as a header of
 * the grid's adapter, after which getTopBannerView returns the banner for filling.
 */
package com.norriro.play.main;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.main.Smooth.AbsHeaderView;
import com.norriro.play.main.util.DensityUtil;
import com.norriro.play.view.TopBannerView;

import java.util.List;

/**
 * Banner header of a goods grid (the points mall and the platform malls): header_banner_layout
 * added on top of the RecyclerView's BRVAH adapter, its banner scaled to the window width.
 */
public class HeaderRecyclerBannerView extends AbsHeaderView<List<String>, RecyclerView> {
    private TopBannerView topBannerView;
    private final int bannerHeight;

    public HeaderRecyclerBannerView(Activity activity) {
        super(activity);
        // Keeps a 750:289 width-to-height ratio; multiplying before the integer division keeps
        // precision, e.g. a 1080 px window gives 1080*289/750 = 416 px.
        bannerHeight = DensityUtil.getWindowWidth(activity) * 289 / 750;
    }

    @Override
    protected void getView(List<String> strings, RecyclerView view) {
        // Not attached to the RecyclerView here, since the adapter's addHeaderView attaches it.
        View headerView = mInflate.inflate(R.layout.header_banner_layout, view, false);
        topBannerView = headerView.findViewById(R.id.top_banner_view);
        ViewGroup.LayoutParams params = topBannerView.getLayoutParams();
        params.height = bannerHeight;
        // Re-setting the params makes the new height take effect; the RecyclerView's adapter must
        // already be a BaseQuickAdapter when this runs, or the following cast fails.
        topBannerView.setLayoutParams(params);
        ((BaseQuickAdapter) view.getAdapter()).addHeaderView(headerView);
    }

    /**
     * Null until getView has run.
     */
    public TopBannerView getTopBannerView() {
        return topBannerView;
    }
}
