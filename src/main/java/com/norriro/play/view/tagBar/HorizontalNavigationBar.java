/*
 * Builds a scrolling row of tab views from a list of items, with subclasses supplying each tab's
 * view and its selected look. setItems rebuilds the whole row and then reapplies the stored
 * selection, so setSize and setChannelSplit only take effect on the next setItems call. Taps and
 * setCurrentChannelItem share one selection path: it marks every tab as selected or not and then
 * scrolls the chosen tab toward the middle. Only taps go on to notify the listeners, and they do
 * so after the selection is shown.
 */
package com.norriro.play.view.tagBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling row of tabs, one per item. A tap on a tab selects it and tells the
 * listeners; setCurrentChannelItem selects from code and tells nobody. With setSize(n) each tab is
 * a n-th of the screen wide, otherwise as wide as its content; setChannelSplit puts dividers
 * between the tabs.
 */
public abstract class HorizontalNavigationBar<T> extends HorizontalScrollView {
    /**
     * A copy of the list last passed to setItems, so later changes to the caller's list do not
     * reach the row.
     */
    protected final List<T> items = new ArrayList<>();
    /**
     * Indexed by tab position, like items; dividers go only into container, so container's child
     * indexes differ from tab positions when channelSplit is on.
     */
    protected final List<View> itemViews = new ArrayList<>();
    private final List<OnHorizontalNavigationSelectListener> listeners = new ArrayList<>();
    private final LinearLayout container;
    /**
     * Holds the last position passed to setCurrentChannelItem, even one outside the tabs; setItems
     * reuses it when it is below the new tab count and falls back to 0 otherwise.
     */
    private int currentPosition;
    private int size;
    private boolean channelSplit;

    public interface OnHorizontalNavigationSelectListener {
        void select(int position);
    }

    public HorizontalNavigationBar(Context context) {
        this(context, null);
    }

    public HorizontalNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // When tabs wrap their content the container can be narrower than the bar; fill-viewport
        // stretches it to at least the bar's width.
        setFillViewport(true);
        container = new LinearLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The view of one tab. */
    protected abstract View createItemView(T item);

    /** Shows itemView as selected or not. */
    protected abstract void setItemSelected(View itemView, boolean selected);

    /** How many tabs share the screen width; 0 lets each tab take its own width. */
    protected int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setChannelSplit(boolean channelSplit) {
        this.channelSplit = channelSplit;
    }

    public void addOnHorizontalNavigationSelectListener(OnHorizontalNavigationSelectListener listener) {
        listeners.add(listener);
    }

    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        container.removeAllViews();
        itemViews.clear();
        // Read through getSize rather than the field, so a subclass can override the column count.
        // Example: 4 columns on a 1080-pixel-wide screen gives each tab 270 pixels, based on the
        // screen width and not the bar's; 0 lets each tab wrap its content.
        int columns = getSize();
        int width = columns > 0 ? getResources().getDisplayMetrics().widthPixels / columns : ViewGroup.LayoutParams.WRAP_CONTENT;
        for (int i = 0; i < this.items.size(); i++) {
            if (channelSplit && i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(0xFFE0E0E0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
                // Insets of 12 dp above and below; at a density of 3 the divider stops 36 pixels
                // short of each end.
                params.topMargin = params.bottomMargin = (int) (12 * getResources().getDisplayMetrics().density);
                container.addView(divider, params);
            }
            // Captured per tab, so each click handler reports its own position and not the loop's
            // final value.
            final int position = i;
            View itemView = createItemView(this.items.get(i));
            if (columns > 0) {
                // the even share spaces the tabs already; their padding would only cut the titles
                itemView.setPadding(0, itemView.getPaddingTop(), 0, itemView.getPaddingBottom());
            }
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentChannelItem(position);
                    // Iterates over a copy, so a listener that adds another listener while being
                    // notified does not disturb the loop.
                    for (OnHorizontalNavigationSelectListener listener : new ArrayList<>(listeners)) {
                        listener.select(position);
                    }
                }
            });
            container.addView(itemView, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            itemViews.add(itemView);
        }
        // Keeps the earlier selection when it still fits. An empty list creates no views, so
        // nothing is selected and the stored position becomes 0.
        setCurrentChannelItem(currentPosition < itemViews.size() ? currentPosition : 0);
    }

    public void setCurrentChannelItem(int position) {
        currentPosition = position;
        for (int i = 0; i < itemViews.size(); i++) {
            // Every tab is set, which clears the previously selected one; a position outside the
            // range leaves no tab selected and skips the scroll below.
            setItemSelected(itemViews.get(i), i == position);
        }
        if (position >= 0 && position < itemViews.size()) {
            final View selected = itemViews.get(position);
            // Posted so the offsets are read later on the UI thread, not now, when freshly added
            // tabs may not have been laid out and would report 0. Example: a 270-pixel tab at left
            // 540 in a 1080-pixel bar asks for 540 - 405 = 135; a value outside the scroll range,
            // such as the negative one for the first tab, is clamped by the scroll view.
            post(new Runnable() {
                @Override
                public void run() {
                    // Brings the selected tab to the middle as far as the row allows.
                    smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
                }
            });
        }
    }
}
