/*
 * Binds each order item of a gains list to one row through BaseQuickAdapter, which calls convert
 * for every row it shows.
 */
package com.norriro.play.fansma.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.account.Model.NewOrderBean;
import com.norriro.play.base.adapter.ViewHolder;

import java.util.List;

/**
 * One gain per row: the goods, the order number and the order's total.
 */
public class MyGainadapter extends BaseQuickAdapter<NewOrderBean.DataBean, ViewHolder> {

    public MyGainadapter(int layoutResId, @Nullable List<NewOrderBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, NewOrderBean.DataBean item) {
        helper.setText(R.id.item_gain_info_title, item.getGoodsName());
        helper.setText(R.id.item_gain_info_order, item.getOrderNum());
        // The total gets a ¥ prefix and is shown as given, with no rounding or number formatting.
        helper.setText(R.id.item_gain_info_money, "¥" + item.getOrderTotalPrice());
    }
}
