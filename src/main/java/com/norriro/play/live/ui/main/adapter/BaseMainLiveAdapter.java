/*
 * Common base for the main-page list adapters, so a header view can cast the host adapter to one
 * type. convert is empty, so rows stay unbound unless a subclass overrides it.
 */
package com.norriro.play.live.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.base.adapter.ViewHolder;

import java.util.List;

public class BaseMainLiveAdapter<T> extends BaseQuickAdapter<T, ViewHolder> {
    public BaseMainLiveAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, T item) {

    }
}
