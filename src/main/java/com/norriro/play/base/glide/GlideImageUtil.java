/*
 * Wraps Glide loading behind one lazily created shared instance, with plain, rounded, circular and
 * blurred variants. Most overloads only build RequestOptions and pass them to showImageView with
 * options, which skips the load when the context is null or is a destroyed Activity. The blur
 * variant repeats that check itself. loadImgReadyListener notifies a callback once a load ends,
 * whatever the outcome.
 */
package com.norriro.play.base.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.norriro.play.live.base.utils.AppUtil;
import com.norriro.play.live.base.utils.CircleTransform;
import com.norriro.play.live.base.utils.GlideBlurTransformer;

public class GlideImageUtil<T> {
    private static final String TAG = "GlideImageUtil";
    /**
     * Created on the first getInstance call; callers use the raw type, so any model Glide accepts
     * can be passed.
     */
    private static GlideImageUtil instance;

    public static GlideImageUtil getInstance() {
        if (instance == null) {
            instance = new GlideImageUtil();
        }
        return instance;
    }

    public void showImageView(Context context, T url, ImageView imageView) {
        showImageView(context, url, imageView, new RequestOptions());
    }

    /**
     * Transformed resources are cached on disk, cross-fades are off and the image is
     * center-cropped.
     */
    @SuppressLint("NewApi")
    public void showImageView(Context context, T url, ImageView imageView, int errorResId, int placeholderResId) {
        // errorResId is passed to error and placeholderResId to placeholder.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeholderResId)
                .error(errorResId)
                .dontAnimate()
                .centerCrop();
        showImageView(context, url, imageView, options);
    }

    /**
     * The plain, rounded and circular overloads all end here.
     */
    @SuppressLint("NewApi")
    public void showImageView(Context context, T url, ImageView imageView, RequestOptions options) {
        //加载ROM中漏洞的处理,可能activity已经death了
        if (context != null) {
            if (context instanceof Activity) {
                // Glide fails when loading into a destroyed Activity
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
            // Glide.with(context) ties the request to that context's lifecycle.
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }


    @SuppressLint("NewApi")
    public void showRoundImageView(Context context, T url, ImageView imageView) {
        // Default corner radius of 4 dp, converted to pixels by AppUtil.dip2px.
        showRoundImageView(context, url, imageView, 4);
    }

    @SuppressLint("NewApi")
    public void showRoundImageView(Context context, T url, ImageView imageView, int dpSize) {
        // Center crop runs before rounding, so corners are cut from the cropped bitmap.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(AppUtil.dip2px(dpSize)));
        showImageView(context, url, imageView, options);
    }

    /**
     * 默认参数的圆形图片，不设置边框
     *
     * @param t
     * @param imageView
     */

    @SuppressLint("NewApi")
    public void showCircleImageView(Context context, T t, ImageView imageView) {
        showCircleImageView(context, t, imageView, 0, 0);
    }

    /**
     * @param t
     * @param imageView
     * @param borderWidth
     * @param borderColor
     */
    @SuppressLint("NewApi")
    public void showCircleImageView(Context context, T t, ImageView imageView, int borderWidth, int borderColor) {
        // Disk caching is off for circular loads, so each call fetches and transforms the source
        // again unless Glide's memory cache holds it.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .transforms(new CircleTransform(borderWidth, borderColor));
        showImageView(context, t, imageView, options);
    }

    /**
     * 采用默认的模糊半径
     *
     * @param url
     * @param imageView
     */

    @SuppressLint("NewApi")
    public void showBlurImageView(Context context, T url, ImageView imageView) {
        // Defaults to radius 40 and sampling 1, passed straight to GlideBlurTransformer.
        showBlurImageView(context, url, imageView, 40, 1);
    }

    /**
     * @param url
     * @param imageView
     * @param radius    设置模糊半径
     * @param sampling  设置模糊参数，设置大一点可以整体模糊到发毛
     */

    @SuppressLint("NewApi")
    public void showBlurImageView(Context context, T url, ImageView imageView, int radius, int sampling) {
        if (context != null) {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
            // bitmapTransform builds options with only the blur, so blurred loads have no
            // placeholder or error image.
            Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new GlideBlurTransformer(context, radius, sampling))).into(imageView);
        }
    }


    /**
     * loadReady fires on both failure and success. Returning false still lets Glide set the error
     * or loaded drawable into the view.
     */
    public void loadImgReadyListener(Context context, T t, RequestOptions options, ImageView imageView, LoadImgReadyListener listener) {
        Glide.with(context)
                .load(t)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        listener.loadReady();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        listener.loadReady();
                        return false;
                    }
                })
                .into(imageView);
    }

}
