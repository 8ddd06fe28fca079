/*
 * Runs the subclass hooks only when the view exists and the page is visible. It checks in each of
 * the two callbacks that can complete that pair of conditions.
 */
package com.norriro.play.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Presenter fragment for a ViewPager page: tells its subclass when the page is first shown
 * (onFragmentFirst) and each time it is shown (onFragmentVisble), once its view exists.
 */
public abstract class BaseLazyLoadFragment<P> extends BaseMvpFragment<P> {

    private boolean viewCreated;
    /**
     * Not reset in onDestroyView, so onFragmentFirst runs once per fragment instance, even when
     * the view is rebuilt.
     */
    private boolean shownBefore;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // The hint can be set before the view exists, so a page that is already visible is handled
        // here instead of in setUserVisibleHint.
        if (getUserVisibleHint()) {
            dispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        if (!shownBefore) {
            shownBefore = true;
            onFragmentFirst();
        }
        onFragmentVisble();
    }

    public void onFragmentFirst() {
    }

    public void onFragmentVisble() {
    }

    @Override
    public void onDestroyView() {
        // Cleared so that a visibility change while the view is gone calls no hook.
        viewCreated = false;
        super.onDestroyView();
    }
}
