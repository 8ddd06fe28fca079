/*
 * Presenter activity for a paged list: it implements both refresh-layout listeners and forwards
 * each callback to the subclass's onRefreshList or onLoadMore.
 */
package com.norriro.play.base.activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Presenter activity around a refreshable, paged list: a pull refreshes, the end loads the next
 * page; the subclass moves pageIndex.
 */
public abstract class BaseListMvpActivity<P> extends BaseMvpActivity<P>
        implements OnRefreshListener, OnLoadmoreListener {

    /**
     * This class never assigns this field and never registers itself as a listener; both must
     * happen before any callback below can fire.
     */
    protected SmartRefreshLayout smartRefreshLayout;
    protected int pageIndex = 1;

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        onRefreshList();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        onLoadMore();
    }

    public abstract void onRefreshList();

    public abstract void onLoadMore();
}
