/*
 * Builds two labelled seek bars in code, smoothing and then whitening, each ranging from 0 to 9,
 * and forwards every progress change to a PusherBeautyKit set with setProxy. Until a proxy is set,
 * changes are dropped, not queued.
 */
package com.norriro.play.live.ui.live_act.beauty;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The anchor's beauty panel: a smoothing and a whitening level, 0..9 each, for the pusher.
 */
public class BeautyPanel extends LinearLayout {
    private PusherBeautyKit proxy;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#CC000000"));
        // Sixteen density-independent pixels turned into pixels by the screen density, for example
        // 48 px at density 3.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        addLevel("美颜", true);
        addLevel("美白", false);
    }

    public void setProxy(PusherBeautyKit proxy) {
        this.proxy = proxy;
    }

    private void addLevel(String name, final boolean beauty) {
        TextView label = new TextView(getContext());
        label.setText(name);
        label.setTextColor(Color.WHITE);
        addView(label);
        SeekBar level = new SeekBar(getContext());
        level.setMax(9);
        level.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made in code reach this as well as drags, since fromUser is not checked.
                if (proxy == null) {
                    return;
                }
                // beauty decides which kit level this bar drives: true for smoothing, false for
                // whitening.
                if (beauty) {
                    proxy.setBeautyLevel(progress);
                } else {
                    proxy.setWhitenessLevel(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(level);
    }
}
