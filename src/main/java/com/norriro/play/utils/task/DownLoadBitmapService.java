/*
 * Runnable that fetches one URL as a full-size bitmap through Glide and reports the result to the
 * callback. get() blocks until the load finishes, so run has to execute on a worker thread, not
 * the main thread. Each run invokes exactly one callback method, and it does so on that worker
 * thread.
 */
package com.norriro.play.utils.task;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.norriro.play.utils.LogUtils;

public class DownLoadBitmapService implements Runnable {
    private Context context;
    private ImageDownLoadCallBack callBack;
    private String url;

    public DownLoadBitmapService(Context context,String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void run() {
        Bitmap mbitmap = null;
        try {
            // Logs the worker thread's name, which shows where the blocking load ran.
            LogUtils.d(Thread.currentThread().getName());
            mbitmap = Glide.with(context).asBitmap()
                    .load(url)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Any exception, interruption included, leaves mbitmap null and is reported as a
            // failure.
            if (mbitmap != null){
                callBack.onDownLoadSuccess(mbitmap);
            }else {
                callBack.onDownLoadFailed();
            }
        }
    }
}
