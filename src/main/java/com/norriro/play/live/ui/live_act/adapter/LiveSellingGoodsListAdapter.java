/*
 * Binds goods rows for live-room selling: a checkbox, cover, a title with a status icon, current
 * price, and optional red-packet and commission labels. A checkbox tap writes the new checked
 * state into the item and passes both the view and that item to OnViewClickListener, so the
 * receiver knows which goods changed without searching. Row views are reused, so each bind sets
 * the checkbox, the icon and the label visibility again from the item.
 */
package com.norriro.play.live.ui.live_act.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.live_act.model.LiveSellingGoodsModel;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;

import java.util.List;

public class LiveSellingGoodsListAdapter extends BaseMainLiveAdapter<LiveSellingGoodsModel.DataBean> {

    /**
     * Single receiver for checkbox taps; without it, taps change the box on screen but not the
     * item.
     */
    private OnViewClickListener checkClickListener;
    public LiveSellingGoodsListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, final LiveSellingGoodsModel.DataBean item) {
        final CheckBox tvLiveGoodsSelecte = holder.getView(R.id.tv_live_goods_selecte);
        tvLiveGoodsSelecte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkClickListener != null) {
                    if (tvLiveGoodsSelecte.isChecked()) {
                        item.setSelecte(true);
                    } else {
                        item.setSelecte(false);
                    }
                    checkClickListener.onViewClick(v, item);
                }
            }
        });
        // Restores the checked state after the click listener is attached; setChecked fires no
        // click event, so it sets no item flag and calls no listener.
        tvLiveGoodsSelecte.setChecked(item.isSelecte());
        ImageView noticeImg = holder.getView(R.id.iv_goods_item_img);
        GlideImageUtil.getInstance().showRoundImageView(noticeImg.getContext(), item.getCover(), noticeImg);
        TextView goodsName = holder.getView(R.id.tv_goods_item_title);
        // 当前商品或热销商品在标题前显示对应图标
        if(item.getNowGoods()==1){
            Drawable nav_select = goodsName.getContext().getResources().getDrawable(R.mipmap.icon_live_goods_selling);
            // setCompoundDrawables draws using the drawable's bounds, so they are set to the
            // drawable's own size first; without this the icon would not appear. When both flags
            // are 1, the current-goods icon wins.
            nav_select.setBounds(0, 0, nav_select.getMinimumWidth(), nav_select.getMinimumHeight());
            goodsName.setCompoundDrawables(nav_select, null, null, null);
        }else if(item.getIsFire()==1){
            Drawable nav_select = goodsName.getContext().getResources().getDrawable(R.mipmap.icon_live_goods_fire);
            nav_select.setBounds(0, 0, nav_select.getMinimumWidth(), nav_select.getMinimumHeight());
            goodsName.setCompoundDrawables(nav_select, null, null, null);
        }else{
            // Clearing is needed because a recycled title may still carry an icon from another
            // item.
            goodsName.setCompoundDrawables(null,null,null,null);
        }

        holder.setText(R.id.tv_goods_item_title,item.getGoodsName());
        holder.setText(R.id.tv_live_goods_price,"¥"+item.getPresentPrice());
        if(item.getIntegralNum()>0){
            holder.setText(R.id.tv_live_goods_red_package,"红包抵¥"+item.getIntegralNum());
            holder.setViewVisibility(R.id.tv_live_goods_red_package, View.VISIBLE);
        }else{
            holder.setViewVisibility(R.id.tv_live_goods_red_package, View.GONE);
        }
        if (item.getAnchormanCommissions() > 0) {
            holder.setText(R.id.tv_live_goods_save, "分享赚¥" + item.getAnchormanCommissions());
            holder.setViewVisibility(R.id.tv_live_goods_save, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.tv_live_goods_save,View.GONE);
        }
    }

    public void setCheckClickListener(OnViewClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    /**
     * Carries the item along with the view, so the receiver gets the goods whose flag was just
     * updated.
     */
    public interface OnViewClickListener{
        void onViewClick(View view , LiveSellingGoodsModel.DataBean data);
    }
}
