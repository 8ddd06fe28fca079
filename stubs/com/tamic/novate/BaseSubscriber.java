/*
 * Stand-in for Novate (com.tamic.novate), which no registry serves: a small working replacement
 * with only what the app calls, doing real HTTP over the served OkHttp, Retrofit and RxJava 1.
 */
package com.tamic.novate;

import rx.Subscriber;

/** A subscriber that receives failures as com.tamic.novate.Throwable, with Novate's codes. */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    public abstract void onError(Throwable e);

    @Override
    public void onError(java.lang.Throwable e) {
        onError(Throwable.of(e));
    }

    @Override
    public void onCompleted() {
    }
}
