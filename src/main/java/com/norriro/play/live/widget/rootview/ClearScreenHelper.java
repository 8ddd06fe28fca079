/*
 * The constructor registers a swipe listener on the root view, and the views to move are added
 * with bind. Each accepted swipe runs slide, which animates translationX of every bound view and
 * then notifies the IClearEvent. The cleared flag holds the current state and decides which swipes
 * are acted on.
 */
package com.norriro.play.live.widget.rootview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Clears a live room's screen: a swipe to the right on the root slides the bound views off to the
 * right, a swipe to the left brings them back; the IClearEvent hears the end of each.
 */
public class ClearScreenHelper {
    private static final long DURATION_MS = 300;

    private final List<View> views = new ArrayList<>();
    /**
     * Display width in pixels, read once; it is the distance each view travels.
     */
    private final int screenWidth;
    private IClearEvent clearEvent;
    private boolean cleared;

    public ClearScreenHelper(Context context, IClearRootView rootView) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        rootView.setOnSwipeListener(new IClearRootView.OnSwipeListener() {
            @Override
            public void onSwipe(boolean toRight) {
                // Only a swipe toward the other state acts. With cleared false, a right swipe
                // clears and a left swipe is ignored; once cleared, only a left swipe restores.
                if (toRight != cleared) {
                    slide(toRight);
                }
            }
        });
    }

    public void bind(View... views) {
        Collections.addAll(this.views, views);
    }

    public void setIClearEvent(IClearEvent clearEvent) {
        this.clearEvent = clearEvent;
    }

    private void slide(final boolean clear) {
        // Set before the animation starts, so a swipe during the animation is judged against the
        // new state.
        cleared = clear;
        // Always runs from one end to the other, not from the current offset. On a 1080-pixel-wide
        // display, clearing goes from 0 to 1080 and restoring from 1080 to 0, over 300 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(clear ? 0 : screenWidth, clear ? screenWidth : 0);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                for (View view : views) {
                    view.setTranslationX((Float) animation.getAnimatedValue());
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (clearEvent == null) {
                    return;
                }
                if (clear) {
                    clearEvent.onClearEnd();
                } else {
                    clearEvent.onRecovery();
                }
            }
        });
        animator.start();
    }
}
