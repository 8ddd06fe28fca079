/*
 * Header for the main live list that holds a three-tab bar and a list view. getView inflates the
 * header against the host list, binds the fields, labels the tabs and adds the header through the
 * host's adapter. That adapter must be a BaseMainLiveAdapter, or the cast throws. The getters
 * return the bound views and are null until getView has run.
 */
package com.norriro.play.live.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.norriro.play.R;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.main.Smooth.AbsHeaderView;

public class MainLiveTabView extends AbsHeaderView<Object, RecyclerView> {
    @BindView(R.id.tl_main_live_tab)
    XTabLayout mainLiveTab;
    @BindView(R.id.rv_main_live)
    RecyclerView recyclerView;
    Fragment fragment;

    public MainLiveTabView(FragmentActivity mContext, Fragment fragment) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    protected void getView(Object object, RecyclerView recyclerView) {
        // attachToRoot is false, so the view borrows the host list's layout params without being
        // added to it. It is added only once, as an adapter header below.
        View view = mInflate.inflate(R.layout.header_main_live_tab_layout, recyclerView, false);
        ButterKnife.bind(this, view);
        doWithView();
        ((BaseMainLiveAdapter) recyclerView.getAdapter()).addHeaderView(view);
    }


    /**
     * Tabs are added first and then labelled by index, so the three getTabAt calls depend on the
     * three adds above filling indices 0 to 2.
     */
    private void doWithView() {
        mainLiveTab.addTab(mainLiveTab.newTab());
        mainLiveTab.addTab(mainLiveTab.newTab());
        mainLiveTab.addTab(mainLiveTab.newTab());
        mainLiveTab.getTabAt(0).setText("精选");
        mainLiveTab.getTabAt(1).setText("关注");
        mainLiveTab.getTabAt(2).setText("精品推荐");

    }

    public XTabLayout getTabLayout() {
        return mainLiveTab;
    }


    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

}
