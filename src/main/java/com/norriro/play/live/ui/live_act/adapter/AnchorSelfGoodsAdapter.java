/*
 * Binds an anchor's own goods into rows that show the cover, name, minimum sale price and an
 * optional red-packet deduction, and marks rows whose id appears in a list of goods already added.
 * The selection icon is registered as a child click, so taps go to the owning list's child-click
 * handler and are not handled in this class.
 */
package com.norriro.play.live.ui.live_act.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.live.ui.recommend.model.AnchorSelfGoodsModel;

import java.util.ArrayList;
import java.util.List;

public class AnchorSelfGoodsAdapter extends BaseMainLiveAdapter<AnchorSelfGoodsModel.DataBean>{
    /**
     * Keeps the caller's list itself, so ids the caller adds later show up on the next bind; a
     * null list turns marking off.
     */
    private ArrayList<String> mAddedGoodsList;
    private int mAddType ;

    public AnchorSelfGoodsAdapter(int layoutResId, List data,ArrayList<String> list,int addType) {
        super(layoutResId, data);
        mAddedGoodsList = list;
        mAddType = addType;
    }

    @Override
    protected void convert(final ViewHolder holder, AnchorSelfGoodsModel.DataBean item) {
        // Row views are reused, so the selection icon is reset to normal on every bind before a
        // match can mark it.
        ImageView tvLiveGoodsSelecte = holder.getView(R.id.cb_selecte_goods);
        holder.addOnClickListener(R.id.cb_selecte_goods);
        ImageView noticeImg = holder.getView(R.id.iv_goods_item_img);
        GlideImageUtil.getInstance().showRoundImageView(noticeImg.getContext(), item.getCover(), noticeImg);
        holder.setText(R.id.tv_goods_item_title,item.getGoodsName());
        holder.setText(R.id.tv_anchor_goods_price,"¥"+item.getSalePriceMin());
        if(item.getIntegralNum()>0){
            holder.setText(R.id.tv_anchor_goods_red_package,"红包抵¥"+item.getIntegralNum());
            holder.setViewVisibility(R.id.tv_anchor_goods_red_package, View.VISIBLE);
        }else{
            holder.setViewVisibility(R.id.tv_anchor_goods_red_package, View.GONE);
        }
        // Type 1 skips the marking entirely. Ids are compared as strings, so the item id is turned
        // into text first.
        tvLiveGoodsSelecte.setImageResource(R.mipmap.icon_live_goods_normal);
        if(mAddedGoodsList!=null && mAddType != 1){
            // The linear scan stops at the first match, so duplicate ids in the list do no harm.
            for(int i=0;i<mAddedGoodsList.size();i++){
                if(TextUtils.equals(mAddedGoodsList.get(i),""+item.getId())){
                    tvLiveGoodsSelecte.setImageResource(R.mipmap.icon_live_goods_selecte);
                    break;
                }
            }
        }
    }
}
