/*
 * Binds one reply per row: the author's nick followed by a full-width colon, then the reply text
 * and its creation time as text already formatted by the server. Rows have no click handling.
 */
package com.norriro.play.live.ui.order.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.live.ui.order.model.CommentResponseBean;

import java.util.List;

/**
 * The replies to a comment: who wrote each, when, and what.
 */
public class CommentResponseadapter extends BaseQuickAdapter<CommentResponseBean.DataBean, ViewHolder> {

    private Activity activity;

    /**
     * The layout and the list go straight to BaseQuickAdapter, which calls convert once for each
     * row it shows.
     */
    public CommentResponseadapter(int layoutResId, List<CommentResponseBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder helper, CommentResponseBean.DataBean item) {
        helper.setText(R.id.item_comment_back_name, item.getNick() + "：");
        helper.setText(R.id.item_comment_back_content, item.getContent());
        helper.setText(R.id.item_comment_back_time, item.getCreateTimeStr());
    }
}
