/*
 * Binds rows of the main live list. Each row shows a cover, an avatar, the anchor name, the title,
 * a state icon from the room type, watcher and praise counts, and a goods preview. The preview
 * uses one of three panels, chosen by the size of the room's goods list. A non-empty list shows
 * exactly one panel.
 */
package com.norriro.play.live.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.main.model.MainLiveListModel;

import java.util.List;

public class MainLiveListAdapter extends BaseMainLiveAdapter<MainLiveListModel.DataBean> {


    public MainLiveListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, MainLiveListModel.DataBean item) {
        ImageView ivLiveBg = helper.getView(R.id.iv_main_live_bg);
        ImageView ivAnchorHead = helper.getView(R.id.iv_main_anchor_head);
        GlideImageUtil.getInstance().showRoundImageView(ivLiveBg.getContext(), item.getCover(), ivLiveBg);
        GlideImageUtil.getInstance().showCircleImageView(ivAnchorHead.getContext(), item.getIco(), ivAnchorHead);
        helper.setText(R.id.tv_main_anchor, item.getUsername());
        helper.setText(R.id.tv_main_live_title, item.getTitle());
        // Types 1 and 2 both get the live icon and type 3 gets the replay icon. Any other value
        // sets no icon, leaving whatever the recycled row last showed.
        int type = item.getRoomType();
        if (type == 1) {
            helper.setImageResource(R.id.iv_live_state, R.mipmap.icon_main_live);
        } else if (type == 2) {
            helper.setImageResource(R.id.iv_live_state, R.mipmap.icon_main_live);
        } else if (type == 3) {
            helper.setImageResource(R.id.iv_live_state, R.mipmap.icon_main_record);
        }

        helper.setText(R.id.tv_live_wathcer, item.getAllNumber() + "人观看");
        // Concatenating with an empty string passes the praise count to setText as text.
        helper.setText(R.id.tv_main_praise_count, item.getPraiseNumber()+"");

        // All three panels are fetched on every bind because each branch below sets the visibility
        // of all three. A recycled row may arrive with any of them visible.
        RelativeLayout rl_part_one = helper.getView(R.id.rl_part_one);
        RelativeLayout rl_part_two = helper.getView(R.id.rl_part_two);
        RelativeLayout rl_part_three = helper.getView(R.id.rl_part_three);
        List<MainLiveListModel.DataBean.ZbRoomplaygoodsVOsBean> list = item.getZbRoomplaygoodsVOs();
        // With a null or empty goods list, all three panels are hidden.
        if (list != null && list.size() > 0) {
            // A single item gets the fullest panel: cover, goods name, and the price prefixed with
            // the currency sign.
            if (list.size() == 1) {
                MainLiveListModel.DataBean.ZbRoomplaygoodsVOsBean bean = list.get(0);
                ImageView iv = helper.getView(R.id.iv_live_part_one_good_1);
                GlideImageUtil.getInstance().showRoundImageView(iv.getContext(), bean.getCover(), iv);
                helper.setText(R.id.tv_live_part_one_good_name, bean.getGoodsName());
                helper.setText(R.id.tv__live_part_one_good_price, "¥" + bean.getPresentPrice());
                rl_part_one.setVisibility(View.VISIBLE);
                rl_part_two.setVisibility(View.GONE);
                rl_part_three.setVisibility(View.GONE);
            } else if (list.size() == 2) {
                MainLiveListModel.DataBean.ZbRoomplaygoodsVOsBean bean1 = list.get(0);
                MainLiveListModel.DataBean.ZbRoomplaygoodsVOsBean bean2 = list.get(1);
                ImageView iv1 = helper.getView(R.id.iv_live_part_two_good_1);
                ImageView iv2 = helper.getView(R.id.iv_live_part_two_good_2);
                GlideImageUtil.getInstance().showRoundImageView(iv1.getContext(), bean1.getCover(), iv1);
                GlideImageUtil.getInstance().showRoundImageView(iv2.getContext(), bean2.getCover(), iv2);
                helper.setText(R.id.tv_live_part_two_good_count, "2件");
                rl_part_one.setVisibility(View.GONE);
                rl_part_two.setVisibility(View.VISIBLE);
                rl_part_three.setVisibility(View.GONE);
            } else {
                // Every size of three or more lands here, so only the first three covers are
                // drawn. The count uses list.size(), so a list of 5 shows three covers labelled
                // with 5.
                MainLiveListModel.DataBean.ZbRoomplaygoodsVOsBean bean1 = list.get(0);
                MainLiveListModel.DataBean.ZbRoomplaygoodsVOsBean bean2 = list.get(1);
                MainLiveListModel.DataBean.ZbRoomplaygoodsVOsBean bean3 = list.get(2);
                ImageView iv1 = helper.getView(R.id.iv_live_part_three_good_1);
                ImageView iv2 = helper.getView(R.id.iv_live_part_three_good_2);
                ImageView iv3 = helper.getView(R.id.iv_live_part_three_good_3);
                GlideImageUtil.getInstance().showRoundImageView(iv1.getContext(), bean1.getCover(), iv1);
                GlideImageUtil.getInstance().showRoundImageView(iv2.getContext(), bean2.getCover(), iv2);
                GlideImageUtil.getInstance().showRoundImageView(iv3.getContext(), bean3.getCover(), iv3);
                helper.setText(R.id.tv_live_part_three_good_count, list.size() + "件");
                rl_part_one.setVisibility(View.GONE);
                rl_part_two.setVisibility(View.GONE);
                rl_part_three.setVisibility(View.VISIBLE);
            }
        } else {
            rl_part_one.setVisibility(View.GONE);
            rl_part_two.setVisibility(View.GONE);
            rl_part_three.setVisibility(View.GONE);
        }
    }
}
