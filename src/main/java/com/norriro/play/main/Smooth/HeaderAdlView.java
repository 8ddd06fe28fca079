/*
 * Header whose getView inflates the channel layout and binds it with ButterKnife. It then adds the
 * inflated layout as a header through the RecyclerView's adapter.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.norriro.play.R;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;

public class HeaderAdlView extends AbsHeaderView<String, RecyclerView> {

    public HeaderAdlView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(String str, RecyclerView view) {
        View headerView = mInflate.inflate(R.layout.header_channel_layout, view, false);
        ButterKnife.bind(this, headerView);
        dealWithTheView(str);
        // The RecyclerView must already have a HeaderGoodViewAdapter set before fillView, or this
        // cast or the following call fails.
        HeaderGoodViewAdapter adapter = (HeaderGoodViewAdapter) view.getAdapter();
        adapter.addHeaderView(headerView);
    }

    private void dealWithTheView(String str) {
    }
}
