/*
 * Binds platform goods for the anchor centre: a rounded cover, the name, the price from
 * getPresentPrice(), and optional red-packet and commission labels shown only for positive values.
 */
package com.norriro.play.live.ui.recommend.adapter;

import android.view.View;
import android.widget.ImageView;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.live.ui.recommend.model.PlatformGoodsModel;

import java.util.List;

/**
 * <p>描述：说明  主播中心平台商品</p>
 */
public class PlatFormGoodsAdapter extends BaseMainLiveAdapter<PlatformGoodsModel.DataBean> {

    public PlatFormGoodsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, final PlatformGoodsModel.DataBean item) {
        ImageView view = helper.getView(R.id.iv_goods_item_img);
        // The remove icon is registered with helper.addOnClickListener; this class keeps no
        // callback of its own for it.
        helper.addOnClickListener(R.id.iv_remove_platform_good);
        GlideImageUtil.getInstance().showRoundImageView(view.getContext(), item.getCover(), view);
        helper.setText(R.id.tv_goods_item_title, item.getGoodsName());
        helper.setText(R.id.tv_platform_goods_price, "¥" + item.getPresentPrice());
        // A positive integral such as 2 shows "红包抵¥2", and zero or less hides the label with GONE.
        // Setting visibility in both branches clears any state left on a recycled row.
        if (item.getIntegralNum() > 0) {
            helper.setText(R.id.tv_platform_goods_red_package, "红包抵¥" + item.getIntegralNum());
            helper.setViewVisibility(R.id.tv_platform_goods_red_package, View.VISIBLE);
        } else {
            helper.setViewVisibility(R.id.tv_platform_goods_red_package, View.GONE);
        }

        // The commission follows the same rule: 8 gives "赚¥8", and 0 or less hides the label.
        if (item.getAnchormanCommissions() > 0) {
            helper.setText(R.id.tv_platform_goods_share, "赚¥" + item.getAnchormanCommissions());
            helper.setViewVisibility(R.id.tv_platform_goods_share, View.VISIBLE);
        } else {
            helper.setViewVisibility(R.id.tv_platform_goods_share, View.GONE);
        }
    }
}
