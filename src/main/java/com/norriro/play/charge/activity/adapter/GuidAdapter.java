/*
 * Shows package options as selectable tiles in a list. Each tile shows the amount as whole units
 * with an "M" suffix and, unless the mode string is "2", a price in yuan. A tap records the row's
 * position in checkInteIndex and hands the row's bean to the onClickPhoneData callback. Later
 * getView calls paint that position highlighted and every other row outlined. RestPose clears the
 * selection and redraws.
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
import com.norriro.play.bean.PackageDetailsBean;

import java.util.List;

public class GuidAdapter extends BaseAdapter  {
 List<PackageDetailsBean> mList;
 onClickPhoneData mListen;
 private Context mContext;
 private String DataTapy;
    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted.
     */
    private int  checkInteIndex=-1;
 public interface onClickPhoneData{
  void doClickPhoneData(PackageDetailsBean bean);
 }

 public GuidAdapter(Context context, List<PackageDetailsBean> list, onClickPhoneData listen,String selected) {
  mList = list;
  mContext = context;
  mListen = listen;
   // Compared with "2" in getView to hide the price column, so it must be non-null because equals
   // is called on it.
   DataTapy=selected;
 }

 public void RestPose(){
     checkInteIndex=-1;
     notifyDataSetChanged();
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
  final PackageDetailsBean bean = mList.get(i);
    String Strvalue;
    // Cuts the amount at its first dot, so "10.50" shows as "10M"; an amount with no dot is shown
    // whole.
    int index=bean.getAmount().indexOf(".");

    if(index!=-1){
        Strvalue=bean.getAmount().substring(0,index);

    }else{
        Strvalue=bean.getAmount();
    }
   wrapper.date.setText(Strvalue+ "M");
    if(DataTapy.equals("2")){
        wrapper.value.setVisibility(View.GONE);
    }else{
        wrapper.value.setText(bean.getSalesPrice() + "元");
    }

  view.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
       // Stores the position so that the next redraw paints this row highlighted; what happens
       // after the tap is up to the callback.
       checkInteIndex=i;
    mListen.doClickPhoneData(bean);
   }
  });
      // Both branches set the background and both text colours, so a recycled view never keeps
      // another row's highlight.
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
