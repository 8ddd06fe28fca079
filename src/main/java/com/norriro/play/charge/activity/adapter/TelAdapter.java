/*
 * Shows call-package options from CallpackageactiveBean rows as selectable tiles that share the
 * phone_data_item layout, with the title and, when present, the info text. A tap stores the
 * position in checkInteIndex and passes both the position and the bean to the onClickPhoneData
 * callback. getView then paints the stored position highlighted and the rest outlined.
 * setinitCheckIndex lets the owner preselect a row.
 */
package com.norriro.play.charge.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.bean.CallpackageactiveBean;

import java.util.List;

public class TelAdapter extends BaseAdapter  {
    List<CallpackageactiveBean> mList;
    onClickPhoneData mListen;
    private Context mContext;
    /**
     * -1 matches no position, so no row starts highlighted.
     */
    private int  checkInteIndex=-1;
    public interface onClickPhoneData{
        void doClickPhoneData(int position,CallpackageactiveBean bean);
    }

    public TelAdapter(Context context, List<CallpackageactiveBean> list, onClickPhoneData listen) {
        mList = list;
        mContext = context;
        mListen = listen;

    }

    /**
     * Only stores the index and does not redraw; rows pick it up the next time getView runs for
     * them.
     */
    public void setinitCheckIndex(int index){
        checkInteIndex=index;

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        GuideWrapper wrapper;
        if (view == null) {
            wrapper = new GuideWrapper();
            view = LayoutInflater.from(mContext).inflate(R.layout.phone_data_item,null);
            wrapper.date = (TextView) view.findViewById(R.id.phone_memu_data);
            wrapper.value = (TextView) view.findViewById(R.id.phone_memu_value);
            wrapper.layout=(LinearLayout) view.findViewById(R.id.phone_date_layout);
            view.setTag(wrapper);
        } else {
            wrapper = (GuideWrapper) view.getTag();
        }
        final CallpackageactiveBean bean = mList.get(i);
        // String.valueOf turns a null title into the text "null" instead of failing.
        wrapper.date.setText(String.valueOf(bean.getView_title()));
        // Visibility is set in both branches because views are recycled: a view hidden for a row
        // with no info has to be shown again for the next row that has some.
        if(bean.getView_info()==null){
            wrapper.value.setVisibility(View.GONE);
        }else{
            wrapper.value.setVisibility(View.VISIBLE);
            wrapper.value.setText(bean.getView_info());
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the tapped position so that later getView calls highlight it; the
                // callback receives the same position.
                checkInteIndex=i;
                mListen.doClickPhoneData(i,bean);
            }
        });
        if(i==checkInteIndex){
            wrapper.layout.setBackgroundResource(R.drawable.corner_bgblue);
            wrapper.date.setTextColor(mContext.getResources().getColor(R.color.white));
            wrapper.value.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            wrapper.layout.setBackgroundResource(R.drawable.corner_line_blue);
            wrapper.date.setTextColor(mContext.getResources().getColor(R.color.title_blue_bg));
            wrapper.value.setTextColor(mContext.getResources().getColor(R.color.title_blue_bg));
        }
        return view;
    }

    class GuideWrapper{
        TextView date;
        TextView value;
        LinearLayout layout;
    }
}
