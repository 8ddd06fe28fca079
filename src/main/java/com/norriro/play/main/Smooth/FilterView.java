/*
 * Implements a filter bar with a drop-down panel. Tapping a header tab (category, sort, filter or
 * the switch tab) only records the tab index and reports it to OnFilterClickListener; the owner
 * then calls show with that index to open the panel. show slides the panel in from above and swaps
 * the arrow icons. It fills the panel with a grid, a single-choice list or an inflated chip sheet,
 * built from the FilterData passed to setFilterData. Choosing an item or confirming the chip sheet
 * reports the choice through the matching item listener and calls hide, which slides the panel
 * back up and clears the tab state. Chip selections are stored on the FilterEntity objects
 * themselves, so they persist between openings.
 */
package com.norriro.play.main.Smooth;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.main.Adapter.FilterOneAdapter;
import com.norriro.play.main.model.FilterData;
import com.norriro.play.main.model.FilterEntity;
import com.norriro.play.main.model.FilterTwoEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnClickListener itself, so one switch on the view id handles taps from the four
 * header tabs and from the dimming mask.
 */
public class FilterView extends LinearLayout implements View.OnClickListener {

    /**
     * Tab indices passed to onFilterClick, show and the arrow helpers; -1 in the position fields
     * means no tab.
     */
    public static final int POSITION_CATEGORY = 0;
    public static final int POSITION_SORT = 1;
    public static final int POSITION_FILTER = 2;
    public static final int POSITION_MORE = 3;

