/*
 * Generic presenter contract: attachView binds a view of type V, and detachView unbinds it without
 * taking an argument.
 */
package com.norriro.play.base.presenter;

public interface Presenter<V> {
    void attachView(V view);
    void detachView();
}
