/*
 * Shows withdrawal-record rows that use EarnIncomeBean.DataBean entries. Each item_expands row
 * gets the title, the transaction date and the amount. setData replaces the list, and setType
 * stores a type and redraws, although getView does not read it.
 */
package com.norriro.play.distribution.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.distribution.Bean.EarnIncomeBean;
import com.norriro.play.main.Adapter.BaseListAdapter;

import java.util.List;

public class presentrecordAdapter extends BaseListAdapter<EarnIncomeBean.DataBean> {

    private Context mContext;
    private boolean isClick = true;
    int findType = 0;

    public presentrecordAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public void setType(int type){
        findType = type;
        notifyDataSetChanged();
    }

    public void setClickEnable(boolean enable)
    {
        isClick = enable;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view is reused only when it is a RelativeLayout whose tag holds the
        // ViewHolder set at inflation; otherwise a new row is inflated.
        if (view != null && view instanceof RelativeLayout) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.item_expands, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        EarnIncomeBean.DataBean bean = getItem(position);

        holder.setText(R.id.name, bean.getTitle());
        holder.setText(R.id.time, bean.getTransDate());
        // The money view is set visible on every bind, so a recycled row always shows it.
        holder.setViewVisibility(R.id.presentrecord_money,View.VISIBLE);
        // The amount is shown as raw string concatenation, with no currency sign or MoneyFormat,
        // unlike the earnings list.
        holder.setText(R.id.presentrecord_money, bean.getTransMoney() + "");
        return view;
    }

    public void setData(List<EarnIncomeBean.DataBean> data) {
        clearAll();
        addALL(data);
        notifyDataSetChanged();
    }
}
