/*
 * Builds Glide RequestOptions presets: placeholder and error drawables, optional fixed override
 * sizes and rounded corners. A zero resource id falls back to the app icon. Shorter overloads
 * delegate to longer ones, and corner radii in dp become pixels through dip2px.
 */
package com.norriro.play.base.glide;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norriro.play.CsipApp;
import com.norriro.play.R;

public class RequestOptionsUtil {

    public static RequestOptions getOptions(Context context) {
        // Both resource ids are zero, so placeholder and error both resolve to the app icon.
        return getOptions(context, 0, 0);
    }

    public static RequestOptions getOptions(Context context, int[] sizes) {
        // Resolves to the five-argument overload with app-icon drawables and radius 0, so only the
        // size override is added; sizes needs at least two entries.
        return getOptions(context, sizes, 0);
    }

    /**
     * Avatar drawable for both placeholder and error, with no transform.
     */
    public static RequestOptions getHeadOptions() {
        return new RequestOptions()
                .placeholder(R.mipmap.my_avatar)
                .error(R.mipmap.my_avatar);
    }

    public static RequestOptions getOptions(Context context, int[] sizes, int radius) {
        return getOptions(context, 0, 0, sizes, radius);
    }

    public static RequestOptions getOptions(Context context, int errorResId, int placeholderResId) {
        // Zero means use the app icon.
        return new RequestOptions()
                .placeholder(placeholderResId == 0 ? R.mipmap.app_icon : placeholderResId)
                .error(errorResId == 0 ? R.mipmap.app_icon : errorResId);
    }

    public static RequestOptions getOptions(int errorResId, int placeholderResId, int radius) {
        return new RequestOptions()
                .placeholder(placeholderResId == 0 ? R.mipmap.app_icon : placeholderResId)
                .error(errorResId == 0 ? R.mipmap.app_icon : errorResId)
                .transforms(new CenterCrop(), new RoundedCorners(dip2px(radius)));
    }

    public static RequestOptions getOptions(Context context, int errorResId, int placeholderResId, int[] sizes, int radius) {
        // Radius 0 skips rounding. Otherwise the image is center-cropped and rounded; for example,
        // radius 8 at density 2 gives corners of 16 px.
        if (radius == 0) {
            return new RequestOptions()
                    .placeholder(placeholderResId == 0 ? R.mipmap.app_icon : placeholderResId)
                    .error(errorResId == 0 ? R.mipmap.app_icon : errorResId)
                    .override(sizes[0], sizes[1]);
        } else {
            return new RequestOptions()
                    .placeholder(placeholderResId == 0 ? R.mipmap.app_icon : placeholderResId)
                    .error(errorResId == 0 ? R.mipmap.app_icon : errorResId)
                    .override(sizes[0], sizes[1])
                    .transforms(new CenterCrop(), new RoundedCorners(dip2px(radius)));
        }
    }

    /**
     * Same as the five-argument version, except the rounded branch fits the image inside the
     * bounds instead of cropping it.
     */
    public static RequestOptions getOptions(Context context, int errorResId, int placeholderResId, int[] sizes, int radius, boolean verticallyFlip) {
        if (radius == 0) {
            return new RequestOptions()
                    .placeholder(placeholderResId == 0 ? R.mipmap.app_icon : placeholderResId)
                    .error(errorResId == 0 ? R.mipmap.app_icon : errorResId)
                    .override(sizes[0], sizes[1]);
        } else {
            return new RequestOptions()
                    .placeholder(placeholderResId == 0 ? R.mipmap.app_icon : placeholderResId)
                    .error(errorResId == 0 ? R.mipmap.app_icon : errorResId)
                    .override(sizes[0], sizes[1])
                    .transforms(new FitCenter(), new RoundedCorners(dip2px(radius)));
        }
    }

    public static RequestOptions getOptions( int radius) {
        return new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(dip2px(radius)));
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
     * 0.5, which is 5 px. If reading the density throws, the result is twice the truncated dp
     * value, so 3.7 dp gives 6.
     */
    public static int dip2px(Context context, float dpValue) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            return (int) dpValue * 2;
        }
    }


    /**
     * Reads the density from the application instance's resources, so no context has to be passed.
     */
    public static int dip2px(float dpValue) {
        final float scale = CsipApp.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
