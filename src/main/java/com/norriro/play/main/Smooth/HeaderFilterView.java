/*
 * Inflates a filter header, binds its FilterView and adds the header directly to a SmoothListView
 * through the list's own addHeaderView, not through an adapter. The three title setters forward
 * text to the bound FilterView, so getView must run first. Before that, getFilterView returns
 * null.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.R;
import com.norriro.play.main.Smooth.SmoothListView.SmoothListView;

public class HeaderFilterView extends AbsHeaderView<Object, SmoothListView> {

    @BindView(R.id.fake_filterView)
    FilterView fakeFilterView;

    Context mContext;

    public HeaderFilterView(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    protected void getView(Object obj, SmoothListView listView) {
        View headerView = mInflate.inflate(R.layout.header_filter_layout, listView, false);
        ButterKnife.bind(this, headerView);
        // The header goes on the list itself, unlike the RecyclerView headers, which go through
        // their adapter.
        listView.addHeaderView(headerView);
    }

    public FilterView getFilterView() {
        return fakeFilterView;
    }

    public void setTvCategoryTitle(String text){
        fakeFilterView.setTvCategoryTitle(text);
    }
    public void setTvSortTitle(String text){
        fakeFilterView.setTvSortTitle(text);
    }
    public void setTvFilterTitle(String text){
        fakeFilterView.setTvFilterTitle(text);
    }
}
