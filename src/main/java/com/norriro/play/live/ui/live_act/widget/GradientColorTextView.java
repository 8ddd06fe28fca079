/*
 * TextView whose text paint gets a three-stop linear gradient running from the view's top-left to
 * its bottom-right corner. The gradient is rebuilt whenever layout changes the view's bounds.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose text is drawn with a diagonal gradient color.
 */
@SuppressLint("AppCompatCustomView")
public class GradientColorTextView extends TextView {
    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientColorTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The gradient's end point comes from getWidth and getHeight, so it is rebuilt only when
        // the bounds change. An unchanged layout keeps the previous shader.
        if (changed) {
            TextPaint paint = getPaint();
            int[] colors = {0xff7a5029, 0xffd5b069, 0xff744c27};
            float[] position = {0.0f, 0.5f, 1.0f};
            LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), getHeight(),
                    colors,
                    position,
                    Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
        }
    }
}
