package com.norriro.play.main;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.main.Smooth.SmoothListView.SmoothListView;
import com.norriro.play.main.Smooth.SmoothListView.SmoothListViewFooter;
import com.norriro.play.main.Smooth.SmoothListView.SmoothListViewHeader;
import com.norriro.play.ui.base.WrapRecyclerView;

public class MainRecyclerView extends WrapRecyclerView {
    private Context mContext;
    private float mLastY = -1;
    private static final int SCROLLBACK_HEADER = 0;
    private static final int SCROLLBACK_FOOTER = 1;
    private static final float OFFSET_RADIO = 1.8f;
    
    private SmoothListViewHeader mHeaderView;
    private TextView mHeaderTimeView;
    private SmoothListViewFooter mFooterView;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;

    private int mScrollBack;
    private static final int PULL_LOAD_MORE_DELTA = 50;
    private int mHeaderViewHeight;

    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;
    
    private RelativeLayout mHeaderViewContent;
    private RecyclerView.OnScrollListener mScrollListener;
    private SmoothListView.ISmoothListViewListener mListViewListener;
    /**
     * target still to be reached after smoothScrollToPosition
     */
    private boolean mShouldScroll;
    private int mToPosition;
    
    
    private boolean mIsFooterReady = false;
    public MainRecyclerView(Context ctx) {
        super(ctx);
        this.mContext = ctx;
    
    }
    
