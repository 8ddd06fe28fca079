/*
 * Keeps the rows in one mutable list that the count, item and id lookups read directly. The two
 * bulk mutators change that list and then refresh attached views.
 */
package com.norriro.play.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter base over a list of items; subclasses make the rows.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Never null: it starts as an empty list, and the second constructor replaces it only with a
     * non-null argument.
     */
    private List<T> mList = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public BaseListAdapter(Context context, List<T> list) {
        this(context);
        if (list != null) {
            // The caller's list is kept, not copied, so later clearAll or addALL change that same
            // list.
            mList = list;
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when rows are inserted or removed.
        return position;
    }

    /**
     * Returns the live list; changes made through it show only after notifyDataSetChanged.
     */
    public List<T> getData() {
        return mList;
    }

    public void clearAll() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void addALL(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        // Notifies even when list is null, which only redraws the current rows.
        notifyDataSetChanged();
    }
}
