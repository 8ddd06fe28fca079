/*
 * Builds a list header with a fixed grid of channel entries, and passes taps and badge counts to
 * that grid. getView inflates the layout, binds gvChannel, builds a new HeaderChannelAdapter from
 * the values and adds the header to the RecyclerView's HeaderGoodViewAdapter. The colour and
 * divider settings are read once, at that moment. After that, the tip setters push counts and
 * visibility to badge views the adapter exposes and then refresh the grid. Before getView, the
 * adapter is null unless one was passed to setAdapter, and the tip setters then do nothing.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.R;
import com.norriro.play.main.Adapter.HeaderChannelAdapter;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.main.model.ChannelEntity;

import java.util.List;

public class HeaderChannelView extends AbsHeaderView<List<ChannelEntity>, RecyclerView> {

    @BindView(R.id.gv_channel)
    FixedGridView gvChannel;

    /**
     * setAdapter can set this, but dealWithTheView replaces it with a newly built adapter. A
     * passed-in adapter only serves the tip setters until getView runs.
     */
    HeaderChannelAdapter adapter;
    private boolean hasmsg=false;
    /**
     * The string "0" marks that no colour was chosen. For both colours, dealWithTheView then
     * leaves the adapter's own colour in place.
     */
    private String textcolor="0";
    private String backcolor="0";
    /**
     * Like both colours, this is read only when dealWithTheView builds the adapter. Changing it
     * after getView has no effect on the grid already shown.
     */
    private boolean hasdevide=true;
    public HeaderChannelView(Activity context) {
        super(context);
    }

    public boolean isHasdevide() {
        return hasdevide;
    }

    public void setHasdevide(boolean hasdevide) {
        this.hasdevide = hasdevide;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }

    public void setbackcolor(String backcolor) {
        this.backcolor = backcolor;
    }

    public void setAdapter(HeaderChannelAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The RecyclerView's adapter must be a HeaderGoodViewAdapter, or the cast throws
     * ClassCastException. Binding comes before dealWithTheView because that method uses gvChannel.
     */
    @Override
    protected void getView(List<ChannelEntity> values, RecyclerView listView) {
        View headerView = mInflate.inflate(R.layout.header_channel_layout, listView, false);
        ButterKnife.bind(this, headerView);
        dealWithTheView(values);
        ((HeaderGoodViewAdapter) listView.getAdapter()).addHeaderView(headerView);
    }

    /**
     * gvChannel is bound only in getView, so calling this earlier dereferences a null field.
     * dealWithTheView always sets 5 columns, so a different count must be set after getView.
     */
    public void setNumColumns(int column) {
        gvChannel.setNumColumns(column);
    }

    private void dealWithTheView(final List<ChannelEntity> values) {
        gvChannel.setNumColumns(5);
        adapter = new HeaderChannelAdapter(mActivity, values);
        adapter.setHasdevide(hasdevide);
        if (!textcolor.equals("0")){
            adapter.setTextcolor(textcolor);
        }
        if (!backcolor.equals("0")){
            adapter.setBackcolor(backcolor);
        }
        gvChannel.setAdapter(adapter);

        gvChannel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list given to the adapter, so the grid must show
                // the values in list order.
                ChannelEntity channelEntity = values.get(position);
                // With no listener registered, the tap is ignored.
                if (listen != null) {
                    listen.onItemClick(channelEntity);
                }
            }
        });
    }

    OnChannelOnItemListen listen;

    public void setOnChannelOnItemListen(OnChannelOnItemListen listen) {
        this.listen = listen;
    }

    public interface OnChannelOnItemListen {
        void onItemClick(ChannelEntity channelEntity);
    }

    /**
     * The third argument goes to UpdateTips unchanged, and each tip setter passes its own value.
     * notifyDataSetChanged redraws the grid with the new count.
     */
    public void setBuinessTips(String buinesscount) {
        if (adapter != null) {
            adapter.UpdateTips(adapter.getBuinessTip(), buinesscount, 28);
            adapter.notifyDataSetChanged();
        }
    }
    public void setHistoryBuinessTips(String buinesscount) {
        if (adapter != null) {
            adapter.UpdateTips(adapter.getHisToryBuinessTip(), buinesscount, 8);
            adapter.notifyDataSetChanged();
        }
    }

    public void setSystemTips(String systemcount){
        if (adapter != null) {
            adapter.UpdateTips(adapter.getSystemTips(), systemcount, 33);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Hiding also resets the count to "0" through UpdateTips, while showing keeps the current
     * count. A null badge view is skipped, but the adapter is still notified.
     */
    public void setSystemTipsViable(boolean isvisable){
        if (adapter != null) {
            if (isvisable){
                if (adapter.getSystemTips()!=null) {
                    adapter.getSystemTips().setVisibility(View.VISIBLE);
                }
            }else{
                if (adapter.getSystemTips()!=null) {
                    adapter.getSystemTips().setVisibility(View.GONE);
                }
                adapter.UpdateTips(adapter.getSystemTips(), "0", 6);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void setCouponsTips(String buinesscount) {
        if (adapter != null) {
            adapter.UpdateTips(adapter.getCouponsTips(), buinesscount, 3);
            adapter.notifyDataSetChanged();
        }
    }

    public void setBuinessTipsViable(boolean isvisable){
        if (adapter != null) {
            if (isvisable){
                if (adapter.getBuinessTip()!=null) {
                    adapter.getBuinessTip().setVisibility(View.VISIBLE);
                }
            }else{
                if (adapter.getBuinessTip()!=null) {
                    adapter.getBuinessTip().setVisibility(View.GONE);
                }
                adapter.UpdateTips(adapter.getBuinessTip(), "0", 6);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void setHistoryBuinessTipsViable(boolean isvisable){
        if (adapter != null) {
            if (isvisable){
                if (adapter.getHisToryBuinessTip()!=null) {
                    adapter.getHisToryBuinessTip().setVisibility(View.VISIBLE);
                }
            }else{
                if (adapter.getHisToryBuinessTip()!=null) {
                    adapter.getHisToryBuinessTip().setVisibility(View.GONE);
                }
                adapter.UpdateTips(adapter.getHisToryBuinessTip(), "0", 8);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public HeaderChannelAdapter getAdapter(){
        return adapter;
    }

    /**
     * Unlike the other visibility setters, this one only switches the badge view's visibility. It
     * neither resets the count nor notifies the adapter.
     */
    public void setCouponsTipsViable(boolean isviable){
        if (adapter != null) {
            if (isviable){
                if (adapter.getCouponsTips()!=null) {
                    adapter.getCouponsTips().setVisibility(View.VISIBLE);
                }
            }else{
                if (adapter.getCouponsTips()!=null) {
                    adapter.getCouponsTips().setVisibility(View.GONE);
                }
            }

        }
    }

}
