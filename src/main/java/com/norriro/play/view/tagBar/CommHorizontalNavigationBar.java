/*
 * Extends HorizontalNavigationBar for Channel items. createItemView inflates a tab with a name, a
 * line and a badge; setItemSelected colours the name and line and shows the line only on the
 * selected tab; updataMsg refreshes the badges of tabs already made. The flags only choose the
 * colours and what getSize returns.
 */
package com.norriro.play.view.tagBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norriro.play.R;

import java.util.List;

/**
 * Tab bar of Channels: each tab shows the channel's name, a line under the selected one and a red
 * badge with the channel's count when it is above 0. On the goods home header (setIsmaingood) the
 * tabs are light on the coloured header; the earnings and order pages (setIsearn, setIsorder) share
 * the width evenly among their tabs.
 */
public class CommHorizontalNavigationBar extends HorizontalNavigationBar<Channel> {
    private boolean ismaingood;
    /**
     * setIsearn and setIsorder both write this one flag, so the later call decides.
     */
    private boolean evenly;

    public CommHorizontalNavigationBar(Context context) {
        super(context);
    }

    public CommHorizontalNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsmaingood(boolean ismaingood) {
        this.ismaingood = ismaingood;
    }

    public void setIsearn(boolean isearn) {
        evenly = isearn;
    }

    public void setIsorder(boolean isorder) {
        evenly = isorder;
    }

    @Override
    protected int getSize() {
        // Returns the tab count when evenly is set, and the parent's value otherwise.
        return evenly ? items.size() : super.getSize();
    }

    /** Shows the counts of channels (same order as the tabs) on the badges. */
    public void updataMsg(List<Channel> channels) {
        // Pairs channels and tab views by index and stops at the shorter list, so extra channels
        // are ignored.
        for (int i = 0; i < channels.size() && i < itemViews.size(); i++) {
            showBadge(itemViews.get(i), channels.get(i).getMsgnum());
        }
    }

    @Override
    protected View createItemView(Channel item) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_navigation_channel, this, false);
        ((TextView) view.findViewById(R.id.navigation_channel_name)).setText(item.getChannelName());
        showBadge(view, item.getMsgnum());
        return view;
    }

    @Override
    protected void setItemSelected(View itemView, boolean selected) {
        int color;
        if (ismaingood) {
            color = getResources().getColor(selected ? R.color.view_tab_light_selected : R.color.view_tab_light);
        } else {
            color = getResources().getColor(selected ? R.color.view_tab_selected : R.color.view_tab);
        }
        ((TextView) itemView.findViewById(R.id.navigation_channel_name)).setTextColor(color);
        View line = itemView.findViewById(R.id.navigation_channel_line);
        line.setBackgroundColor(color);
        // INVISIBLE keeps the line's space, so selecting a tab does not change its height.
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    private static void showBadge(View itemView, int count) {
        TextView badge = (TextView) itemView.findViewById(R.id.navigation_channel_badge);
        // Counts above 99 read "99+" (150 shows "99+"); a count of 0 or less hides the badge.
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
