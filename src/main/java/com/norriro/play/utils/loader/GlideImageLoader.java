/*
 * Loads banner images with Glide. It uses GIF decoding when the path string contains .gif and
 * bitmap decoding otherwise. Both branches load through the application context, so the load does
 * not follow the calling activity's lifecycle. Both cache the decoded resource on disk.
 */
package com.norriro.play.utils.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.loader.ImageLoader;

/**
 * 此类用于Banner展示的图片
 */
public class GlideImageLoader extends ImageLoader {

    private boolean hascorner = false;

    public GlideImageLoader setHascorner(boolean hascorner) {
        this.hascorner = hascorner;
        return this;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // gifindex stays -1 when path is not a String or is null, because the failed cast or
        // indexOf throws and is swallowed; such paths load as bitmaps.
        int gifindex = -1;
        try {
            String str = (String) path;
            gifindex = str.indexOf(".gif");
        } catch (Exception e) {
        }
        // The match is a substring search anywhere in the path, so img.gif?w=10 gives index 3 and
        // loads as a GIF.
        if (gifindex == -1)
            ((RequestBuilder) Glide.with(context.getApplicationContext()).asBitmap().load(path).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
        else
            ((RequestBuilder) Glide.with(context.getApplicationContext()).asGif().load(path).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);

    }

}
