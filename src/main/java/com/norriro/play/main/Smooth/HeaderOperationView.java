/*
 * Builds and fills an operation-block header. getView inflates header_operation_layout, binds
 * gvOperation, registers the header with the host grid's adapter and fills it. dealWiththeView can
 * be called again later with fresh blocks, since it replaces the list's adapter each time. Both
 * methods need gvOperation, so dealWiththeView must not run before getView.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.base.adapter.CommonRecyclerAdapter;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.main.model.OperationEntity;
import com.norriro.play.ui.base.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Header of operation blocks (huibo/zst/muilpart/modules): added on top of a goods grid's BRVAH
 * adapter, it shows one picture per block and hides itself while there are none.
 */
public class HeaderOperationView extends AbsHeaderView<List<OperationEntity>, RecyclerView> {
    /**
     * Filled by ButterKnife.bind in getView; null before that.
     */
    @BindView(R.id.gv_operation)
    WrapRecyclerView gvOperation;
    private View headerView;

    public HeaderOperationView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(List<OperationEntity> entities, RecyclerView view) {
        headerView = mInflate.inflate(R.layout.header_operation_layout, view, false);
        // Must come before the first use of gvOperation below.
        ButterKnife.bind(this, headerView);
        gvOperation.setLayoutManager(new LinearLayoutManager(mActivity));
        ((BaseQuickAdapter) view.getAdapter()).addHeaderView(headerView);
        dealWiththeView(entities);
    }

    public void dealWiththeView(List<OperationEntity> entities) {
        // A null list is treated as empty, which hides the block list.
        List<OperationEntity> blocks = entities == null ? new ArrayList<OperationEntity>() : entities;
        gvOperation.setVisibility(blocks.isEmpty() ? View.GONE : View.VISIBLE);
        gvOperation.setAdapter(new CommonRecyclerAdapter<OperationEntity>(mActivity, blocks, R.layout.item_operation) {
            @Override
            public void convert(ViewHolder holder, OperationEntity item) {
                // A block without imgUrl binds no picture.
                if (item.getImgUrl() != null) {
                    holder.setImageByUrl(mContext, R.id.operation_img, item.getImgUrl());
                }
            }
        });
    }
}
