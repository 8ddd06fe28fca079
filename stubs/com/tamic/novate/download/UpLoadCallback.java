/*
 * Stand-in for Novate (com.tamic.novate), which no registry serves: a small working replacement
 * with only what the app calls, doing real HTTP over the served OkHttp, Retrofit and RxJava 1.
 */
package com.tamic.novate.download;

/** Hears how far an upload has got. */
public interface UpLoadCallback {
    /** progress in percent, speed in bytes a second, done once the whole body is sent. */
    void onProgress(Object tag, int progress, long speed, boolean done);
}
