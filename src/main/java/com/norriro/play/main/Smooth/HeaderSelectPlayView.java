/*
 * Adds the select-play header to a list with a HeaderGoodViewAdapter and sets the height of its
 * play_list_layout row from the screen width. setTitleView lets callers show or hide the title
 * bar.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.MainActivity;
import com.norriro.play.R;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.utils.DimensionUtility;

public class HeaderSelectPlayView extends AbsHeaderView<String, RecyclerView> {
    private Context mContext;

    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;

    public HeaderSelectPlayView(Activity context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void getView(String str, RecyclerView view) {
        View mView = mInflate.inflate(R.layout.header_select_play_layout, view, false);
        ButterKnife.bind(this, mView);

        // The row height is a third of the width left after a 20dp margin and three 12dp gaps.
        // With screenwidth 1080, and dip2px giving 60 for 20 and 36 for 12, balconyW is 1020,
        // imageW is 912 and the height is 304.
        int balconyW = (MainActivity.screenwidth
                - DimensionUtility.dip2px(mContext, 20));
        int imageW = balconyW - DimensionUtility.dip2px(mContext, 12) * 3;
        LinearLayout playListLayout = (LinearLayout) mView.findViewById(R.id.play_list_layout);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) playListLayout.getLayoutParams();
        lp.height = imageW / 3;
        playListLayout.setLayoutParams(lp);

        HeaderGoodViewAdapter adapter = (HeaderGoodViewAdapter) view.getAdapter();
        adapter.addHeaderView(mView);
    }

    public void setTitleView(int visibility) {
        // titleLayout is bound only once getView has run, so a call before that is ignored.
        if (titleLayout != null) {
            titleLayout.setVisibility(visibility);
        }
    }

}