    public MainRecyclerView(Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs);
        this.mContext = ctx;
    }
    
    public MainRecyclerView(Context ctx, @Nullable AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        this.mContext = ctx;
    }
    
    /**
     * enable or disable pull down refresh feature.
     */
    public void setRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // Requires initWithContext first; mHeaderViewContent is null until then.
        if (!mEnablePullRefresh) { // disable, hide the content
            mHeaderViewContent.setVisibility(View.INVISIBLE);
        } else {
            mHeaderViewContent.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Records the raw screen Y at touch down as the start point for later pull distance.
            mLastY = ev.getRawY();
        }
        return super.onInterceptTouchEvent(ev);
    }
    
    
    /**
     * stop refresh, reset header view.
     */
    public void stopRefresh() {
        if (mPullRefreshing == true) {
            mPullRefreshing = false;
            resetHeaderHeight();
        }
    }
    
    /**
     * reset header view's height.
     */
    private void resetHeaderHeight() {
        
        // mHeaderViewHeight is zero until the first global layout of the header, so every
        // non-negative height counts as above it before then.
        int height = mHeaderView.getVisiableHeight();
        if (height == 0) // not visible.
            mHeaderView.setVisiableHeight(0);
        // When not refreshing, a header pulled no further than its content height collapses fully.
        if (!mPullRefreshing && height <= mHeaderViewHeight) {
            mHeaderView.setVisiableHeight(0);
        }
        
        // While refreshing, an over-pulled header shrinks back to exactly its content height so
        // the refreshing state stays shown.
        if (mPullRefreshing && height > mHeaderViewHeight) {
            mHeaderView.setVisiableHeight(mHeaderViewHeight);
        }
        
        // scroll back to the top
        mScrollBack = SCROLLBACK_HEADER;
        smoothMoveToPosition(0);
        invalidate();
    }
    
    
    
    private void updateHeaderHeight(float delta) {
        // The sign is tested after the int cast, so values between -1 and 0 are left as they are;
        // the int cast below turns them into 0 anyway.
        if ((int) delta < 0) {
            delta = 0;
        }
        mHeaderView.setVisiableHeight((int) delta);
        if (mEnablePullRefresh && !mPullRefreshing) { // 未处于刷新状态，更新箭头
            // Pulling past the content height switches the header to STATE_READY; otherwise it
            // stays in or returns to STATE_NORMAL.
            if (mHeaderView.getVisiableHeight() > mHeaderViewHeight) {
                mHeaderView.setState(SmoothListViewHeader.STATE_READY);
            } else {
                mHeaderView.setState(SmoothListViewHeader.STATE_NORMAL);
            }
        }
    }
    
    /**
     * reset footer view's height.
     */
    private void resetFooterHeight() {
        int bottomMargin = mFooterView.getBottomMargin();
        // Only a footer with a positive bottom margin is reset; the margin is set back to
        // PULL_LOAD_MORE_DELTA, not to zero.
        if (bottomMargin > 0) {
            mScrollBack = SCROLLBACK_FOOTER;
            // 使得一次滑动充满界面
            scrollToPosition(mAdapter.getItemCount()-1);
            mFooterView.setBottomMargin(PULL_LOAD_MORE_DELTA);
            invalidate();
        }
    }
    
    /**
     * update footer height according the scroll height.
     */
    private void updateFooterHeight(float delta) {
        // The delta is added to the current margin; past PULL_LOAD_MORE_DELTA the margin is
        // clamped to 50 and the footer switches to STATE_READY.
        int height = mFooterView.getBottomMargin() + (int) delta;
        // Nothing changes while load more is off or a load is already running.
        if (mEnablePullLoad && !mPullLoading) {
            if (height > PULL_LOAD_MORE_DELTA) { // height enough to invoke load more.
                mFooterView.setState(SmoothListViewFooter.STATE_READY);
                mFooterView.setBottomMargin(PULL_LOAD_MORE_DELTA);
            } else {
                mFooterView.setState(SmoothListViewFooter.STATE_NORMAL);
                mFooterView.setBottomMargin(height);
            }
        }
    }
    
    
    /**
     * start refresh, show the refreshing header.
     */
    public void startReashView() {
        // Sets the visible height to 195 after the int cast, so a refresh started from code shows
        // the header without any drag.
        updateHeaderHeight(195.55556f);
        
        invokeOnScrolling();
        // The flag is set only after updateHeaderHeight, which skips its state change while
        // refreshing; STATE_REFRESHING is then set directly.
        mPullRefreshing = true;
        mHeaderView.setState(SmoothListViewHeader.STATE_REFRESHING);
        resetHeaderHeight();
    }
    
    /**
     * stop load more, reset footer state.
     */
    public void stopLoadMore() {
        if (mPullLoading == true) {
            mPullLoading = false;
            mFooterView.setState(SmoothListViewFooter.STATE_NORMAL);
        }
    }
    
    /**
     * invoke when scrolling.
     */
    private void invokeOnScrolling() {
        // Only listeners of this class's OnSmoothScrollListener type are called; the cast target
        // is the SmoothListView nested type.
        if (mScrollListener instanceof OnSmoothScrollListener) {
            SmoothListView.OnSmoothScrollListener l = (SmoothListView.OnSmoothScrollListener) mScrollListener;
            l.onSmoothScrolling(this);
        }
    }
    
    public abstract static class OnSmoothScrollListener extends RecyclerView.OnScrollListener {
        public abstract void onSmoothScrolling(View view);
    }
    
    /**
     * set last refresh time.
     * 
     * @param time
     *            format string
     */
    public void setRefreshTime(String time) {
        mHeaderTimeView.setText(time);
    }
    
    /**
     * enable or disable pull up load more feature.
     */
    public void setLoadMoreEnable(boolean enable) {
        // The footer is added to the list only once, however often this is called; initWithContext
        // must run first or mFooterView is null.
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooterView);
        }
        mEnablePullLoad = enable;
        if (!mEnablePullLoad) {
            mFooterView.hide();
            mFooterView.setOnClickListener(null);
        } else {
            // Enabling clears any running load, so a stale loading state cannot block the next
            // click.
            mPullLoading = false;
            mFooterView.show();
            mFooterView.setState(SmoothListViewFooter.STATE_NORMAL);
            // click on the footer invokes load more.
            mFooterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }
    
    /**
     * start load more.
     */
    private void startLoadMore() {
        // Set before the callback so the listener may call stopLoadMore from inside onLoadMore.
        mPullLoading = true;
        mFooterView.setState(SmoothListViewFooter.STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    public void setFooterView(String footerTextView) {
        if (mFooterView != null) {
            mFooterView.setHintView(footerTextView);
        }
    }
    
    /**
     * set smooth listview listener.
     */
    public void setSmoothListViewListener(SmoothListView.ISmoothListViewListener l) {
        mListViewListener = l;
    }


    /**
     * create the header and footer views.
     */
    public void initWithContext(Context context) {
        
        mHeaderView = new SmoothListViewHeader(context);
        mHeaderViewContent = (RelativeLayout) mHeaderView.findViewById(R.id.smoothlistview_header_content);
        
        mHeaderTimeView = (TextView) mHeaderView.findViewById(R.id.smoothlistview_header_time);

        addHeaderView(mHeaderView);
        
        // init footer view
        mFooterView = new SmoothListViewFooter(context);
        // init header height
        mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Reads the content height after the first layout and unregisters, so it is
                // measured only once.
                mHeaderViewHeight = mHeaderViewContent.getHeight();
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }
    
 /**
     * Move to the particular position.
      * Scroll so that an item touches the top of the screen
    *  top == 0, other then touches the bottom
    */
    public void smoothMoveToPosition(int toPosition) {
        // 第一个可见位置
        int firstItem = getChildLayoutPosition(getChildAt(0));
        // 最后一个可见位置
        int lastItem = getChildLayoutPosition(getChildAt(getChildCount() - 1));
        
        // smoothScrollToPosition only brings a target into view, so an item already visible must
        // be moved with smoothScrollBy instead.
        if (toPosition < firstItem) {
            // 如果跳转位置在第一位置之前
            smoothScrollToPosition(toPosition);
        } else if (toPosition <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前
            // smoothScrollToPosition是不会有效果的
            int dPosition = toPosition - firstItem;
            // Layout positions of visible children are consecutive from firstItem, so the offset
            // doubles as a child index; the bounds check guards against an empty or partly laid
            // out child list.
            if (dPosition >= 0 && dPosition < getChildCount()) {
                // The child's top relative to this view is the exact distance to scroll, so it
                // ends flush with the top edge.
                int movePosition = getChildAt(dPosition).getTop();
                smoothScrollBy(0, movePosition);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            smoothScrollToPosition(toPosition);
            // Scrolling to a position below the last visible item stops once it appears at the
            // bottom; the target is kept so a later step can finish moving it to the top.
            mToPosition = toPosition;
            mShouldScroll = true;
        }
    }

}
