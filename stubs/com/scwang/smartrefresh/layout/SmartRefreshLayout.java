// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: a
// FrameLayout around one content view. Pulling the content down at its top starts a refresh;
// pulling it up at its end (or, with auto load-more, scrolling a RecyclerView content to its end)
// starts a load-more. finishRefresh/finishLoadmore end them, and the no-more-data state holds
// until resetNoMoreData.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2, FINISHING = 3;
    /** How long the layout stays closing after a finish; autoRefresh is ignored meanwhile. */
    private static final long FINISH_MILLIS = 300;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableAutoLoadmore = true;
    private boolean noMoreData;
    private int state = IDLE;

    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    /** 1 while the content is pulled down, -1 while it is pulled up, 0 otherwise. */
    private int direction;

    /** Auto load-more: a RecyclerView content scrolled forward to its end loads more. */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // Only a RecyclerView child gets auto load-more here. The library also loads more when
            // other scrollable contents, such as a ListView, reach their end.
            if (dy > 0 && enableAutoLoadmore && !view.canScrollVertically(1)) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) {
            return false;
        }
        state = REFRESHING;
        post(new Runnable() {
            @Override
            public void run() {
                if (state == REFRESHING && refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        finish(REFRESHING);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        finish(LOADING);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmoreWithNoMoreData() {
        finish(LOADING);
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    private void finish(int from) {
        if (state != from) {
            return;
        }
        state = FINISHING;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == FINISHING) {
                    state = IDLE;
                }
            }
        }, FINISH_MILLIS);
    }

    private void startRefresh() {
        if (state == IDLE && enableRefresh) {
            state = REFRESHING;
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        }
    }

    private void startLoadmore() {
        if (canLoadmore()) {
            state = LOADING;
            loadmoreListener.onLoadmore(this);
        }
    }

    private boolean canLoadmore() {
        return state == IDLE && enableLoadmore && !noMoreData && loadmoreListener != null;
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(scrollListener);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackPull(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackPull(ev);
        return true;
    }

    /** Follows a pull past the content's edge; true while one is under way. */
    private boolean trackPull(MotionEvent ev) {
        View content = getContent();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0 && content != null) {
                    if (dy > touchSlop && state == IDLE && enableRefresh && !content.canScrollVertically(-1)) {
                        direction = 1;
                    } else if (dy < -touchSlop && canLoadmore() && !content.canScrollVertically(1)) {
                        direction = -1;
                    }
                }
                if (direction != 0) {
                    // Only the content moves, by half the finger's travel, so a 100 px drag shifts
                    // it 50 px. No header or footer indicator is drawn in the gap, unlike the
                    // library, which shows one there while pulling.
                    content.setTranslationY(direction * Math.max(0f, direction * dy) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (direction != 0) {
                    content.setTranslationY(0);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && direction * dy >= triggerDistance) {
                        if (direction > 0) {
                            startRefresh();
                        } else {
                            startLoadmore();
                        }
                    }
                }
                direction = 0;
                break;
            default:
                break;
        }
        return direction != 0;
    }
}
