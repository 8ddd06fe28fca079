/*
 * Builds a channel grid header above a RecyclerView whose adapter is a BaseMainLiveAdapter.
 * Divider and colour settings must be set before fillView, because dealWithTheView reads them only
 * once, when it creates the HeaderChannelAdapter for the grid. Once the header exists, the tip
 * setters send counts to badge views kept by that adapter and refresh the grid. Grid clicks go to
 * the registered OnChannelOnItemListen. Every tip and visibility setter does nothing while adapter
 * is null.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.R;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.main.Adapter.HeaderChannelAdapter;
import com.norriro.play.main.model.ChannelEntity;

import java.util.List;

public class HeaderChannelMainView extends AbsHeaderView<List<ChannelEntity>, RecyclerView>{
    /**
     * Read at click time and checked for null, so it may be registered before or after fillView.
     */
    OnChannelOnItemListen listen;
    @BindView(R.id.gv_channel)
    FixedGridView gvChannel;
    /**
     * Overwritten in dealWithTheView, so an adapter passed to setAdapter is replaced once fillView
     * runs.
     */
    HeaderChannelAdapter adapter;
    TextView buinessTips;
    //优惠券更新提示
    TextView couponsTips;
    //系统消息
    private boolean hasmsg=false;
    //字色
    private String textcolor="0";
    //背景颜色
    private String backcolor="0";
    //分割线是否显示
    private boolean hasdevide=true;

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

    public HeaderChannelMainView(Activity activity) {
        super(activity);
    }

    public void setAdapter(HeaderChannelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void getView(List<ChannelEntity> data, RecyclerView view) {
        View headerView = mInflate.inflate(R.layout.header_channel_layout, view, false);
        ButterKnife.bind(this, headerView);
        dealWithTheView(data);
        // The outer adapter must be a BaseMainLiveAdapter. This local shadows the field, which
        // keeps the grid's HeaderChannelAdapter.
        BaseMainLiveAdapter adapter = (BaseMainLiveAdapter) view.getAdapter();
        adapter.addHeaderView(headerView);
    }
    /**
     * Needs gvChannel, which is bound only during getView. A later fillView resets the count to
     * five.
     */
    public void setNumColumns(int num){
        gvChannel.setNumColumns(num);
    }
    private void dealWithTheView(final List<ChannelEntity> list) {
        //横向显示5个
        gvChannel.setNumColumns(5);
        // Divider and colour settings are copied into the new adapter here, so later setter calls
        // do not reach it.
        adapter = new HeaderChannelAdapter(mActivity, list);
        adapter.setHasdevide(hasdevide);
        // "0" marks an unset colour, so a colour is passed to the adapter only after setTextcolor
        // or setbackcolor supplied another value.
        if(!textcolor.equals("0")){
            adapter.setTextcolor(textcolor);
        }
        if(!backcolor.equals("0")){
            adapter.setBackcolor(backcolor);
        }
        gvChannel.setAdapter(adapter);

        // The handler uses the list captured here, so a clicked position maps to the entity the
        // adapter was built from.
        gvChannel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChannelEntity channelEntity=list.get(position);
                if(listen!=null){
                    listen.onItemClick(channelEntity);
                }
            }
        });
    }

    public void setOnChannelOnItemListen(OnChannelOnItemListen listen){
        this.listen=listen;
    }

    public interface OnChannelOnItemListen{
        void onItemClick(ChannelEntity channelEntity);
    }
    //设置newtips显示的字
    public void setBuinessTips(String num){
        if(adapter!=null){
            // UpdateTips takes the badge view, the text and a per-badge number whose use is inside
            // HeaderChannelAdapter. notifyDataSetChanged then redraws the grid.
            adapter.UpdateTips(adapter.getBuinessTip(),num,28);
            adapter.notifyDataSetChanged();
        }
    }
    public void setHistoryBuinessTips(String num){
        if(adapter!=null){
            adapter.UpdateTips(adapter.getHisToryBuinessTip(),num,8);
            adapter.notifyDataSetChanged();
        }
    }
    //设置系统消息提示
    public void setSystemTips(String num){
        if(adapter!=null){
            adapter.UpdateTips(adapter.getSystemTips(),num,33);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hiding the system badge also resets its text to "0", while showing it keeps the current
     * text. Visibility changes only if the adapter already returns a badge view.
     */
    public void setSystemTipsViable(boolean viable){
        if(adapter!=null){
            if(viable){
                if(adapter.getSystemTips()!=null){
                    adapter.getSystemTips().setVisibility(View.VISIBLE);
                }
            }else{
                if(adapter.getSystemTips()!=null){
                    adapter.getSystemTips().setVisibility(View.GONE);
                }
                adapter.UpdateTips(adapter.getSystemTips(),"0",6);
            }
            adapter.notifyDataSetChanged();
        }
    }
    public void setCouponsTips(String num){
        if(adapter!=null){
            adapter.UpdateTips(adapter.getCouponsTips(),num,3);
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Works like the system-badge version: hiding resets the business badge's text to "0".
     */
    public void setBuinessTipsViable(boolean viable){
        if(adapter!=null){
            if(viable){
                if(adapter.getBuinessTip()!=null){
                    adapter.getBuinessTip().setVisibility(View.VISIBLE);
                }
            }else{
                if(adapter.getBuinessTip()!=null){
                    adapter.getBuinessTip().setVisibility(View.GONE);
                }
                adapter.UpdateTips(adapter.getBuinessTip(),"0",6);
            }
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Hiding resets the history badge to "0", passing the same number that setHistoryBuinessTips
     * uses.
     */
    public void setHistoryBuinessTipsViable(boolean viable){
        if(adapter!=null){
            if(viable){
                if(adapter.getHisToryBuinessTip()!=null){
                    adapter.getHisToryBuinessTip().setVisibility(View.VISIBLE);
                }
            }else{
                if(adapter.getHisToryBuinessTip()!=null){
                    adapter.getHisToryBuinessTip().setVisibility(View.GONE);
                }
                adapter.UpdateTips(adapter.getHisToryBuinessTip(),"0",8);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public HeaderChannelAdapter getAdapter() {
        return adapter;
    }

    /**
     * Unlike the other visibility setters, this one leaves the text unchanged and does not call
     * notifyDataSetChanged.
     */
    public void setCouponsTipsViable(boolean viable){
        if(adapter!=null){
            if(viable){
                if(adapter.getCouponsTips()!=null){
                    adapter.getCouponsTips().setVisibility(View.VISIBLE);
                }
            }else{
                if(adapter.getCouponsTips()!=null){
                    adapter.getCouponsTips().setVisibility(View.GONE);
                }
            }
        }
    }
}
