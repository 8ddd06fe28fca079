/*
 * Keeps a reference to the view it drives; attachView replaces it and detachView clears it.
 */
package com.norriro.play.base.presenter;

import android.content.Context;

/**
 * Presenter base: holds the view it drives and, where given, a context for requests.
 */
public class BasePresenter<V> implements Presenter<V> {

    protected V mView;
    protected Context mContext;

    /**
     * With this constructor, mContext stays null.
     */
    public BasePresenter(V view) {
        this.mView = view;
    }

    public BasePresenter(V view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // After detaching, mView is null, so any later callback must check it before use.
        this.mView = null;
    }
}
