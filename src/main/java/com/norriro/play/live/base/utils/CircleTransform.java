/*
 * Supplies Glide with a circle crop of a bitmap, with an optional ring drawn on top, plus the key,
 * equals and hashCode that Glide uses to cache and compare the transformation. All four depend on
 * the same two fields, so a new setting must be added to each of them, or different
 * transformations would share one cached result. With a border width of 0 the result is the plain
 * circle crop.
 */
package com.norriro.play.live.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that crops an image to a circle, with an optional ring of borderWidth
 * pixels in borderColor (avatars).
 */
public class CircleTransform extends BitmapTransformation {

    /**
     * Part of both the cache key and the hash; changing what this class draws without changing
     * this key lets old cached images be served.
     */
    private static final String ID = "com.norriro.play.live.base.utils.CircleTransform";

    private final int borderWidth;
    private final int borderColor;

    public CircleTransform() {
        this(0, 0);
    }

    public CircleTransform(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop may come from Glide's bitmap pool, and the ring is then drawn straight onto
        // that same bitmap.
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (borderWidth > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            // The radius is half the shorter side, so on a non-square bitmap the ring still fits
            // inside it.
            float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
            // A stroke is centred on its path, so drawing at radius - borderWidth / 2 keeps the
            // ring inside the edge: at 100 px with a border of 4, the circle sits at 48 and the
            // stroke covers 46 to 50.
            new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - borderWidth / 2f, paint);
        }
        return circle;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The two ints fill the 8 bytes, so each border width and color gets its own cache entry.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array());
    }

    @Override
    public boolean equals(Object o) {
        // Must agree with the cache key: equal transformations have to produce identical output.
        return o instanceof CircleTransform && ((CircleTransform) o).borderWidth == borderWidth
                && ((CircleTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * borderWidth + 961 * borderColor;
    }
}
