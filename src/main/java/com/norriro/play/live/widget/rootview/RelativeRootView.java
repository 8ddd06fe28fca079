/*
 * Touch handling runs in two stages. onInterceptTouchEvent watches the gesture while the children
 * still get it, and takes the gesture once isSwipe holds. onTouchEvent then sees the rest and
 * reports the swipe on lift. Both stages share downX and downY, which are set on each down.
 */
package com.norriro.play.live.widget.rootview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * RelativeLayout root of a live room: a mainly horizontal drag across it, also one that starts on a
 * child, is taken from the children and reported as a swipe when the finger lifts.
 */
public class RelativeRootView extends RelativeLayout implements IClearRootView {
    /**
     * The smallest horizontal distance, in pixels, that counts as a drag on this device.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private OnSwipeListener listener;

    public RelativeRootView(Context context) {
        this(context, null);
    }

    public RelativeRootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Once this returns true, the rest of the gesture goes to onTouchEvent and the child
            // that had it gets a cancel.
            return isSwipe(ev);
        }
        // A down is never intercepted, so children still receive taps.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && isSwipe(ev) && listener != null) {
            // The direction comes only from the lift point compared with the down point, not from
            // the path in between.
            listener.onSwipe(ev.getX() > downX);
        }
        super.onTouchEvent(ev);
        // Kept to the end of the gesture, so a swipe over empty space is seen too.
        return true;
    }

    /**
     * The horizontal move must pass the slop and be more than twice the vertical move. With a slop
     * of 16, dx 40 and dy 15 is a swipe; dx 40 and dy 25 is not.
     */
    private boolean isSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        return dx > touchSlop && dx > 2 * Math.abs(ev.getY() - downY);
    }
}
