/*
 * Inflates item_title into the list, binds its titleLayout and adds the row as a header of the
 * RecyclerView's BaseMainLiveAdapter. setTitleView then shows or hides that row.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.R;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;

public class HeaderTitleView extends AbsHeaderView<String, RecyclerView> {


    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;

    public HeaderTitleView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(String bean, RecyclerView recyclerView) {
        View view = mInflate.inflate(R.layout.item_title, recyclerView, false);
        // Binding must happen before setTitleView can reach titleLayout.
        ButterKnife.bind(this,view);
        ((BaseMainLiveAdapter) recyclerView.getAdapter()).addHeaderView(view);
    }

    /**
     * Does nothing until getView has bound titleLayout.
     */
    public void setTitleView(int visible) {
        if (titleLayout != null) {
            titleLayout.setVisibility(visible);
        }
    }
}
