/*
 * Hands a picture path to the Luban library, which reports the compressed file or an error to the
 * given listener instead of returning a result.
 */
package com.norriro.play.live.base.utils;

import android.content.Context;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Compression of picked pictures before upload.
 */
public class ImageSelecteUtil {

    /** Compresses the image at path with Luban; the listener hears the smaller file. */
    public static void useLuBanCompress(Context context, String path, OnCompressListener listener) {
        Luban.with(context).load(path).setCompressListener(listener).launch();
    }
}
