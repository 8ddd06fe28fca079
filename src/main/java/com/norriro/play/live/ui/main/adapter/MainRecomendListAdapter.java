/*
 * Binds recommended goods rows: a rounded image, the goods name, the price with a currency sign,
 * and an earnings label whose amount depends on the stored user role.
 */
package com.norriro.play.live.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.main.model.MainRecomendListModel;

import java.util.List;

public class MainRecomendListAdapter extends BaseMainLiveAdapter<MainRecomendListModel.DataBean> {
    public MainRecomendListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, MainRecomendListModel.DataBean item) {
        ImageView ivImg = helper.getView(R.id.iv_main_recomend_img);
        GlideImageUtil.getInstance().showRoundImageView(ivImg.getContext(), item.getCover(), ivImg);
        helper.setText(R.id.tv_recomend_title, item.getGoodsName());
        helper.setText(R.id.tv_recomend_price, "¥" + item.getPresentPrice());
        // Role 0, which is also the result when nothing is stored, shows the direct sharer
        // commission. Any other role shows the anchor commission. Either way, a value of zero or
        // less hides the label. For example, role 2 with an anchor commission of 0 hides it even
        // when the sharer commission is positive.
        int userType = CsipSharedPreferences.getInt("USER_ROLE", 0);
        if (userType == 0) {
            if (item.getDirectSharerCommissions() > 0) {
                helper.setText(R.id.tv_recomend_save, "赚¥" + item.getDirectSharerCommissions());
                helper.setViewVisibility(R.id.tv_recomend_save, View.VISIBLE);
            } else {
                // The label is hidden explicitly because a recycled row may still show the
                // previous item's amount.
                helper.setViewVisibility(R.id.tv_recomend_save, View.GONE);
            }
        } else {
            if (item.getAnchormanCommissions() > 0) {
                helper.setText(R.id.tv_recomend_save, "赚¥" + item.getAnchormanCommissions());
                helper.setViewVisibility(R.id.tv_recomend_save, View.VISIBLE);
            } else {
                helper.setViewVisibility(R.id.tv_recomend_save, View.GONE);
            }
        }

    }
}
