/*
 * Inflates a fixed divider layout and appends it as a header to the RecyclerView's
 * HeaderGoodViewAdapter; the String argument is not read.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norriro.play.R;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;

public class HeaderDividerView extends AbsHeaderView <String, RecyclerView> {

    public HeaderDividerView(Activity mContext){
        super(mContext);
    }

    @Override
    protected void getView(String text, RecyclerView listView) {
        View headerView = mInflate.inflate(R.layout.header_divider_layout, listView, false);
        // The cast requires the RecyclerView to use this adapter type, otherwise it throws
        // ClassCastException.
        HeaderGoodViewAdapter adapter = ((HeaderGoodViewAdapter) listView.getAdapter());
        adapter.addHeaderView(headerView);
    }

}
