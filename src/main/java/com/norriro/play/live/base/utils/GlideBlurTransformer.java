/*
 * Gives Glide a blur transformation: the bitmap is shrunk into a pooled bitmap, then smoothed with
 * two box-blur passes. Each pass blurs along rows and writes its result turned, so the second pass
 * blurs the original columns and turns the image back upright. Radius and sampling form the cache
 * key, equals and hashCode, so two instances with equal values share cached results. The output
 * size depends only on the source and sampling; outWidth and outHeight are ignored.
 */
package com.norriro.play.live.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs an image: it is scaled down by sampling, then box-blurred
 * across and down with the given radius in pixels (background of live rooms).
 */
public class GlideBlurTransformer extends BitmapTransformation {

    private static final String ID = "com.norriro.play.live.base.utils.GlideBlurTransformer";

    private final int radius;
    private final int sampling;

    public GlideBlurTransformer(Context context, int radius, int sampling) {
        this.radius = radius;
        // Sampling below 1 is raised to 1, which also keeps the divisions below from dividing by
        // zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // E.g. a 1080 x 720 source with sampling 4 gives 270 x 180; the floor of 1 keeps a tiny
        // source from giving a zero-sized bitmap.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas draws the whole source into the smaller bitmap, and the filter flag
        // smooths that downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        if (radius > 0) {
            // Two buffers are needed because each pass writes turned output and cannot overwrite
            // its own input.
            int[] pixels = new int[width * height];
            int[] turned = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            blurRowsAndTurn(pixels, turned, width, height, radius);
            // The second pass swaps width and height, so it reads the turned image and writes it
            // back in the original w x h order in pixels.
            blurRowsAndTurn(turned, pixels, height, width, radius);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return bitmap;
    }

    /**
     * Averages each pixel of a w x h image with the radius pixels on either side in its row (edges
     * repeated), writing the result turned (h x w), so a second call blurs the columns.
     */
    private static void blurRowsAndTurn(int[] in, int[] out, int w, int h, int radius) {
        // The window size, e.g. radius 2 averages 5 pixels.
        int div = 2 * radius + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, r = 0, g = 0, b = 0;
            // Fills the window for x = 0; indices before the row start are clamped, so for radius
            // 2 they read pixels 0, 0, 0, 1 and 2.
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + Math.min(Math.max(i, 0), w - 1)];
                // The unsigned shift keeps alpha in 0 to 255 even when its top bit is set.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // Writing at x * h + y turns the image; integer division rounds each averaged
                // channel down.
                out[x * h + y] = (a / div) << 24 | (r / div) << 16 | (g / div) << 8 | b / div;
                // Slides the window one step: the pixel at x + radius + 1 enters and the one at x
                // - radius leaves, both clamped to the row.
                int pIn = in[row + Math.min(x + radius + 1, w - 1)];
                int pOut = in[row + Math.max(x - radius, 0)];
                a += (pIn >>> 24) - (pOut >>> 24);
                r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // Radius and sampling are written as two ints in the 8 bytes, so each pair of settings is
        // cached apart.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(sampling).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformer && ((GlideBlurTransformer) o).radius == radius
                && ((GlideBlurTransformer) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * radius + 961 * sampling;
    }
}
