/*
 * Shows one tab of a paged fans list, chosen by an integer type passed in the arguments. The type
 * is read in onCreate, and page 1 is requested as soon as the views are set up. Refresh and
 * load-more call the presenter with pageIndex and the type. Each result sends the total for the
 * current type to the host activity when that activity implements Notification, then either
 * replaces the list (page 1) or appends to it.
 */
package com.norriro.play.live.ui.recommend.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.norriro.play.R;
import com.norriro.play.base.fragment.BaseMvpFragment;
import com.norriro.play.live.ui.live_act.dialog.CommonRemindDialog;
import com.norriro.play.live.ui.recommend.adapter.MineFansListAdapter;
import com.norriro.play.live.ui.recommend.iview.IFansFragmentView;
import com.norriro.play.live.ui.recommend.model.AnchorFansListModel;
import com.norriro.play.live.ui.recommend.presenter.FansFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FansFrament extends BaseMvpFragment<FansFragmentPresenter> implements IFansFragmentView, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.rv_mine_fans)
    RecyclerView rvMineFans;
    @BindView(R.id.srl_mine_fans_refreshlayout)
    SmartRefreshLayout srlMineFansRefreshlayout;
    /**
     * Argument key under which newInstance stores the type and onCreate reads it back.
     */
    public static final String FANS_TYPE = "FANS_TYPE";
    /**
     * Goes up by one after each full page of 20 and is reset to 1 on refresh.
     */
    private int pageIndex = 1;//默认第一页
    private int mType;//当前选中分页带入的数据
    private MineFansListAdapter fansListAdapter;
    private List<AnchorFansListModel.DataBean> liveList = new ArrayList<>();

    public static FansFrament newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(FANS_TYPE, type);
        FansFrament fragment = new FansFrament();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FansFragmentPresenter createPresenter() {
        presenter = new FansFragmentPresenter(this);
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing value gives type 0.
        mType = getArguments().getInt(FANS_TYPE, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans_page;
    }

    @Override
    protected void initViews(View viewRoot, Bundle savedInstanceState) {
        srlMineFansRefreshlayout.setOnRefreshListener(this);
        srlMineFansRefreshlayout.setOnLoadmoreListener(this);
        rvMineFans.setLayoutManager(new LinearLayoutManager(getContext()));
        fansListAdapter = new MineFansListAdapter(R.layout.adapter_mine_fans, liveList);
        fansListAdapter.setEmptyView(getEmptyView());
        rvMineFans.setAdapter(fansListAdapter);
        // The first page is requested directly from view setup, not on visibility.
        presenter.requestFansList(pageIndex, mType);
    }

    private void changeFollowState(AnchorFansListModel.DataBean dataBean) {
        if (TextUtils.equals("1", dataBean.getFans())) {//已关注
            CommonRemindDialog.newInstance()
                    .setDialogBody("是否取消关注？")
                    .setCommonButtonText("是")
                    .setLeftButtonText("否")
                    .setOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).showDialog(getContext());
        }
    }


    @Override
    public void anchorFansListData(AnchorFansListModel anchorFansListModel) {
        // A null model or null data returns without touching the list or the refresh layout.
        if (anchorFansListModel != null && anchorFansListModel.getData() != null) {
            // Type 0 reports getAllFans, 1 reports getZbFans and 2 reports getPtFans. Any other
            // type reports nothing.
            if (getActivity() instanceof Notification) {
                if (mType == 0) {
                    ((Notification) getActivity()).sentNotification(mType, anchorFansListModel.getAllFans());
                }
                if (mType == 1) {
                    ((Notification) getActivity()).sentNotification(mType, anchorFansListModel.getZbFans());
                }
                if (mType == 2) {
                    ((Notification) getActivity()).sentNotification(mType, anchorFansListModel.getPtFans());
                }
            }
        } else {
            return;
        }
        if (pageIndex == 1) {//下拉刷新
            // Example: a first page of 20 moves pageIndex to 2, while one of 8 ends paging on both
            // the adapter and the refresh layout.
            if (anchorFansListModel.getData().size() < 20) {//当返回数据长度小于20不在下拉
                fansListAdapter.loadMoreEnd();
                srlMineFansRefreshlayout.finishLoadmoreWithNoMoreData();
            } else {
                pageIndex++;
                fansListAdapter.loadMoreEnd(true);
            }
            // setNewData makes the returned list the adapter's data, replacing whatever was shown.
            fansListAdapter.setNewData(anchorFansListModel.getData());
            srlMineFansRefreshlayout.finishRefresh();
        } else {
            // A short later page is still appended when it is not empty. A full one advances
            // pageIndex and is appended.
            if (anchorFansListModel.getData().size() < 20) {//当返回数据长度小于20不在下拉
                fansListAdapter.loadMoreEnd();
                srlMineFansRefreshlayout.finishLoadmoreWithNoMoreData();
                if (anchorFansListModel.getData().size() != 0) {
                    fansListAdapter.addData(anchorFansListModel.getData());
                }
            } else {
                pageIndex++;
                fansListAdapter.loadMoreEnd(true);
                fansListAdapter.addData(anchorFansListModel.getData());
            }
            srlMineFansRefreshlayout.finishLoadmore();
        }
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        presenter.requestFansList(pageIndex, mType);
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        srlMineFansRefreshlayout.resetNoMoreData();//重置
        pageIndex = 1;
        presenter.requestFansList(pageIndex, mType);
    }

    /**
     * Implemented by a host activity to receive, for a tab type, the fan count reported with each
     * result.
     */
    public interface Notification {
        void sentNotification(int position, int num);
    }
}
