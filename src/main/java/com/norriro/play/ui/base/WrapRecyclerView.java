/*
 * Keeps header and footer views in its own lists and hands them to a WrapRecyclerAdapter built
 * around whatever adapter is set. Views added before setAdapter are replayed into each new
 * wrapper. Views added later go both to the list and straight to the current wrapper.
 */
package com.norriro.play.ui.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.norriro.play.base.adapter.WrapRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that takes header and footer views; its adapter is wrapped to show them.
 */
public class WrapRecyclerView extends RecyclerView {

    protected WrapRecyclerAdapter mAdapter;
    /**
     * Kept so that every later setAdapter call can give its fresh wrapper all headers, in the
     * order they were added.
     */
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mAdapter = new WrapRecyclerAdapter(adapter);
        for (View header : headers) {
            mAdapter.addHeaderView(header);
        }
        for (View footer : footers) {
            mAdapter.addFooterView(footer);
        }
        // The wrapper is filled before it is attached, so its first layout already has the headers
        // and footers.
        super.setAdapter(mAdapter);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (mAdapter != null) {
            mAdapter.addHeaderView(view);
        }
    }

    public void addFooterView(View view) {
        footers.add(view);
        if (mAdapter != null) {
            mAdapter.addFooterView(view);
        }
    }
}
