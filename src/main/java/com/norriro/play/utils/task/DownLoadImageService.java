/*
 * Like the bitmap service, but downloadOnly makes Glide keep the source in its disk cache. get
 * blocks and returns that cached File, which goes to the File form of onDownLoadSuccess. Each run
 * calls exactly one callback method, on the worker thread.
 */
package com.norriro.play.utils.task;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.norriro.play.utils.LogUtils;

import java.io.File;

public class DownLoadImageService implements Runnable {
    private Context context;
    private ImageDownLoadCallBack callBack;
    private String url;
    private File currentFile = null;

    public DownLoadImageService(Context context,String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void run() {
        File mbitmap = null;
        try {
            LogUtils.d(Thread.currentThread().getName());
            mbitmap = Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // A null result, whether from an exception or from an empty get, is reported as a
            // failure.
            if (mbitmap != null){
                callBack.onDownLoadSuccess(mbitmap);
            }else {
                callBack.onDownLoadFailed();
            }
        }
    }
}
