/*
 * The banner calls displayImage once per slide. Glide decodes the image as a bitmap and shows it,
 * then Palette reads its colours into every ColorInfo whose URL equals the path. The header reads
 * them back by slide index through getVibrantColor and getMutedColor. The list is held by
 * reference, so the caller's own list is updated in place.
 */
package com.norriro.play.utils.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.graphics.Palette;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Banner loader that also takes each image's vibrant and muted colours (Palette) into the
 * ColorInfo of the same image URL, for the header behind the banner.
 */
public class BannerGlideImageLoader extends ImageLoader {

    /**
     * When set, Glide follows this Activity's lifecycle instead of the banner's context.
     */
    private Activity activity;
    private List<ColorInfo> colorList;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setColorList(List<ColorInfo> colorList) {
        this.colorList = colorList;
    }

    @Override
    public void displayImage(Context context, final Object path, ImageView imageView) {
        Glide.with(activity != null ? activity : context).asBitmap().load(path).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // Called first, so the image shows even when no colour list is set.
                super.onResourceReady(bitmap, transition);
                if (colorList == null) {
                    return;
                }
                Palette palette = Palette.from(bitmap).generate();
                // Fallback chain: a missing vibrant or muted swatch gives the dominant colour, and
                // no dominant gives gray, so a loaded image stores a real colour rather than 0.
                int dominant = palette.getDominantColor(Color.GRAY);
                for (ColorInfo info : colorList) {
                    // String.valueOf gives text whatever type the path has; entries with the same
                    // URL all get the same colours.
                    if (String.valueOf(path).equals(info.getImgUrl())) {
                        info.setVibrantColor(palette.getVibrantColor(dominant));
                        info.setMutedColor(palette.getMutedColor(dominant));
                    }
                }
            }
        });
    }

    /** The vibrant colour of the index-th image (wrapping round); 0 before it has loaded. */
    public int getVibrantColor(int index) {
        ColorInfo info = colorAt(index);
        return info == null ? 0 : info.getVibrantColor();
    }

    /** The muted colour of the index-th image (wrapping round); 0 before it has loaded. */
    public int getMutedColor(int index) {
        ColorInfo info = colorAt(index);
        return info == null ? 0 : info.getMutedColor();
    }

    private ColorInfo colorAt(int index) {
        if (colorList == null || colorList.isEmpty()) {
            return null;
        }
        // Example: with 3 images, index 4 reads entry 1 and index -1 also reads entry 1.
        return colorList.get(Math.abs(index) % colorList.size());
    }
}
