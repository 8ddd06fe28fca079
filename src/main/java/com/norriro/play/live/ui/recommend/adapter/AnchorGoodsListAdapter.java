/*
 * Binds each goods record of the anchor's own goods list to one row: a circular cover image, the
 * goods name, and a price label built from the lowest sale price.
 */
package com.norriro.play.live.ui.recommend.adapter;

import android.widget.ImageView;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.live.ui.recommend.model.AnchorGoodsModel;

import java.util.List;

/**
 * <p>描述：说明  主播中心我的商品</p>
 */
public class AnchorGoodsListAdapter extends BaseMainLiveAdapter<AnchorGoodsModel.DataBean> {

    public AnchorGoodsListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Runs on every bind of a row. GlideImageUtil loads the cover with its circle variant, and a
     * minimum sale price of 12.5 is shown as "¥12.5".
     */
    @Override
    protected void convert(ViewHolder helper, final AnchorGoodsModel.DataBean item) {
        ImageView view = helper.getView(R.id.iv_goods_item_img);
        GlideImageUtil.getInstance().showCircleImageView(view.getContext(), item.getCover(), view);
        helper.setText(R.id.tv_goods_item_title, item.getGoodsName());
        helper.setText(R.id.tv_anchor_goods_price, "¥" + item.getSalePriceMin());
    }
}
