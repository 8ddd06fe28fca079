/*
 * Fills one row of an earnings list from an EarnIncomeBean.DataBean. It reuses or inflates an
 * item_earning row and picks which detail rows to show from the order type. It then writes the
 * title, source or store text, times, percentage rates, amounts, a platform icon chosen by order
 * type and top type, and a state label. setType changes which time rows appear and redraws the
 * list. setData replaces the whole list.
 */
package com.norriro.play.distribution.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.distribution.Bean.EarnIncomeBean;
import com.norriro.play.main.Adapter.BaseListAdapter;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.ToolUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class earnAdapter extends BaseListAdapter<EarnIncomeBean.DataBean> {

    private Context mContext;
    private boolean isClick = true;
    /**
     * When it is 0, a nonzero check time is written into the end-time row in getView; any other
     * value sends the end-time row the false setGone flag.
     */
    int findType = 0;

    public earnAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    /**
     * notifyDataSetChanged makes every visible row run getView again under the new type.
     */
    public void setType(int type) {
        findType = type;
        notifyDataSetChanged();
    }

    public void setClickEnable(boolean enable) {
        isClick = enable;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view != null && view instanceof RelativeLayout) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.item_earning, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        EarnIncomeBean.DataBean bean = getItem(position);
        // getTransType must be non-null because equals is called on it; only type "40" shows the
        // my_is_agent view.
        if(bean.getTransType().equals("40")){
            holder.setViewVisibility(R.id.my_is_agent, View.VISIBLE);
        }else{
            holder.setViewVisibility(R.id.my_is_agent,View.GONE);
        }
        if(bean.getTransType().equals("20") || bean.getTransType().equals("61")
                || bean.getTransType().equals("60") || bean.getTransType().equals("63")
                || bean.getTransType().equals("66")){
            holder.setGone(R.id.item_expands_useraccount,false);
        }else {
            holder.setGone(R.id.item_expands_useraccount,false);
        }
        // There are three groups of order type: 0; 1, 2 and 9; and everything else. Groups 0 and
        // "else" pass false for all of the detail rows. Group 1/2/9 passes true, except that the
        // ispay row passes bean.getOrderType() != 9. So for order type 9 the ispay row gets false
        // and the others get true.
        if (bean.getOrderType() == 0) {
            holder.setGone(R.id.item_expands_useraccount, false);
            holder.setGone(R.id.item_expands_ispay, false);
            holder.setGone(R.id.item_expands_income_rate, false);
            holder.setGone(R.id.item_expands_profit_rate, false);
            holder.setGone(R.id.item_expands_profit_pay_money, false);
            holder.setGone(R.id.item_expands_profit_pay_money, false);
            holder.setGone(R.id.item_expands_end_time, false);
        } else if (bean.getOrderType() == 1 || bean.getOrderType() == 2 || bean.getOrderType() == 9) {
            holder.setGone(R.id.item_expands_end_time, true);
            holder.setGone(R.id.item_expands_ispay, bean.getOrderType() != 9);
            holder.setGone(R.id.item_expands_income_rate, true);
            holder.setGone(R.id.item_expands_profit_rate, true);
            holder.setGone(R.id.item_expands_profit_pay_money, true);
            holder.setGone(R.id.item_expands_profit_pay_money, true);
        } else {
            holder.setGone(R.id.item_expands_ispay, false);
            holder.setGone(R.id.item_expands_income_rate, false);
            holder.setGone(R.id.item_expands_profit_rate, false);
            holder.setGone(R.id.item_expands_profit_pay_money, false);
            holder.setGone(R.id.item_expands_profit_pay_money, false);
            holder.setGone(R.id.item_expands_end_time, false);
        }
        holder.setText(R.id.item_expands_useraccount,"用户账号:" + bean.getUsername());//用户账号

        holder.setText(R.id.item_expands_info, bean.getTitle());//标题
        // Order types 0, 1, 2 and 9 get the store-name prefix and all others get the income-source
        // prefix. When remark is non-null, this text is replaced further down by the remark
        // rendered as HTML, without any prefix.
        holder.setText(R.id.item_expands_store_name, bean.getOrderType() == 0 || bean.getOrderType() == 1|| bean.getOrderType() == 2|| bean.getOrderType() == 9? "店铺名称:" + bean.getRemark() : "收益来源:" + bean.getRemark());
        // The flag is true only for order types outside 0, 1, 2, 9 and 14. For example, type 14
        // passes false, and type 5 passes true.
        holder.setGone(R.id.item_expands_store_name, bean.getOrderType() != 0 && bean.getOrderType() != 1 && bean.getOrderType() != 9 && bean.getOrderType() != 2 && bean.getOrderType() != 14);
        // Types 0, 1, 2, 9 and 14 get the creation-time label; any other type gets the
        // recharge-time label. Both use the same date pattern.
        holder.setText(R.id.item_expands_create_times, bean.getOrderType() == 0  || bean.getOrderType() == 1 || bean.getOrderType() == 2||  bean.getOrderType() == 9 || bean.getOrderType() == 14?"创建时间:" + DateUtil.getTimeString(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss")
                : "充值时间:" + DateUtil.getTimeString(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));//创建订单时间
        if (findType == 0) {
            if (bean.getCheckTime() == 0) {
                holder.setGone(R.id.item_expands_end_time, false);//没有结算时间则隐藏
            } else {
                holder.setText(R.id.item_expands_end_time, "结算时间:" + DateUtil.getTimeString(bean.getCheckTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        } else {
            holder.setGone(R.id.item_expands_end_time, false);
        }
        // The percent format multiplies by 100 and uses the default locale; for example, a ratio
        // of 0.3 shows as 30%.
        holder.setText(R.id.item_expands_income_rate_text, NumberFormat.getPercentInstance().format(bean.getIncomeRatio()));//收入比例
        holder.setText(R.id.item_expands_profit_rate_text, NumberFormat.getPercentInstance().format(bean.getFenChengRate()));//分成比例
        holder.setText(R.id.item_expands_profit_pay_money_text, "¥" + ToolUtils.MoneyFormat(String.valueOf(bean.getPayMoney())));//付款金额
        if (bean.getTransMoney() != 0) {
            holder.setText(R.id.item_expands_pregey_title, "收入");//收益标题
            // The amount is passed through its string form, so BigDecimal keeps the short decimal
            // text instead of the double's full binary expansion. stripTrailingZeros and
            // toPlainString then give 12.5 for 12.50, and 100 rather than 1E+2 for 100.0.
            BigDecimal bd  = new  BigDecimal(bean.getTransMoney()+"");
            bd = bd.stripTrailingZeros();
            String value = bd.toPlainString();
            String[] parts = value.split(".");
            if(parts.length > 1) {
                int whichtail = parts[1].length();
                holder.setText(R.id.item_expands_pregey_text, "¥" + ToolUtils.MoneyFormat(String.valueOf(bean.getTransMoney()),whichtail));//最终收益
            }else {
                holder.setText(R.id.item_expands_pregey_text, "¥" + value);
            }
        } else {
            // A zero amount is shown as an estimate, formatted with MoneyFormat's default digits.
            holder.setText(R.id.item_expands_pregey_title, "预估收入");//收益标题
            holder.setText(R.id.item_expands_pregey_text, "¥" + ToolUtils.MoneyFormat(String.valueOf(bean.getTransMoney())));//最终收益
        }
        // The icon defaults to the VIP image and is replaced only for order types 1, 2 and 9.
        int imagedata = R.mipmap.vip_small_icon;
        if (bean.getOrderType() == 1) {
            imagedata = R.mipmap.goods_taobao;
        } else if (bean.getOrderType() == 2) {
            imagedata = R.mipmap.jingdong_icon;
        } else if(bean.getOrderType() == 9){
            imagedata = R.mipmap.pinduoduo_icon;
        }
        holder.setImageResource(R.id.item_expands_type_icon, imagedata);//平台标识
        // A known top type overrides the icon chosen by order type, and two of these names share
        // the Tmall image. Any other top type leaves the earlier icon in place.
        if (bean.getTopType() != null && !bean.getTopType().isEmpty()) {
            switch (bean.getTopType()) {
                case "淘宝":
                    holder.setImageResource(R.id.item_expands_type_icon, R.mipmap.goods_taobao);//平台标识
                    break;
                case "天猫":
                    holder.setImageResource(R.id.item_expands_type_icon, R.mipmap.goods_tianmao);//平台标识
                    break;
                case "聚划算":
                    holder.setImageResource(R.id.item_expands_type_icon, R.mipmap.goods_tianmao);//平台标识
                    break;
            }
        }
        // Order type 1 has its own labels for states 0 to 2; every other type maps states 0 to 4.
        // A state outside its cases sets no text.
        if (bean.getOrderType() == 1) {
            switch (bean.getState()) {
                case 1:
                    holder.setText(R.id.item_expands_ispay, "订单付款");
                    break;
                case 0:
                    holder.setText(R.id.item_expands_ispay, "订单失效");
                    break;
                case 2:
                    holder.setText(R.id.item_expands_ispay, "订单结算");
                    break;
            }
        } else {
            switch (bean.getState()) {
                case 0:
                    holder.setText(R.id.item_expands_ispay, "订单取消");
                    break;
                case 1:
                    holder.setText(R.id.item_expands_ispay, "待付款");
                    break;
                case 2:
                    holder.setText(R.id.item_expands_ispay, "已付款");
                    break;
                case 3:
                    holder.setText(R.id.item_expands_ispay, "已完成");
                    break;
                case 4:
                    holder.setText(R.id.item_expands_ispay, "已结算");
                    break;
            }
        }
        if (bean.getRemark() != null) {
            TextView wy_name = (TextView) holder.getView(R.id.item_expands_store_name);
            wy_name.setText(Html.fromHtml(bean.getRemark()));
        }
        // Whatever the branches above chose, the store-name row ends up visible, and the
        // creation-time and end-time rows end with the false flag.
        holder.getView(R.id.item_expands_store_name).setVisibility(View.VISIBLE);
        //隐藏创建时间和结算时间
        holder.setGone(R.id.item_expands_create_times, false);
        holder.setGone(R.id.item_expands_end_time, false);

        return view;
    }

    /**
     * Replaces the contents through the base adapter's clearAll and addALL, then redraws once.
     */
    public void setData(List<EarnIncomeBean.DataBean> data) {
        clearAll();
        addALL(data);
        notifyDataSetChanged();
    }
}
