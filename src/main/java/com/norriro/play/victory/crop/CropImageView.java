/*
 * Forces a square size in onMeasure and centre-crops the image into it, so what getCroppedBitmap
 * cuts from the source bitmap matches what the user sees.
 */
package com.norriro.play.victory.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Square image view that shows the middle square of its image (centre crop), and hands that square
 * out as a bitmap.
 */
public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super has applied the layout attributes, so a scaleType given in the layout is
        // overridden.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a measured 1080 by 1920 becomes 1080 by 1080; the smaller side wins.
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }

    /** The middle square of the shown bitmap at full resolution, or null when no bitmap is shown. */
    public Bitmap getCroppedBitmap() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Example: a 1280 by 960 bitmap gives side 960 and offsets x 160, y 0, taken from the
        // source pixels rather than the view's scaled copy.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }
}
