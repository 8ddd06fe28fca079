/*
 * Each row shows the cover, name and lowest price, plus the anchor's commission when it is
 * positive. The tick's handler changes the row's model in place and repaints only that icon,
 * without notifying the adapter. The check listener receives the tick view, not the item, so it
 * has to read selections from the data list.
 */
package com.norriro.play.live.ui.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.shop.model.SearchPlatFormGoodsListModel;

import java.util.List;

/**
 * Searched platform goods with a tick each; a tick flips the row's selection, then tells the
 * check listener, which recounts the ticked rows.
 */
public class SearchGoodsListAdapter extends BaseQuickAdapter<SearchPlatFormGoodsListModel.DataBean, ViewHolder> {

    /**
     * One listener shared by all rows. It may be null, in which case ticks still toggle.
     */
    private View.OnClickListener checkClickListener;

    public SearchGoodsListAdapter(int layoutResId, List<SearchPlatFormGoodsListModel.DataBean> data) {
        super(layoutResId, data);
    }

    public void setCheckClickListener(View.OnClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    @Override
    protected void convert(ViewHolder helper, final SearchPlatFormGoodsListModel.DataBean item) {
        ImageView cover = helper.getView(R.id.iv_goods_item_img);
        GlideImageUtil.getInstance().showRoundImageView(cover.getContext(), item.getCover(), cover);
        helper.setText(R.id.tv_goods_item_title, item.getGoodsName());
        helper.setText(R.id.tv_platform_goods_price, "¥" + item.getSalePriceMin());
        // A commission of zero or less hides the label, so a recycled row does not keep another
        // item's text.
        if (item.getAnchormanCommissions() > 0) {
            helper.setText(R.id.tv_platform_goods_share, "赚¥" + item.getAnchormanCommissions());
            helper.setViewVisibility(R.id.tv_platform_goods_share, View.VISIBLE);
        } else {
            helper.setViewVisibility(R.id.tv_platform_goods_share, View.GONE);
        }
        final ImageView check = helper.getView(R.id.iv_goods_check);
        check.setImageResource(item.isSelecte() ? R.mipmap.icon_live_goods_selecte : R.mipmap.icon_live_goods_normal);
        // Set on every bind, replacing the listener left by the row's previous item, so a recycled
        // view always toggles the item it now shows.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the model first so that the icon and the listener both see the new state.
                item.setSelecte(!item.isSelecte());
                check.setImageResource(item.isSelecte() ? R.mipmap.icon_live_goods_selecte : R.mipmap.icon_live_goods_normal);
                if (checkClickListener != null) {
                    checkClickListener.onClick(v);
                }
            }
        });
    }
}
