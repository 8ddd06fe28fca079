/*
 * Shows a user's favorite goods and opens each one on tap. An integer platform code chooses the
 * source icon and the price label: 1, 2, 3 and 5 each have their own, and any other code falls
 * through to the pinduoduo ones. State 1 shows the price and offer views, while any other state
 * shows only the outdata view. On tap, platform 3 opens a web shop page and any other platform
 * opens GoodDetailActivity by id.
 */
package com.norriro.play.main.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.bean.MyFavoriteBean;
import com.norriro.play.good.GoodDetailActivity;
import com.norriro.play.utils.ToolUtils;

import java.util.List;

public class MyFavoriteadapter extends BaseQuickAdapter<MyFavoriteBean.DataBean, ViewHolder> {
    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Image loading in convert uses this activity rather than the adapter's context, so
     * setActivity should run before rows bind.
     */
    private Activity activity;
    public MyFavoriteadapter(int layoutResId, @Nullable List<MyFavoriteBean.DataBean> data) {
        super(layoutResId, data);
    }

    public MyFavoriteadapter(@Nullable List<MyFavoriteBean.DataBean> data) {
        super(data);
    }

    public MyFavoriteadapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(ViewHolder holder, final MyFavoriteBean.DataBean item) {
        holder.setImageByUrl(getActivity(), R.id.item_my_order_img, item.getCover());
        // Example: platform 5 gives goods_tianmao, while 4 or 0 fall through to pinduoduo_icon.
        holder.setImageResource(R.id.type, item.getPlatform()==1?R.mipmap.goods_taobao:(item.getPlatform()==2?R.mipmap.jingdong_icon:(item.getPlatform()==3?R.mipmap.app_icon:(item.getPlatform()==5?R.mipmap.goods_tianmao:R.mipmap.pinduoduo_icon))));
        holder.setText(R.id.item_my_order_info, "      " + item.getGoodsName());
        // Visibility is chosen by state: 1 shows the prices and offers and hides outdata, and any
        // other state does the reverse.
        holder.setViewVisibility(R.id.outdata, item.getState()==1?View.GONE:View.VISIBLE);
        holder.setViewVisibility(R.id.item_my_order_price, item.getState()==1?View.VISIBLE:View.GONE);
        holder.setViewVisibility(R.id.not_discount_price, item.getState()==1?View.VISIBLE:View.GONE);
        holder.setViewVisibility(R.id.goods_quan_text, item.getState()==1?View.VISIBLE:View.GONE);
        holder.setViewVisibility(R.id.goods_quan_value, item.getState()==1?View.VISIBLE:View.GONE);
        holder.setViewVisibility(R.id.item_my_orde_discount, item.getState()==1?View.VISIBLE:View.GONE);
        holder.setText(R.id.item_my_order_price, "￥"+item.getDiscountPrice());
        // The label follows the same platform codes as the icon, so an unlisted code is labelled
        // with the pinduoduo price text.
        holder.setText(R.id.not_discount_price, item.getPlatform()==1?"淘宝价￥"+item.getOriginalPrice():(item.getPlatform()==2?"京东价￥"+item.getOriginalPrice():(item.getPlatform()==3?"惠播价￥"+item.getOriginalPrice():(item.getPlatform()==5?"天猫价￥"+item.getOriginalPrice():"拼多多价￥"+item.getOriginalPrice()))));
        // Platform visibility is set after the state visibility, so for state 1 it decides which
        // of these two views shows. For other states they stay hidden.
        holder.setViewVisibility(R.id.item_my_orde_discount, item.getState()==1&&item.getPlatform()==3?View.VISIBLE:View.GONE);
        holder.setText(R.id.item_my_orde_discount, item.getOfferContent());
        holder.setViewVisibility(R.id.goods_quan_text, item.getState()==1&&item.getPlatform()!=3?View.VISIBLE:View.GONE);
        holder.setViewVisibility(R.id.goods_quan_value, item.getState()==1&&item.getPlatform()!=3?View.VISIBLE:View.GONE);
        holder.setText(R.id.goods_quan_value, "￥"+item.getOfferContent());
        holder.setText(R.id.item_my_favorite_favoritenum, item.getCollectionVolume()+"人收藏");
        holder.setText(R.id.item_my_favorite_salenum, item.getSalesVolume() + "人购买");


        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //如果type==3进入惠播详情,其他跳原生页面

                if (item.getPlatform()==3){
                    String userId = CsipSharedPreferences.getString("user_guid", "");
                    String str_ =  ProfileDo.getInstance().getServer_URL2()+"/zst-wap/app-shop/index.html?id="+item.getGoodsId()+"&userId="+userId;
                    Intent currentIntent = ToolUtils.getOpenWebview(mContext, str_);
                    mContext.startActivity(currentIntent);
                    return ;
                }

                // The detail screen gets the id as a string, plus the platform code and activity
                // id, as extras rather than a whole item.
                mContext.startActivity(new Intent(mContext, GoodDetailActivity.class).putExtra("goodid",""+item.getGoodsId()).putExtra("type",item.getPlatform()).putExtra("activityId",item.getActivityId()));

            }
        });

    }

}
