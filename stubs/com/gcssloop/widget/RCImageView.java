// Stand-in for gcssloop's RCImageView (com.gcssloop.widget), which no registry serves: an
// ImageView that clips its drawing to a circle or a rounded rectangle. The shape comes from the
// layout attributes round_as_circle (boolean) and round_corner (dimension) when the app's res
// declares them; without them it draws as a plain ImageView.
package com.gcssloop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RCImageView extends ImageView {

    private final Path clipPath = new Path();
    private boolean roundAsCircle;
    private float roundCorner;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray circle = obtainAttr(context, attrs, "round_as_circle");
        if (circle != null) {
            roundAsCircle = circle.getBoolean(0, false);
            circle.recycle();
        }
        // Only these two attributes are read. The library's stroke and per-corner radius
        // attributes have no effect in this stub.
        TypedArray corner = obtainAttr(context, attrs, "round_corner");
        if (corner != null) {
            roundCorner = corner.getDimension(0, 0f);
            corner.recycle();
        }
    }

    /** The app's attribute of that name read from attrs, or null when the app declares none. */
    private static TypedArray obtainAttr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        if (roundAsCircle) {
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(new RectF(0, 0, w, h), roundCorner, roundCorner, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!roundAsCircle && roundCorner <= 0f) {
            super.onDraw(canvas);
            return;
        }
        int saved = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
