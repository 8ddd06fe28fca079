/*
 * Binds the goods shown in a live room: cover, a title with a current or hot icon, current price,
 * an optional red-packet label, a position or off-shelf label, and a button that reports taps
 * together with the tapped item. The whole bind runs inside one try block, so a failure prints its
 * trace and leaves the row partly bound. The three-argument constructor takes a type, and type 1
 * relabels the button.
 */
package com.norriro.play.live.ui.live_act.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.base.utils.ClickFilterUtil;
import com.norriro.play.live.ui.live_act.model.ZbRoomplaygoodsVOsBean;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;

import java.util.List;

public class LiveShopGoodsListAdapter extends BaseMainLiveAdapter<ZbRoomplaygoodsVOsBean> {

    private OnClickShopListener clickShopListener;
    /**
     * Stays 0 with the two-argument constructor, which keeps the layout's own button text.
     */
    private int mType;
    public LiveShopGoodsListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public LiveShopGoodsListAdapter(int layoutResId, List data,int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(ViewHolder holder, final ZbRoomplaygoodsVOsBean item) {
        try {

            ImageView noticeImg = holder.getView(R.id.iv_goods_item_img);
            GlideImageUtil.getInstance().showRoundImageView(noticeImg.getContext(), item.getCover(), noticeImg);
            TextView goodsName = holder.getView(R.id.tv_goods_item_title);
            // 当前商品或热销商品在标题前显示对应图标
            if(item.getNowGoods()==1){
                Drawable nav_select = goodsName.getContext().getResources().getDrawable(R.mipmap.icon_live_goods_selling);
                nav_select.setBounds(0, 0, nav_select.getMinimumWidth(), nav_select.getMinimumHeight());
                goodsName.setCompoundDrawables(nav_select, null, null, null);
            }else if(item.getIsFire()==1){
                Drawable nav_select = goodsName.getContext().getResources().getDrawable(R.mipmap.icon_live_goods_fire);
                nav_select.setBounds(0, 0, nav_select.getMinimumWidth(), nav_select.getMinimumHeight());
                goodsName.setCompoundDrawables(nav_select, null, null, null);
            }else{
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
            // State 0 labels the row as off the shelf and hides the button. State 1 shows the
            // position, counting from 1, and the button. Any other state changes neither view, so
            // a recycled row keeps whatever its previous item set.
            if (item.getGoodsState() == 0) {
                holder.setText(R.id.tv_goods_item_position, "已下架");
                holder.setViewVisibility(R.id.tv_go_to_shop, View.GONE);
            } else if (item.getGoodsState() == 1){
                // The position comes from indexOf, which finds the first entry equal to this item
                // at linear cost per row; for example, the third item shows 3.
                holder.setText(R.id.tv_goods_item_position, "" + (mData.indexOf(item) + 1));
                holder.setViewVisibility(R.id.tv_go_to_shop, View.VISIBLE);
            }

            TextView tvGoToShop = holder.getView(R.id.tv_go_to_shop);
            // Text changes only for type 1, so every other type shows the text the layout
            // supplies.
            if (mType == 1) {
                tvGoToShop.setText("更换商品");
            }

            tvGoToShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickShopListener != null) {
                        // Taps go through only when ClickFilterUtil.filter() returns false; with
                        // no listener set, taps do nothing.
                        if (!ClickFilterUtil.filter()) {
                            clickShopListener.goShopClick(v, item);
                        }

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting the listener after rows are bound still works, because each click handler reads the
     * field at tap time.
     */
    public void setOnCreateGoodInterface(OnClickShopListener listener){
        this.clickShopListener = listener;
    }

    public interface OnClickShopListener{
        /**
         * 点击去购物
         */
        void goShopClick(View v, ZbRoomplaygoodsVOsBean item);


    }
}
