/*
 * Shows the anchor's own broadcasts. Each row gets a state icon chosen by room type, a cover, the
 * title, the start time formatted as "yyyy-MM-dd HH:mm", the duration, and the watcher and order
 * counts. Live rows show an animated GIF indicator in place of the duration, while replay and
 * expired rows show the duration. The share area forwards taps to MineLiveOnClickListener only
 * when ButtonDelayUtils.isFastClick() allows it.
 */
package com.norriro.play.live.ui.recommend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.TimeUtils;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.live.ui.recommend.model.LiveListModel;
import com.norriro.play.utils.ButtonDelayUtils;
import com.norriro.play.utils.DateUtil;

import java.util.List;

/**
 * <p>描述：说明  我的直播</p>
 */
public class MineLiveListAdapter extends BaseMainLiveAdapter<LiveListModel.DataBean> {

    /**
     * Public and read at tap time, so it can be assigned directly or through
     * setMineLiveOnClickListener after binding. While it is null, share taps do nothing.
     */
    public MineLiveOnClickListener clickListener;

    public MineLiveListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, final LiveListModel.DataBean item) {

        ImageView stateIcon = helper.getView(R.id.iv_live_item_state);
        ImageView onLine = helper.getView(R.id.iv_item_online);
        RelativeLayout share = helper.getView(R.id.tv_live_item_share);
        // Room type 1 is live: Glide, scoped to the online view, loads the GIF into it, and the
        // time label is hidden. Types 3 and -1 differ only in their state icon. Any other type
        // changes neither the icon nor these visibilities.
        if (item.getRoomType() == 1) {
            stateIcon.setImageResource(R.mipmap.icon_live_living);
            Glide.with(onLine).asGif().load(R.mipmap.icon_live_living_gif).into(onLine);
            helper.setViewVisibility(R.id.iv_item_online, View.VISIBLE);
            helper.setViewVisibility(R.id.tv_live_item_time, View.GONE);
        }
        //看我的回放
        else if (item.getRoomType() == 3) {
            helper.setViewVisibility(R.id.iv_item_online, View.GONE);
            helper.setViewVisibility(R.id.tv_live_item_time, View.VISIBLE);
            helper.setText(R.id.tv_live_item_time, TimeUtils.stringForTime(item.getDurationTime()));
            stateIcon.setImageResource(R.mipmap.icon_live_record);
        }

        /*过期回放*/
        else if (item.getRoomType() == -1) {
            helper.setViewVisibility(R.id.iv_item_online, View.GONE);
            helper.setViewVisibility(R.id.tv_live_item_time, View.VISIBLE);
            helper.setText(R.id.tv_live_item_time, TimeUtils.stringForTime(item.getDurationTime()));
            stateIcon.setImageResource(R.mipmap.icon_live_out_date);
        }

        ImageView view = helper.getView(R.id.iv_live_item_img);
        GlideImageUtil.getInstance().showRoundImageView(view.getContext(), item.getCover(), view);
        helper.setText(R.id.tv_live_item_title, item.getTitle());
        helper.setText(R.id.tv_anchor_live_start_time, "开播时间:" + DateUtil.getTimeString(item.getPushTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_live_item_time, TimeUtils.stringForTime(item.getDurationTime()));
        // The watcher count is appended to an empty string to turn it into text; the order count
        // is passed to setText as it is.
        helper.setText(R.id.tv_live_item_watcher, item.getAllNumber() + "");
        helper.setText(R.id.tv_live_item_order, item.getOrderCount());
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The tap reaches onShareLive only when isFastClick() returns true; a false
                    // result returns early.
                    if (!ButtonDelayUtils.isFastClick()) return;
                    clickListener.onShareLive(v, item);
                }
            }
        });
    }

    public void setMineLiveOnClickListener(MineLiveOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MineLiveOnClickListener {
        void onShareLive(View view, LiveListModel.DataBean item);
    }
}
