/*
 * Fills one row per goods record with a rounded cover, the name and the minimum sale price, plus
 * two optional labels: a red-packet deduction and the anchor's commission. The remove icon is
 * registered on the helper with addOnClickListener, and the whole bind runs inside one try block.
 */
package com.norriro.play.live.ui.recommend.adapter;

import android.view.View;
import android.widget.ImageView;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.live.ui.recommend.model.AnchorSelfGoodsModel;

import java.util.List;

public class AnchorSelfGoodsListAdapter extends BaseMainLiveAdapter<AnchorSelfGoodsModel.DataBean> {

    public AnchorSelfGoodsListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, final AnchorSelfGoodsModel.DataBean item) {
        // Any exception while binding is printed and ends this bind. Views after the failing step
        // keep whatever an earlier bind of this recycled row left in them.
        try {
            ImageView view = helper.getView(R.id.iv_goods_item_img);
            helper.addOnClickListener(R.id.iv_remove_platform_good);
            GlideImageUtil.getInstance().showRoundImageView(view.getContext(), item.getCover(), view);
            helper.setText(R.id.tv_goods_item_title, item.getGoodsName());
            helper.setText(R.id.tv_platform_goods_price, "¥" + item.getSalePriceMin());
            // Both branches set visibility explicitly, so a reused row does not keep a label from
            // an earlier item. An integral of 0 or less hides the label, and 5 shows "红包抵¥5".
            if (item.getIntegralNum() > 0) {
                helper.setText(R.id.tv_platform_goods_red_package, "红包抵¥" + item.getIntegralNum());
                helper.setViewVisibility(R.id.tv_platform_goods_red_package, View.VISIBLE);
            } else {
                helper.setViewVisibility(R.id.tv_platform_goods_red_package, View.GONE);
            }

            // The commission follows the same rule: a positive value such as 3 shows "赚¥3", and
            // anything else removes the label with GONE.
            if (item.getAnchormanCommissions() > 0) {
                helper.setText(R.id.tv_platform_goods_share, "赚¥" + item.getAnchormanCommissions());
                helper.setViewVisibility(R.id.tv_platform_goods_share, View.VISIBLE);
            } else {
                helper.setViewVisibility(R.id.tv_platform_goods_share, View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
