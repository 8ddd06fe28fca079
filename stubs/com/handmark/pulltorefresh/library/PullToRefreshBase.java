// Stand-in for handmark Android-PullToRefresh (com.handmark.pulltorefresh.library), which no
// registry serves: a LinearLayout around a scrolling view. Pulling that view past its start or
// end (as the mode allows) shows a text indicator; released past the trigger distance, the pull
// is reported once to the pull-event listener and, with a refresh listener, starts a refresh
// that lasts until onRefreshComplete.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        PULL_FROM_START, PULL_FROM_END
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    /** The indicator: a text line inside a frame that collapses while the line is hidden. */
    protected static class LoadingLayout extends FrameLayout implements ILoadingLayout {
        private final TextView text;
        private CharSequence pullLabel;
        private CharSequence releaseLabel = "松开刷新…";
        private CharSequence refreshingLabel = "正在加载…";
        private CharSequence lastUpdatedLabel;

        LoadingLayout(Context context, CharSequence pullLabel) {
            super(context);
            this.pullLabel = pullLabel;
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            text.setPadding(0, padding, 0, padding);
            text.setVisibility(GONE);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        void show(State state) {
            CharSequence label = state == State.PULL_TO_REFRESH ? pullLabel
                    : state == State.RELEASE_TO_REFRESH ? releaseLabel : refreshingLabel;
            text.setText(lastUpdatedLabel == null ? label : label + "\n" + lastUpdatedLabel);
            text.setVisibility(state == State.RESET ? GONE : VISIBLE);
        }

        @Override
        public void setLastUpdatedLabel(CharSequence label) {
            lastUpdatedLabel = label;
        }

        @Override
        public void setPullLabel(CharSequence label) {
            pullLabel = label;
        }

        @Override
        public void setRefreshingLabel(CharSequence label) {
            refreshingLabel = label;
        }

        @Override
        public void setReleaseLabel(CharSequence label) {
            releaseLabel = label;
        }
    }

    protected final LoadingLayout mHeaderLayout;
    protected final LoadingLayout mFooterLayout;
    private final T mRefreshableView;
    private Mode mMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    private OnRefreshListener2<T> mOnRefreshListener;
    private OnPullEventListener<T> mOnPullEventListener;

    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    /** The direction of the pull under way, or null. */
    private Mode pulling;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * context.getResources().getDisplayMetrics().density;
        mHeaderLayout = new LoadingLayout(context, "下拉刷新…");
        mFooterLayout = new LoadingLayout(context, "上拉加载更多…");
        mRefreshableView = createRefreshableView(context, attrs);
        // Only the scrolling view is added here. The library adds the header and footer indicators
        // to this layout itself. In this stub they appear only where createRefreshableView places
        // them.
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes the scrolling view; it may place mHeaderLayout and mFooterLayout inside itself. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        mOnPullEventListener = listener;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    /** The texts of the start indicator, the end one, or both. */
    public ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                for (LoadingLayout layout : chosen()) layout.setLastUpdatedLabel(label);
            }

            @Override
            public void setPullLabel(CharSequence label) {
                for (LoadingLayout layout : chosen()) layout.setPullLabel(label);
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                for (LoadingLayout layout : chosen()) layout.setRefreshingLabel(label);
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                for (LoadingLayout layout : chosen()) layout.setReleaseLabel(label);
            }

            private LoadingLayout[] chosen() {
                return includeStart && includeEnd ? new LoadingLayout[]{mHeaderLayout, mFooterLayout}
                        : includeStart ? new LoadingLayout[]{mHeaderLayout}
                        : includeEnd ? new LoadingLayout[]{mFooterLayout} : new LoadingLayout[0];
            }
        };
    }

    /** Ends the refresh under way and hides the indicator. */
    public void onRefreshComplete() {
        if (mState == State.REFRESHING) {
            setState(State.RESET, pulling);
            pulling = null;
        }
    }

    /**
     * The library tells the pull-event listener of every state change at this point. This stub
     * calls it only once, in release(), on a triggered release.
     */
    private void setState(State state, Mode direction) {
        mState = state;
        (direction == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout).show(state);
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

    /** Follows a pull past the view's start or end; true while one is under way. */
    private boolean trackPull(MotionEvent ev) {
        if (mState == State.REFRESHING) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pulling == null) {
                    if (mMode == Mode.PULL_FROM_START && dy > touchSlop && !mRefreshableView.canScrollVertically(-1)) {
                        pulling = Mode.PULL_FROM_START;
                    } else if (mMode == Mode.PULL_FROM_END && dy < -touchSlop && !mRefreshableView.canScrollVertically(1)) {
                        pulling = Mode.PULL_FROM_END;
                    }
                }
                // The library scrolls the layout so the content follows the finger. This stub only
                // changes the indicator's text and visibility, and the scrolling view does not
                // move.
                if (pulling != null) {
                    float distance = pulling == Mode.PULL_FROM_START ? dy : -dy;
                    setState(distance >= triggerDistance ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH, pulling);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling != null) {
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP && mState == State.RELEASE_TO_REFRESH);
                }
                break;
            default:
                break;
        }
        return pulling != null;
    }

    private void release(boolean triggered) {
        Mode direction = pulling;
        if (triggered && mOnPullEventListener != null) {
            mOnPullEventListener.onPullEvent(this, State.RELEASE_TO_REFRESH, direction);
        }
        if (triggered && mOnRefreshListener != null) {
            setState(State.REFRESHING, direction);
            if (direction == Mode.PULL_FROM_START) {
                mOnRefreshListener.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener.onPullUpToRefresh(this);
            }
        } else {
            setState(State.RESET, direction);
            pulling = null;
        }
    }
}
