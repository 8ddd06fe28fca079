/*
 * Binds OrderBean rows for a recycler adapter with multi-type support. Rows whose state is 0 show
 * only time and order number. Other rows also show name, shop and a platform icon picked from the
 * adapter-wide platform code, which starts at 1 and can be changed with setPlatform before
 * binding.
 */
package com.norriro.play.account.order.adapter;

import android.content.Context;

import com.norriro.play.R;
import com.norriro.play.base.adapter.CommonRecyclerAdapter;
import com.norriro.play.base.adapter.MultiTypeSupport;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.bean.OrderBean;

import java.util.List;

public class orderAdapter extends CommonRecyclerAdapter<OrderBean> {
    /**
     * One code for the whole adapter, not per order: 2 and 1 select two specific icons, and any
     * other value selects the third.
     */
    private int platform;

    public orderAdapter(Context context, List<OrderBean> mList, MultiTypeSupport<OrderBean> multiTypeSupport) {
        super(context, mList, multiTypeSupport);
        platform = 1;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    /**
     * Only rows whose state is nonzero get name, shop and icon bound; state-0 rows receive just
     * the first two fields.
     */
    @Override
    public void convert(ViewHolder holder, OrderBean mBean) {
        if (mBean.getState() == 0) {
            holder.setText(R.id.order_time, mBean.getReportingTimeStr()).setText(R.id.order_num, mBean.getOrderNum());
        } else {
            holder.setText(R.id.order_time, mBean.getReportingTimeStr())
                    .setText(R.id.order_num, mBean.getOrderNum())
                    .setText(R.id.order_name, mBean.getName())
                    .setText(R.id.order_shopName, mBean.getShopName())
                    .setImageResource(R.id.order_type, getPlatform() == 2 ? R.mipmap.jingdong_icon : (getPlatform() == 1 ? R.mipmap.goods_taobao : R.mipmap.pinduoduo_icon));
            // The shop-name container is shown only when the shop name is non-empty.
            holder.setVisible(R.id.order_shopName_view, !mBean.getShopName().isEmpty());
        }
    }

    @Override
    public void setData(List<OrderBean> mList) {
        super.setData(mList);
    }


}
