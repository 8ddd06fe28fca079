/*
 * Builds a horizontal row of three boxed text views, split by colon labels and styled through the
 * subclass getters, and writes a remaining time into them as two-digit hours, minutes and seconds.
 * setDownTime stores a non-negative duration and shows it at once. startDownTimer runs an Android
 * CountDownTimer from that stored value, repainting every second and calling the listener when it
 * ends, and cancelDownTimer stops it. Ticks never change the stored duration, so each start counts
 * from the full value again.
 */
package com.norriro.play.live.base.widget.count_down;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * A count-down shown as boxed hours, minutes and seconds; subclasses give the boxes' style
 * (colours as hex without '#', sizes in px).
 */
public abstract class BaseCountDownTimerView extends LinearLayout {
    private final TextView[] boxes = new TextView[3];
    private CountDownTimer timer;
    /**
     * Length of the next countdown in ms. It stays 0 until setDownTime is called, and a
     * CountDownTimer of 0 calls onFinish as soon as it starts.
     */
    private long downTime;
    private OnCountDownTimerListener listener;

    /**
     * The style getters run inside this constructor, before a subclass's own field initialisers,
     * so they must answer without subclass state. Colons go only before the second and third box,
     * and they take the background colour.
     */
    public BaseCountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < boxes.length; i++) {
            if (i > 0) {
                TextView colon = new TextView(context);
                colon.setText(":");
                colon.setTextColor(Color.parseColor("#" + getBackgroundColor()));
                colon.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
                addView(colon);
            }
            boxes[i] = box(context);
            addView(boxes[i]);
        }
        show(0);
    }

    protected abstract String getStrokeColor();

    protected abstract int getCornerRadius();

    protected abstract String getBackgroundColor();

    protected abstract String getTextColor();

    protected abstract int getTextSize();

    private TextView box(Context context) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#" + getBackgroundColor()));
        shape.setStroke(1, Color.parseColor("#" + getStrokeColor()));
        shape.setCornerRadius(getCornerRadius());
        TextView box = new TextView(context);
        box.setBackground(shape);
        box.setTextColor(Color.parseColor("#" + getTextColor()));
        box.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        box.setGravity(Gravity.CENTER);
        box.setPadding(4, 0, 4, 0);
        return box;
    }

    private void show(long millis) {
        // Integer division drops the remainder: 3725999 ms gives 3725 s, which shows 01, 02 and
        // 05. Hours are not wrapped at 24, and %02d widens past 99.
        long seconds = millis / 1000;
        boxes[0].setText(String.format(Locale.US, "%02d", seconds / 3600));
        boxes[1].setText(String.format(Locale.US, "%02d", seconds / 60 % 60));
        boxes[2].setText(String.format(Locale.US, "%02d", seconds % 60));
    }

    public void setDownTime(long millis) {
        downTime = Math.max(millis, 0);
        show(downTime);
    }

    public void setDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void startDownTimer() {
        // Stops any running timer first, so two timers never repaint the boxes at the same time.
        cancelDownTimer();
        timer = new CountDownTimer(downTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The last tick may leave a nonzero second showing, so zeros are written before
                // the listener is called.
                show(0);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void cancelDownTimer() {
        if (timer != null) {
            timer.cancel();
            // Cleared so that a second cancel does nothing and a later start builds a new timer.
            timer = null;
        }
    }
}
