/*
 * Binds each word to flow_text and attaches one click handler per row, which passes the row's word
 * to the listener set through setOnItemListen.
 */
package com.norriro.play.live.ui.shop.adapter;

import android.content.Context;
import android.view.View;

import com.norriro.play.R;
import com.norriro.play.base.adapter.CommonRecyclerAdapter;
import com.norriro.play.base.adapter.ViewHolder;

import java.util.List;

/**
 * Keyword chips (hot words or search history); a tap hands the word to this adapter's listener.
 */
public class KeyAdapter extends CommonRecyclerAdapter<String> {

    /**
     * Fixed for the life of the adapter. When true, the flow_cancel view shows on every chip, but
     * flow_cancel gets no listener of its own here.
     */
    private final boolean isDelete;
    private OnItemClickListen listen;

    public KeyAdapter(Context context, List<String> datas, int layoutId, boolean isDelete) {
        super(context, datas, layoutId);
        this.isDelete = isDelete;
    }

    @Override
    public void convert(ViewHolder holder, final String item) {
        holder.setText(R.id.flow_text, item);
        holder.setViewVisibility(R.id.flow_cancel, isDelete ? View.VISIBLE : View.GONE);
        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so a listener set after binding still receives
                // taps; with none set, a tap does nothing.
                if (listen != null) {
                    listen.onItemClick(item);
                }
            }
        });
    }

    public void setOnItemListen(OnItemClickListen listen) {
        this.listen = listen;
    }

    public interface OnItemClickListen {
        void onItemClick(String data);
    }
}
