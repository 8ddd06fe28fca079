/*
 * Fills one seller order row from an OrderBean.DataBean: the order number, a state label looked up
 * in STATES, the creation time formatted to the second, the buyer's nick, a rounded goods picture,
 * the goods name, spec, count and paid total.
 */
package com.norriro.play.live.ui.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.ui.order.model.OrderBean;
import com.norriro.play.utils.DateUtil;

import java.util.List;

/**
 * A seller's order row: number, time, buyer, goods and the state it stands in (1 … 8, as the
 * detail screen shows them).
 */
public class Neworderadapter extends BaseQuickAdapter<OrderBean.DataBean, ViewHolder> {

    /**
     * Indexed by state. Slot 0 is empty, so state 1 falls on "待付款" and state 8 on "退款关闭".
     */
    private static final String[] STATES = {"", "待付款", "待发货", "待收货", "交易成功", "交易完成", "退款中", "退款成功", "退款关闭"};

    public Neworderadapter(int layoutResId, List<OrderBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, OrderBean.DataBean item) {
        int state = item.getState();
        helper.setText(R.id.item_my_orde_num, "订单编号:" + item.getOrderNum());
        // States out of range show nothing. With 9 entries, state 3 shows STATES[3] "待收货", while
        // 0, 9 or a negative value give an empty label instead of an index error.
        helper.setText(R.id.item_my_order_state, state > 0 && state < STATES.length ? STATES[state] : "");
        helper.setText(R.id.order_time, DateUtil.getTimeString(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.item_my_order_buyer, "买家:" + item.getNick());
        ImageView image = helper.getView(R.id.item_my_order_img);
        GlideImageUtil.getInstance().showRoundImageView(image.getContext(), item.getImgUrl(), image);
        helper.setText(R.id.item_my_order_info, item.getGoodsName());
        helper.setText(R.id.item_my_order_type, "规格：" + item.getSpecParamsName());
        helper.setText(R.id.good_num, "X" + item.getGoodsCount());
        helper.setText(R.id.item_my_order_price, "￥" + item.getOrderTotalPrice());
    }
}
