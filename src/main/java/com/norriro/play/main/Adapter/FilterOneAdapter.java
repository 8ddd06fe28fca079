/*
 * Renders each filter entry as a single TextView row and colours the chosen one differently.
 * setSelectedEntity is the only way to move the highlight, and it redraws every row.
 */
package com.norriro.play.main.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.main.model.FilterEntity;

import java.util.List;

/**
 * Single-choice rows of FilterView's lists and grid: each shows an entry's key, the selected one
 * in the title colour.
 */
public class FilterOneAdapter extends BaseListAdapter<FilterEntity> {
    /**
     * Compared by identity in getView, so it must be the very instance held in the list; null
     * highlights nothing.
     */
    private FilterEntity selectedEntity;

    public FilterOneAdapter(Context context, List<FilterEntity> list) {
        super(context, list);
    }

    public void setSelectedEntity(FilterEntity entity) {
        this.selectedEntity = entity;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so the root of item_filter_one must be a TextView or the
        // cast throws.
        TextView row = (TextView) (convertView != null ? convertView
                : mInflater.inflate(R.layout.item_filter_one, parent, false));
        FilterEntity entity = getItem(position);
        row.setText(entity.getKey());
        // The colour is set on every bind, so a recycled row that was highlighted is reset to
        // grey.
        row.setTextColor(mContext.getResources().getColor(entity == selectedEntity ? R.color.title_blue_bg : R.color.grey_word));
        return row;
    }
}
