/*
 * Header for the main live list showing a horizontal strip of replay items. getView inflates and
 * binds the header, and doWithView builds a horizontal layout manager and a MainRecordAdapter over
 * the record list. Only then is the header added to the host adapter. setRecordList pushes new
 * data into that adapter, so it needs getView to have run first; before that, adapter is null and
 * the call throws.
 */
package com.norriro.play.live.ui.main;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.R;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.live.ui.main.adapter.MainRecordAdapter;
import com.norriro.play.main.Smooth.AbsHeaderView;

import java.util.ArrayList;
import java.util.List;

public class MainRecordBrocastView extends AbsHeaderView<Object, RecyclerView> {
    @BindView(R.id.rl_record_view)
    RelativeLayout rl_record_view;
    @BindView(R.id.rv_main_record_list)
    RecyclerView recyclerView;

    private MainRecordAdapter adapter;
    private Context mContext;
    /**
     * Starts empty so the adapter built in doWithView has a non-null list before any records
     * arrive.
     */
    private List mRecordList = new ArrayList();

    public MainRecordBrocastView(FragmentActivity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    protected void getView(Object object, RecyclerView recyclerView) {
        View view = mInflate.inflate(R.layout.header_main_record_layout, recyclerView, false);
        ButterKnife.bind(this, view);
        doWithView();
        ((BaseMainLiveAdapter) recyclerView.getAdapter()).addHeaderView(view);
    }


    private void doWithView() {
        LinearLayoutManager recommendManager = new LinearLayoutManager(mContext);
        recommendManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(recommendManager);
        adapter = new MainRecordAdapter(R.layout.item_main_record_list, mRecordList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the field with the given list and hands that same list to the adapter, which
     * redraws the strip from it.
     */
    public void setRecordList(List recordList) {
        this.mRecordList = recordList;
        adapter.setNewData(mRecordList);
    }

    public RelativeLayout getRelativeLayout() {
        return rl_record_view;
    }


    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public MainRecordAdapter getAdapter() {
        return adapter;
    }
}
