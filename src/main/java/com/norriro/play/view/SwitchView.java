/*
 * Holds the on state in opened and redraws from it. A click flips the state through setOpened,
 * then calls the listener's method for the new state. setOpened alone only redraws and never calls
 * the listener, so code that sets the state does not fire the toggle callbacks.
 */
package com.norriro.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a rounded track (green when on, grey when off) with a white knob at the right or
 * left end. A tap flips it and tells the listener which way it went.
 */
public class SwitchView extends View {
    private static final int COLOR_ON = 0xFF4CD964;
    private static final int COLOR_OFF = 0xFFCCCCCC;
    private static final int COLOR_KNOB = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public interface OnStateChangedListener {
        void toggleToOn(View view);

        void toggleToOff(View view);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state changes before the listener runs, so the listener sees the new value.
                setOpened(!opened);
                if (listener != null) {
                    if (opened) {
                        listener.toggleToOn(SwitchView.this);
                    } else {
                        listener.toggleToOff(SwitchView.this);
                    }
                }
            }
        });
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48 x 28 dp, which resolveSize keeps unless the parent's measure spec fixes or
        // caps the size.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // Half the height gives both the track's round ends and the knob's centre. At a height of
        // 28 px the knob sits 14 px from an end with radius 14 - 28/12, about 11.7 px.
        float radius = height / 2;
        track.set(0, 0, getWidth(), height);
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        float inset = height / 12;
        float knobX = opened ? getWidth() - radius : radius;
        paint.setColor(COLOR_KNOB);
        canvas.drawCircle(knobX, radius, radius - inset, paint);
    }
}
