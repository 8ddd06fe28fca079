/*
 * Gives a fragment a presenter of type P, ready for its later lifecycle steps.
 */
package com.norriro.play.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Fragment base with a presenter, created in onCreate, before the view and initViews.
 */
public abstract class BaseMvpFragment<P> extends BaseFragment {

    protected P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is already set for everything the base class runs
        // from that point on.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();
}
