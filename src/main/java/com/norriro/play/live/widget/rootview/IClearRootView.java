/*
 * ClearScreenHelper sets the single listener in its constructor, and RelativeRootView calls it
 * when a finger lifts after a horizontal swipe.
 */
package com.norriro.play.live.widget.rootview;

/**
 * Root view of a live room that reports horizontal swipes across it, for ClearScreenHelper.
 */
public interface IClearRootView {

    void setOnSwipeListener(OnSwipeListener listener);

    interface OnSwipeListener {
        /** A horizontal swipe ended; toRight is true for a swipe to the right. */
        void onSwipe(boolean toRight);
    }
}
