/*
 * Binds live-room records to cards in the main anchor list: a rounded cover, a circular avatar,
 * the title, the anchor name, the viewer count, and a state badge picked from the room type. Taps
 * on the follow view are passed out through ItemViewClick with the row's user id. The callback is
 * read when the tap happens, so it can be set after rows are bound.
 */
package com.norriro.play.live.ui.recommend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.live.ui.recommend.model.LiveListModel;

import java.util.List;

public class MainAnchorListAdapter extends BaseMainLiveAdapter<LiveListModel.DataBean> {

    /**
     * Null until setOnClickListener is called, and taps that arrive before then are ignored.
     */
    private ItemViewClick mListener;

    public MainAnchorListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, final LiveListModel.DataBean item) {
        ImageView view = helper.getView(R.id.iv_main_live_bg);
        ImageView view2 = helper.getView(R.id.iv_main_anchor_head);
        GlideImageUtil.getInstance().showRoundImageView(view.getContext(), item.getCover(), view);
        GlideImageUtil.getInstance().showCircleImageView(view2.getContext(), item.getIco(), view2);
        helper.setText(R.id.tv_main_live_title, item.getTitle());
        helper.setText(R.id.tv_main_anchor, item.getUsername());
        // An allNumber of 120 renders as "120人观看".
        helper.setText(R.id.tv_main_live_wacher, item.getAllNumber() +"人观看");
        // Types 1, 2 and 3 each choose both the badge text and its background image. Any other
        // value sets neither, so the badge keeps what the recycled row last showed.
        int roomType = item.getRoomType();
        if (roomType == 1) {
            helper.setText(R.id.tv_main_live_state, "直播中");
            helper.setBackgroundRes(R.id.tv_main_live_state, R.mipmap.icon_live_follow_live);
        } else if (roomType == 2) {
            helper.setText(R.id.tv_main_live_state, "未开始");
            helper.setBackgroundRes(R.id.tv_main_live_state, R.mipmap.icon_live_notice);
        } else if (roomType == 3) {
            helper.setText(R.id.tv_main_live_state, "看回放");
            helper.setBackgroundRes(R.id.tv_main_live_state, R.mipmap.icon_live_follow_record);
        }
        TextView follow = helper.getView(R.id.tv_main_follow_state);
        // A new listener is set on every bind, so the item it captures always matches the row now
        // shown.
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.viewOnClick(item.getUserId());
                }
            }
        });

    }

    public void setOnClickListener(ItemViewClick listener) {
        this.mListener = listener;
    }

    public interface ItemViewClick {
        void viewOnClick(String content);
    }
}