    /**
     * Fields filled by ButterKnife.bind in init from view_filter_layout; the constructors bind
     * them before any other method can run.
     */
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.tv_category_title)
    TextView tvCategoryTitle;
    @BindView(R.id.iv_category_arrow)
    ImageView ivCategoryArrow;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_sort_title)
    TextView tvSortTitle;
    @BindView(R.id.iv_sort_arrow)
    ImageView ivSortArrow;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_filter_title)
    TextView tvFilterTitle;
    @BindView(R.id.iv_filter_arrow)
    ImageView ivFilterArrow;
    /**
     * Fourth header tab, reported as POSITION_MORE; show sets its title colour and arrow image,
     * but resetViewStatus does not reset them and the arrow helpers do not rotate its arrow.
     */
    @BindView(R.id.ll_switch_view)
    LinearLayout switchview;

    @BindView(R.id.ll_switch_view_title)
    TextView switchtext;
    @BindView(R.id.ll_switch_view_arrow)
    ImageView switcharrow;

    @BindView(R.id.ll_head_layout)
    LinearLayout llHeadLayout;
    @BindView(R.id.ll_content_list_view)
    LinearLayout llContentListView;
    @BindView(R.id.lv_left)
    ListView lvLeft;
    @BindView(R.id.lv_right)
    ListView lvRight;

    /**
     * Grid used for the category panel outside search mode; the two ListViews serve the other
     * panels, and every panel builder hides lvLeft.
     */
    @BindView(R.id.lv_left_grid_view)
    FixedGridView gridView;

    /**
     * Dimming layer behind the panel; show makes it visible, hide hides it, and a tap on it closes
     * the panel.
     */
    @BindView(R.id.view_mask_bg)
    View viewMaskBg;

    private Context mContext;

    private FilterData filterData;

    /**
     * Tab last tapped in onClick, or -1; hide clears it and getFilterPosition returns it.
     */
    private int filterPosition = -1;
    /**
     * Tab whose panel is open, or -1. show compares against it to close the panel on a repeat tap
     * and to rotate the previous arrow back down.
     */
    private int lastFilterPosition = -1;
    /**
     * Panel height, measured after layout whenever the panel opens from closed. hide slides the
     * panel up by this amount, so before the first show it is 0 and the hide animation moves from
     * 0 to 0.
     */
    private int panelHeight;

    /**
     * True between show and hide; decides whether show must make the panel visible and run the
     * slide-in.
     */
    private boolean isShowing = false;

    private FilterOneAdapter tradeAdapter;
    private FilterTwoEntity leftSelectedCategoryEntity;
    private FilterEntity rightSelectedCategoryEntity;
    private List<String> selectedFilterEntity;

    /**
     * Serves both the sort list and the search-mode filter list, whichever was built last.
     */
    private FilterOneAdapter sortAdapter;
    private FilterEntity selectedSortEntity;
    /**
     * Last category picked in either category panel.
     */
    private FilterEntity selectedTradeEntiry;
    private FilterOneAdapter filterAdapter;
    /**
     * Chip sheet currently added to the panel, kept so show can remove it before building new
     * content; null when none is attached.
     */
    private View filterItemView;
    /**
     * Set by setFilterData; show reads colours through it, so setFilterData must run before show.
     */
    private Activity mActivity;
    /**
     * When true, show builds search-page variants: the category panel becomes a list instead of a
     * grid, and the filter panel becomes a single-choice list instead of the chip sheet.
     */
    private boolean issertch = false;

    public LinearLayout getSwitchview() {
        return switchview;
    }

    public boolean isIssertch() {
        return issertch;
    }

    public void setIssertch(boolean issertch) {
        this.issertch = issertch;
    }

    /**
     * Listeners are optional; each call site checks for null before notifying.
     */
    private OnFilterClickListener onFilterClickListener;
    private OnLastClickClickListener onLastClickListener;

    private OnItemCategoryClickListener onItemCategoryClickListener;
    private OnItemSortClickListener onItemSortClickListener;
    private OnItemFilterClickListener onItemFilterClickListener;

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout with this view as the parent, so its children become children of this
     * LinearLayout. bind must come before initView and initListener, because both use the bound
     * fields.
     */
    private void init(Context mContext) {
        this.mContext = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_filter_layout, this);
        ButterKnife.bind(this, view);
        initView();
        initListener();
    }

    public TextView getTvSortTitle() {
        return tvSortTitle;
    }

    public ImageView getIvSortArrow() {
        return ivSortArrow;
    }

    /**
     * true makes the filter arrow INVISIBLE rather than GONE, so the header keeps its spacing; the
     * rotate helpers skip the arrow while it is hidden.
     */
    public void setifhideivFilterArrow(boolean flag) {
        ivFilterArrow.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * A non-clickable filter tab stops receiving taps, and resetViewStatus then leaves its title
     * colour and arrow image as they are.
     */
    public void setllFilterCanclick(boolean flag) {
        llFilter.setClickable(flag);
    }

    public LinearLayout getLlFilter() {
        return llFilter;
    }

    public void setLlFilter(LinearLayout llFilter) {
        this.llFilter = llFilter;
    }

    /**
     * Panel and mask start GONE; show makes them visible.
     */
    private void initView() {
        viewMaskBg.setVisibility(View.GONE);
        llContentListView.setVisibility(View.GONE);
    }

    /**
     * Returns null for POSITION_MORE or any other index, so callers must check the result.
     */
    public TextView getViewByposition(int position) {
        switch (position) {
            case POSITION_CATEGORY:
                return tvCategoryTitle;
            case POSITION_SORT:
                return tvSortTitle;
            case POSITION_FILTER:
                return tvFilterTitle;
        }
        return null;
    }

    public LinearLayout getLlCategory() {
        return llCategory;
    }

    public LinearLayout getLlSort() {
        return llSort;
    }

    /**
     * Header tabs and the mask share this class's onClick.
     */
    private void initListener() {
        llCategory.setOnClickListener(this);
        llSort.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        viewMaskBg.setOnClickListener(this);
        switchview.setOnClickListener(this);
        // swallow touches so they don't reach the views below the panel
        llContentListView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    /**
     * Header taps only record the tab and notify onFilterClickListener; none of them opens the
     * panel, which is left to the owner through show. A tap on the mask closes the panel directly.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_category:
                filterPosition = POSITION_CATEGORY;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.ll_sort:
                filterPosition = POSITION_SORT;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.ll_filter:
                filterPosition = POSITION_FILTER;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.ll_switch_view:
                filterPosition = POSITION_MORE;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.view_mask_bg:
                hide();
                break;
        }
    }

    private void switchtab(int i) {

        switch (switchtext.getText().toString()) {
            case "切换淘宝":
                switchtext.setText("切换京东");
                EventBus.getDefault().post(new Event.switchTaoorJing(0));
                break;
            case "切换京东":
                switchtext.setText("切换淘宝");
                EventBus.getDefault().post(new Event.switchTaoorJing(1));
                break;

        }

    }

    /**
     * Returns the category and sort tabs to grey text and the plain arrow, and the filter tab as
     * well while it is clickable. The switch tab is left unchanged.
     */
    public void resetViewStatus() {
        tvCategoryTitle.setTextColor(mContext.getResources().getColor(R.color.grey_word));
        ivCategoryArrow.setImageResource(R.mipmap.screening);
        tvSortTitle.setTextColor(mContext.getResources().getColor(R.color.grey_word));
        ivSortArrow.setImageResource(R.mipmap.screening);
        if (llFilter.isClickable()) {
            tvFilterTitle.setTextColor(mContext.getResources().getColor(R.color.grey_word));
            ivFilterArrow.setImageResource(R.mipmap.screening);
        }
    }

    /**
     * Resets the header styling and closes the panel.
     */
    public void resetAllStatus() {
        resetViewStatus();
        hide();
    }

    /**
     * Category panel outside search mode: a grid of filterData.getCategory(). A tap stores the
     * entity, marks it in a fresh adapter, reports it and closes the panel.
     */
    private void setCategoryAdapter() {
        lvLeft.setVisibility(GONE);
        lvRight.setVisibility(GONE);
        gridView.setVisibility(VISIBLE);
        tradeAdapter = new FilterOneAdapter(mContext, filterData.getCategory());
        gridView.setAdapter(tradeAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedTradeEntiry = filterData.getCategory().get(position);
                tradeAdapter.setSelectedEntity(selectedTradeEntiry);
                if (onItemCategoryClickListener != null) {
                    onItemCategoryClickListener.onItemCategoryClick(selectedTradeEntiry);
                }
                hide();
            }
        });
    }

    /**
     * Search-mode category panel: the same category data, shown in the right-hand list instead of
     * the grid.
     */
    private void setCategoryAdapter1() { //搜索页

        lvLeft.setVisibility(GONE);
        gridView.setVisibility(GONE);
        lvRight.setVisibility(VISIBLE);
        tradeAdapter = new FilterOneAdapter(mContext, filterData.getCategory());
        lvRight.setAdapter(tradeAdapter);
        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedTradeEntiry = filterData.getCategory().get(position);
                tradeAdapter.setSelectedEntity(selectedTradeEntiry);

                if (onItemCategoryClickListener != null) {
                    onItemCategoryClickListener.onItemCategoryClick(selectedTradeEntiry);
                }
                hide();
            }
        });
    }

    /**
     * Search-mode filter panel: shows filterData.getFilters() as a single-choice list. A choice is
     * stored in selectedSortEntity and reported through onItemSortClickListener, not
     * onItemFilterClickListener.
     */
    private void setFilterAdapter1() {

        lvLeft.setVisibility(GONE);
        gridView.setVisibility(GONE);
        lvRight.setVisibility(VISIBLE);
        sortAdapter = new FilterOneAdapter(mContext, filterData.getFilters());
        lvRight.setAdapter(sortAdapter);
        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedSortEntity = filterData.getFilters().get(position);
                sortAdapter.setSelectedEntity(selectedSortEntity);
                if (onItemSortClickListener != null) {
                    onItemSortClickListener.onItemSortClick(selectedSortEntity);
                }
                hide();
            }
        });
    }

    /**
     * Sort panel: a single-choice list of filterData.getSorts(); the choice is reported through
     * onItemSortClickListener before the panel closes.
     */
    private void setSortAdapter() {

        lvLeft.setVisibility(GONE);
        gridView.setVisibility(GONE);
        lvRight.setVisibility(VISIBLE);
        sortAdapter = new FilterOneAdapter(mContext, filterData.getSorts());
        lvRight.setAdapter(sortAdapter);
        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedSortEntity = filterData.getSorts().get(position);
                sortAdapter.setSelectedEntity(selectedSortEntity);
                if (onItemSortClickListener != null) {
                    onItemSortClickListener.onItemSortClick(selectedSortEntity);
                }
                hide();
            }
        });
    }

    /**
     * Multi-select chip sheet: hides all three lists and adds a freshly inflated fliter_item_view
     * to the panel. Chips map to filter list indices 0 to 4 in order, so each tap handler needs
     * the list to hold at least five entries; applyChipState checks its index, but the handlers do
     * not.
     */
    private void setFilterAdapter() {

        lvLeft.setVisibility(GONE);
        lvRight.setVisibility(GONE);
        gridView.setVisibility(GONE);
        // Inflated with no parent and added by hand; the next show removes it through
        // filterItemView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fliter_item_view, null);
        llContentListView.addView(view);
        filterItemView = view;
        final LinearLayout filter_coupons = (LinearLayout) view.findViewById(R.id.filter_conpous);
        final TextView couponsText = (TextView) view.findViewById(R.id.filter_conpous_text);


        final LinearLayout filter_mj = (LinearLayout) view.findViewById(R.id.filter_mj);
        final TextView mjTxt = (TextView) view.findViewById(R.id.filter_mj_text);


        final LinearLayout filter_zk = (LinearLayout) view.findViewById(R.id.filter_zk);
        final TextView zkTxt = (TextView) view.findViewById(R.id.fliter_zk_text);


        final LinearLayout filter_lm = (LinearLayout) view.findViewById(R.id.filter_lm);
        final TextView lmTxt = (TextView) view.findViewById(R.id.filter_lm_text);

        final LinearLayout filter_pt = (LinearLayout) view.findViewById(R.id.filter_pt);
        final TextView ptTxt = (TextView) view.findViewById(R.id.filter_pt_text);

        final TextView filterReset = (TextView) view.findViewById(R.id.filter_reset);
        final Button button = (Button) view.findViewById(R.id.filter_ok);

        // Restores chip highlighting from the selected flags, so chips toggled earlier still show
        // as chosen when the sheet is rebuilt.
        applyChipState(0, filter_coupons, couponsText);
        applyChipState(1, filter_mj, mjTxt);
        applyChipState(2, filter_zk, zkTxt);
        applyChipState(3, filter_lm, lmTxt);
        applyChipState(4, filter_pt, ptTxt);

        // Each chip toggles the selected flag on its FilterEntity and switches between the grey
        // outline and the blue highlight; nothing is reported until the confirm button is tapped.
        filter_coupons.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (filterData.getFilters().get(0).isSelected()) {
                    filterData.getFilters().get(0).setSelected(false);
                    filter_coupons.setBackgroundResource(R.drawable.corner_line_grey);
                    couponsText.setTextColor(getResources().getColor(R.color.normal_wrod));
                } else {
                    filterData.getFilters().get(0).setSelected(true);
                    filter_coupons.setBackgroundResource(R.drawable.corner_bgblue_filter);
                    couponsText.setTextColor(getResources().getColor(R.color.bgBlue));
                }

            }
        });

        filter_mj.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (filterData.getFilters().get(1).isSelected()) {
                    filterData.getFilters().get(1).setSelected(false);
                    filter_mj.setBackgroundResource(R.drawable.corner_line_grey);
                    mjTxt.setTextColor(getResources().getColor(R.color.normal_wrod));
                } else {
                    filterData.getFilters().get(1).setSelected(true);
                    filter_mj.setBackgroundResource(R.drawable.corner_bgblue_filter);
                    mjTxt.setTextColor(getResources().getColor(R.color.bgBlue));
                }

            }
        });

        filter_zk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (filterData.getFilters().get(2).isSelected()) {
                    filterData.getFilters().get(2).setSelected(false);
                    filter_zk.setBackgroundResource(R.drawable.corner_line_grey);
                    zkTxt.setTextColor(getResources().getColor(R.color.normal_wrod));
                } else {
                    filterData.getFilters().get(2).setSelected(true);
                    filter_zk.setBackgroundResource(R.drawable.corner_bgblue_filter);
                    zkTxt.setTextColor(getResources().getColor(R.color.bgBlue));
                }

            }
        });

        filter_lm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                FilterEntity filterDa = filterData.getFilters().get(3);

                if (filterData.getFilters().get(3).isSelected()) {
                    filterData.getFilters().get(3).setSelected(false);
                    filter_lm.setBackgroundResource(R.drawable.corner_line_grey);
                    lmTxt.setTextColor(getResources().getColor(R.color.normal_wrod));
                } else {
                    filterData.getFilters().get(3).setSelected(true);
                    filter_lm.setBackgroundResource(R.drawable.corner_bgblue_filter);
                    lmTxt.setTextColor(getResources().getColor(R.color.bgBlue));
                }

            }
        });

        filter_pt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (filterData.getFilters().get(4).isSelected()) {
                    filterData.getFilters().get(4).setSelected(false);
                    filter_pt.setBackgroundResource(R.drawable.corner_line_grey);
                    ptTxt.setTextColor(getResources().getColor(R.color.normal_wrod));
                } else {
                    filterData.getFilters().get(4).setSelected(true);
                    filter_pt.setBackgroundResource(R.drawable.corner_bgblue_filter);
                    ptTxt.setTextColor(getResources().getColor(R.color.bgBlue));
                }

            }
        });


        // Confirm reports the whole filters list, selected and unselected entries alike, so the
        // listener must check isSelected on each entry.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemFilterClickListener != null) {
                    onItemFilterClickListener.onItemFilterClick(filterData.getFilters());
                }
                hide();
            }
        });

        // Reset clears the flag on every entry, not just the first five, then returns the five
        // chips to the grey style; it leaves the panel open and notifies no listener.
        filterReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < filterData.getFilters().size(); i++) {
                    filterData.getFilters().get(i).setSelected(false);
                }

                filter_coupons.setBackgroundResource(R.drawable.corner_line_grey);
                couponsText.setTextColor(getResources().getColor(R.color.normal_wrod));

                filter_mj.setBackgroundResource(R.drawable.corner_line_grey);
                mjTxt.setTextColor(getResources().getColor(R.color.normal_wrod));

                filter_zk.setBackgroundResource(R.drawable.corner_line_grey);
                zkTxt.setTextColor(getResources().getColor(R.color.normal_wrod));

                filter_lm.setBackgroundResource(R.drawable.corner_line_grey);
                lmTxt.setTextColor(getResources().getColor(R.color.normal_wrod));

                filter_lm.setBackgroundResource(R.drawable.corner_line_grey);
                lmTxt.setTextColor(getResources().getColor(R.color.normal_wrod));

                filter_pt.setBackgroundResource(R.drawable.corner_line_grey);
                ptTxt.setTextColor(getResources().getColor(R.color.normal_wrod));


            }
        });

    }

    /**
     * Only ever adds the highlight; a chip whose entry is unselected or missing keeps its inflated
     * default style. Example: with three filters, indices 3 and 4 fail the size check and are
     * skipped.
     */
    private void applyChipState(int index, LinearLayout chip, TextView text) {
        if (index < filterData.getFilters().size() && filterData.getFilters().get(index).isSelected()) {
            chip.setBackgroundResource(R.drawable.corner_bgblue_filter);
            text.setTextColor(getResources().getColor(R.color.bgBlue));
        }
    }

    /**
     * Opens the panel for a tab, switches it to another tab, or closes it when the open tab is
     * requested again. Example: with category open, show(POSITION_SORT) rotates the category arrow
     * down and the sort arrow up, and replaces the grid with the sort list without replaying the
     * slide-in.
     */
    public void show(int type) {
        if (isShowing && lastFilterPosition == type) {
            hide();
            return;
        }
        if (!isShowing) {
            viewMaskBg.setVisibility(View.VISIBLE);
            llContentListView.setVisibility(View.VISIBLE);
            // The height is known only after layout, so the slide-in waits for the next global
            // layout and removes its own listener first so that it runs once.
            llContentListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    llContentListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    panelHeight = llContentListView.getHeight();
                    // Starts one panel height above its resting place and moves to 0 over 200 ms.
                    ObjectAnimator.ofFloat(llContentListView, "translationY", -panelHeight, 0).setDuration(200).start();
                }
            });
        }
        isShowing = true;
        resetViewStatus();
        rotateArrowUp(type);
        // Rotates the previously open tab's arrow back down; with -1 nothing rotates.
        rotateArrowDown(lastFilterPosition);
        lastFilterPosition = type;

        // Drops the chip sheet from an earlier opening, so only the new content stays in the
        // panel.
        if (filterItemView != null) {
            llContentListView.removeView(filterItemView);
            filterItemView = null;
        }

        switch (type) {
            case POSITION_CATEGORY:
                // The opened tab gets the grey title colour and the selected arrow image, with the
                // colour read through mActivity.
                tvCategoryTitle.setTextColor(mActivity.getResources().getColor(R.color.grey_word));
                ivCategoryArrow.setImageResource(R.mipmap.screening_selected);
                if (issertch) {
                    setCategoryAdapter1();
                } else {
                    setCategoryAdapter();
                }
                break;
            case POSITION_SORT:
                tvSortTitle.setTextColor(mActivity.getResources().getColor(R.color.grey_word));
                ivSortArrow.setImageResource(R.mipmap.screening_selected);
                setSortAdapter();
                break;
            case POSITION_FILTER:
                tvFilterTitle.setTextColor(mActivity.getResources().getColor(R.color.grey_word));
                ivFilterArrow.setImageResource(R.mipmap.screening_selected);
                if (issertch) {
                    setFilterAdapter1();
                } else {
                    setFilterAdapter();
                }
                break;
            // The switch tab gets the chip sheet regardless of search mode, and rotateArrowUp has
            // no case for it.
            case POSITION_MORE:
                switchtext.setTextColor(mActivity.getResources().getColor(R.color.grey_word));
                switcharrow.setImageResource(R.mipmap.screening_selected);
                setFilterAdapter();
                break;
        }
    }


    /**
     * Closes the panel: rotates down the arrows of both the clicked tab and the open tab, resets
     * both positions to -1 and hides the mask. The panel slides up by panelHeight but is not made
     * GONE.
     */
    public void hide() {
        isShowing = false;
        resetViewStatus();
        rotateArrowDown(filterPosition);
        rotateArrowDown(lastFilterPosition);

        filterPosition = -1;
        lastFilterPosition = -1;

        viewMaskBg.setVisibility(View.GONE);
        ObjectAnimator.ofFloat(llContentListView, "translationY", 0, -panelHeight).setDuration(200).start();
    }

    /**
     * 设置数据
     *
     * @param context
     * @param filterData
     */
    public void setFilterData(Activity context, FilterData filterData) {
        // show and the panel builders read both values, so this must be called before the first
        // show; chip selections are written back into this same data object.
        mActivity = context;
        this.filterData = filterData;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Returns -1 after hide, or before any tap.
     */
    public int getFilterPosition() {
        return filterPosition;
    }

    /**
     * Only the first three tabs have arrows here; any other value, including -1 and POSITION_MORE,
     * does nothing.
     */
    private void rotateArrowUp(int type) {
        switch (type) {
            case POSITION_CATEGORY:
                rotateArrowUpAnimation(ivCategoryArrow);
                break;
            case POSITION_SORT:
                rotateArrowUpAnimation(ivSortArrow);
                break;
            case POSITION_FILTER:
                rotateArrowUpAnimation(ivFilterArrow);
                break;
        }
    }

    public void setTvCategoryTitle(String str) {
        tvCategoryTitle.setText(str);
    }

    public void setTvSortTitle(String str) {
        tvSortTitle.setText(str);
    }

    public void setTvFilterTitle(String str) {
        tvFilterTitle.setText(str);
    }

    public TextView getTvFilterTitle() {
        return tvFilterTitle;
    }

    private void rotateArrowDown(int type) {
        switch (type) {
            case POSITION_CATEGORY:
                rotateArrowDownAnimation(ivCategoryArrow);
                break;
            case POSITION_SORT:
                rotateArrowDownAnimation(ivSortArrow);
                break;
            case POSITION_FILTER:
                rotateArrowDownAnimation(ivFilterArrow);
                break;
        }
    }

    /**
     * Rotates from 0 to 180 degrees about the view's centre over 200 ms, and fillAfter keeps the
     * final angle once the animation ends. Null or non-visible views are skipped, so a hidden
     * filter arrow keeps its current angle.
     */
    public static void rotateArrowUpAnimation(ImageView iv) {
        if (iv == null) {
            return;
        } else {
            if (iv.getVisibility() != View.VISIBLE) {
                return;
            }
        }
        RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        iv.startAnimation(animation);
    }

    /**
     * Mirror of the up animation, turning from 180 back to 0 with the same skip rules.
     */
    public static void rotateArrowDownAnimation(ImageView iv) {
        if (iv == null) {
            return;
        } else {
            if (iv.getVisibility() != View.VISIBLE) {
                return;
            }
        }
        RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        iv.startAnimation(animation);
    }

    public void setOnLastClickListener(OnLastClickClickListener onFilterClickListener) {
        this.onLastClickListener = onFilterClickListener;
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public void setOnItemCategoryClickListener(OnItemCategoryClickListener onItemCategoryClickListener) {
        this.onItemCategoryClickListener = onItemCategoryClickListener;
    }

    public void setOnItemSortClickListener(OnItemSortClickListener onItemSortClickListener) {
        this.onItemSortClickListener = onItemSortClickListener;
    }

    public void setOnItemFilterClickListener(OnItemFilterClickListener onItemFilterClickListener) {
        this.onItemFilterClickListener = onItemFilterClickListener;
    }

    /**
     * Receives the tapped tab index, one of the POSITION constants.
     */
    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    public interface OnLastClickClickListener {
        void onFilterClick(int position);
    }

    /**
     * Receives the chosen category entity from the grid or from the search-mode list.
     */
    public interface OnItemCategoryClickListener {
        void onItemCategoryClick(FilterEntity filterEntity);
    }

    /**
     * Receives the sort choice, and in search mode also the single filter choice.
     */
    public interface OnItemSortClickListener {
        void onItemSortClick(FilterEntity filterEntity);
    }

    /**
     * Receives the full filter list when the chip sheet is confirmed.
     */
    public interface OnItemFilterClickListener {
        void onItemFilterClick(List<FilterEntity> entityList);
    }

}
