/*
 * Binds each goods row from its model: cover, name, lowest sale price, tick icon and an
 * already-added mark. The tick's image only mirrors item.isSelecte(), so whoever handles the child
 * click has to flip that flag and refresh the row before the icon changes.
 */
package com.norriro.play.live.ui.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.recommend.model.PlatformGoodsModel;
import com.norriro.play.live.ui.shop.model.ClassifyGoodsListModel;

import java.util.List;

/**
 * The goods of one platform category, each with a tick (a child click the host handles) and a
 * mark on those the anchor recommends already.
 */
public class ClassifyGoodsListAdapter extends BaseQuickAdapter<ClassifyGoodsListModel.DataBean, ViewHolder> {

    /** The anchor's recommended goods as last listed; may be null. */
    private final List<PlatformGoodsModel.DataBean> alreadyAdded;

    /**
     * alreadyAdded is kept by reference, so rows bound later see changes made to that list.
     */
    public ClassifyGoodsListAdapter(List<PlatformGoodsModel.DataBean> alreadyAdded, int layoutResId,
                                    List<ClassifyGoodsListModel.DataBean> data) {
        super(layoutResId, data);
        this.alreadyAdded = alreadyAdded;
    }

    @Override
    protected void convert(ViewHolder helper, ClassifyGoodsListModel.DataBean item) {
        ImageView cover = helper.getView(R.id.iv_goods_item_img);
        GlideImageUtil.getInstance().showRoundImageView(cover.getContext(), item.getCover(), cover);
        helper.setText(R.id.tv_goods_item_title, item.getGoodsName());
        helper.setText(R.id.tv_platform_goods_price, "¥" + item.getSalePriceMin());
        helper.setImageResource(R.id.iv_goods_check, item.isSelecte() ? R.mipmap.icon_live_goods_selecte : R.mipmap.icon_live_goods_normal);
        helper.setViewVisibility(R.id.tv_goods_added, isAdded(item.getId()) ? View.VISIBLE : View.GONE);
        // Registers the tick as a child view, so its click goes to the adapter's item-child click
        // listener and not to the row's item click.
        helper.addOnClickListener(R.id.iv_goods_check);
    }

    /**
     * Scans the list and compares each added entry's goodsId with the row's id; a null list marks
     * nothing. For example, if the added goodsIds are 5 and 12, a row with id 12 shows
     * tv_goods_added and a row with id 7 hides it.
     */
    private boolean isAdded(int goodsId) {
        if (alreadyAdded != null) {
            for (PlatformGoodsModel.DataBean added : alreadyAdded) {
                if (added.getGoodsId() == goodsId) {
                    return true;
                }
            }
        }
        return false;
    }
}
