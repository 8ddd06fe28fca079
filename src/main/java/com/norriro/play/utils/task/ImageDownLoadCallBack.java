/*
 * Receives download results: success carries a Bitmap or a File, depending on which service ran;
 * failure carries nothing.
 */
package com.norriro.play.utils.task;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownLoadCallBack {
    void onDownLoadSuccess(Bitmap mbitmap);

    void onDownLoadFailed();

    void onDownLoadSuccess(File mbitmap);
}
