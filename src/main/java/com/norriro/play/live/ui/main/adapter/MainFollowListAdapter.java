/*
 * Binds rows for followed live rooms. Each row shows a rounded cover, a round avatar, the title,
 * the name, a watcher count with a fixed suffix, and a state badge chosen from the room type.
 * Tapping the follow-state text passes that row's user id to the listener registered through
 * setOnClickListener. If no listener is set, the tap does nothing.
 */
package com.norriro.play.live.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.main.model.MainLiveListModel;

import java.util.List;

public class MainFollowListAdapter extends BaseMainLiveAdapter<MainLiveListModel.DataBean> {
    /**
     * Read when the tap happens rather than at bind time, so a listener set after rows are drawn
     * still receives taps.
     */
    private ItemViewClick mListener;

    public MainFollowListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, MainLiveListModel.DataBean item) {
        ImageView ivLiveBg = helper.getView(R.id.iv_main_live_bg);
        ImageView ivAnchorHead = helper.getView(R.id.iv_main_anchor_head);
        GlideImageUtil.getInstance().showRoundImageView(ivLiveBg.getContext(), item.getCover(), ivLiveBg);
        GlideImageUtil.getInstance().showCircleImageView(ivAnchorHead.getContext(), item.getIco(), ivAnchorHead);
        helper.setText(R.id.tv_main_live_title, item.getTitle());
        helper.setText(R.id.tv_main_anchor, item.getUsername());
        helper.setText(R.id.tv_main_live_wacher, item.getAllNumber() + "人观看");
        // Types 1, 2 and 3 each set a label and a background. Any other value sets neither, so a
        // recycled row keeps the badge of the item it showed before.
        int type = item.getRoomType();
        if (type == 1) {
            helper.setText(R.id.tv_main_live_state, "直播中");
            helper.setBackgroundRes(R.id.tv_main_live_state, R.mipmap.icon_live_follow_live);
        } else if (type == 2) {
            helper.setText(R.id.tv_main_live_state, "未开始");
            helper.setBackgroundRes(R.id.tv_main_live_state, R.mipmap.icon_live_notice);
        } else if (type == 3) {
            helper.setText(R.id.tv_main_live_state, "看回放");
            helper.setBackgroundRes(R.id.tv_main_live_state, R.mipmap.icon_live_follow_record);
        }

        TextView tv = helper.getView(R.id.tv_main_follow_state);
        // Each bind sets a new listener, replacing the one from the row's previous item, so the
        // tap reports the item currently shown.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.viewOnClick(item.getUserId());
            }
        });
    }


    public void setOnClickListener(ItemViewClick mListener) {
        this.mListener = mListener;
    }

    public interface ItemViewClick {
        void viewOnClick(String userId);
    }
}
