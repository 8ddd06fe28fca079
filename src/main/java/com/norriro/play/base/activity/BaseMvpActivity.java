/*
 * Gives an activity a presenter of type P.
 */
package com.norriro.play.base.activity;

import android.os.Bundle;

/**
 * Activity base with a presenter, created before the layout and initView.
 */
public abstract class BaseMvpActivity<P> extends BaseCommonActivity {

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, which calls initView, so the presenter already exists
        // there; createPresenter itself runs before any layout is set.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();
}
