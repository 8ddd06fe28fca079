/*
 * Feeds a ListView with rows built from a list of LocationItem that the adapter keeps by
 * reference, not as a copy. Each row shows the item's title and subtitle. The check mark appears
 * only when the adapter was made in mode 2 and the item is checked. Changes to the list or to an
 * item's checked flag show only after the owner calls notifyDataSetChanged on this adapter.
 */
package com.gd.location.untils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;

import java.util.List;

/**
 * Rows of the location picker: each place's title and address. In the list around the point
 * (mode 2) the checked place shows a mark; search results (mode 1) show none.
 */
public class LocationAdapter extends BaseAdapter {
    private final Context context;
    private final List<LocationItem> items;
    /**
     * Any value other than 2 hides every check mark, not only the value 1.
     */
    private final int mode;

    public LocationAdapter(Context context, List<LocationItem> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LocationItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is; every shown field is set again below, so nothing from
        // its previous item stays visible.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_location, parent, false);
        }
        LocationItem item = items.get(position);
        ((TextView) view.findViewById(R.id.location_item_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.location_item_subtitle)).setText(item.getSubtitle());
        // INVISIBLE rather than GONE keeps the mark's space, so texts line up whether or not a row
        // is checked.
        view.findViewById(R.id.location_item_checked)
                .setVisibility(mode == 2 && item.isChecked() ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
