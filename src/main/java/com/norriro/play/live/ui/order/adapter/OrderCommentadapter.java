/*
 * Shows each buyer comment with a round avatar, nick, time and text. Its reply button opens
 * CommentBackActivity with the whole comment as the "item" extra, started from the activity given
 * to setActivity rather than from the row's view.
 */
package com.norriro.play.live.ui.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.order.CommentBackActivity;
import com.norriro.play.live.ui.order.model.OnlineOrderInfoBean;

import java.util.List;

/**
 * Buyers' comments on a goods; "回复" opens the reply screen for that comment.
 */
public class OrderCommentadapter extends BaseQuickAdapter<OnlineOrderInfoBean.CommentListBean, ViewHolder> {

    private Activity activity;

    public OrderCommentadapter(int layoutResId, List<OnlineOrderInfoBean.CommentListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Must be called before any reply button is tapped, since the click handler starts the reply
     * screen from this activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder helper, final OnlineOrderInfoBean.CommentListBean item) {
        ImageView icon = helper.getView(R.id.item_comment_icon);
        // A null ico becomes an empty string so startsWith can be called. A value beginning with
        // "http" (and so also "https") is used as a full URL.
        String ico = item.getIco() == null ? "" : item.getIco();
        // a relative avatar path stands under the image domain of the order's answer
        GlideImageUtil.getInstance().showCircleImageView(icon.getContext(),
                ico.startsWith("http") ? ico : CsipSharedPreferences.getString("image_domain", "") + ico, icon);
        helper.setText(R.id.item_comment_name_and_id, item.getNick());
        helper.setText(R.id.item_comment_time, item.getCreateTimeStr());
        helper.setText(R.id.item_comment_content, item.getContent());
        // The listener is set again on every bind, so a recycled row always opens the comment it
        // now shows.
        helper.getView(R.id.item_comment_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, CommentBackActivity.class).putExtra("item", item));
            }
        });
    }
}
