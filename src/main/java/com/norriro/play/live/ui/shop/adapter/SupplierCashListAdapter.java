/*
 * Fills one row per record: the title, the time as year-month-day hours:minutes, the amount after
 * a yuan sign, and a state label looked up in STATES.
 */
package com.norriro.play.live.ui.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.live.ui.shop.model.SupplierCashListModel;
import com.norriro.play.utils.DateUtil;

import java.util.List;

/**
 * A supplier's withdrawal record: amount, time and where it stands (transState 0 under review,
 * 1 paid out, 2 refused).
 */
public class SupplierCashListAdapter extends BaseQuickAdapter<SupplierCashListModel.DataBean, ViewHolder> {

    /**
     * Indexed by transState, so the order must follow the values 0, 1 and 2.
     */
    private static final String[] STATES = {"审核中", "已到账", "已驳回"};

    public SupplierCashListAdapter(int layoutResId, List<SupplierCashListModel.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, SupplierCashListModel.DataBean item) {
        helper.setText(R.id.tv_cash_title, item.getTitle());
        helper.setText(R.id.tv_cash_time, DateUtil.getTimeString(item.getTransTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_cash_money, "¥" + item.getTransMoney());
        int state = item.getTransState();
        // The bounds check keeps an unknown state from throwing. transState 1 shows STATES[1],
        // while 3 or -1 leaves the label empty.
        helper.setText(R.id.tv_cash_state, state >= 0 && state < STATES.length ? STATES[state] : "");
    }
}
