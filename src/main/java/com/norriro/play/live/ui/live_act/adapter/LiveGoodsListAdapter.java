/*
 * Binds goods rows with a checkbox, cover, name, current price and optional red-packet and
 * commission labels. A checkbox tap copies the box's new checked state into the item's selected
 * flag and then calls the single listener set through setCheckClickListener. That listener
 * receives only the view, so it has to find the changed item by itself.
 */
package com.norriro.play.live.ui.live_act.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.live_act.model.LiveSellingGoodsModel;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;

import java.util.List;

public class LiveGoodsListAdapter extends BaseMainLiveAdapter<LiveSellingGoodsModel.DataBean> {

    private View.OnClickListener checkClickListener;
    public LiveGoodsListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, final LiveSellingGoodsModel.DataBean item) {
        final CheckBox tvLiveGoodsSelecte = holder.getView(R.id.tv_live_goods_selecte);
        // A new click listener is attached on every bind, so the captured item is the one this
        // recycled row now shows. With no listener set, the box toggles on screen but the item's
        // flag is not written.
        tvLiveGoodsSelecte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkClickListener != null) {
                    if (tvLiveGoodsSelecte.isChecked()) {
                        item.setSelecte(true);
                    } else {
                        item.setSelecte(false);
                    }
                    checkClickListener.onClick(v);
                }
            }
        });
        // setChecked does not fire the click listener, so restoring the box from the item here
        // triggers no callback.
        tvLiveGoodsSelecte.setChecked(item.isSelecte());
        ImageView noticeImg = holder.getView(R.id.iv_goods_item_img);
        GlideImageUtil.getInstance().showRoundImageView(noticeImg.getContext(), item.getCover(), noticeImg);
        holder.setText(R.id.tv_goods_item_title,item.getGoodsName());
        holder.setText(R.id.tv_live_goods_price,"¥"+item.getPresentPrice());
        if(item.getIntegralNum()>0){
            holder.setText(R.id.tv_live_goods_red_package,"红包抵¥"+item.getIntegralNum());
            holder.setViewVisibility(R.id.tv_live_goods_red_package, View.VISIBLE);
        }else{
            holder.setViewVisibility(R.id.tv_live_goods_red_package, View.GONE);
        }
        // The commission label appears only for amounts above zero.
        if (item.getAnchormanCommissions() > 0) {
            holder.setText(R.id.tv_live_goods_save, "分享赚¥" + item.getAnchormanCommissions());
            holder.setViewVisibility(R.id.tv_live_goods_save, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.tv_live_goods_save,View.GONE);
        }
    }

    public void setCheckClickListener(View.OnClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }
}
