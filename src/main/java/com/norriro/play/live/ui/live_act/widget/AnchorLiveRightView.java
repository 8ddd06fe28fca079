/*
 * Right-side control column for the anchor. It inflates its layout and relays taps on its two
 * buttons, camera switch and view switch, to a ButtonOnClickListener. The button views are kept
 * only as locals because nothing after setup touches them, and taps are ignored until a listener
 * is set.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;

/**
 * 说明：右侧按钮
 */

public class AnchorLiveRightView extends RelativeLayout {

    private ButtonOnClickListener clickListener;

    public AnchorLiveRightView(Context context) {
        this(context, null);
    }

    public AnchorLiveRightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorLiveRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_anchor_live_right_view, this);
        TextView changeCamera = v.findViewById(R.id.tv_live_anchor_change_camera);
        TextView changeView = v.findViewById(R.id.tv_live_anchor_change_view);

        changeCamera.setOnClickListener(view -> {
            // No ClickFilterUtil check is made here, so rapid repeated taps each reach the
            // listener.
            if (clickListener != null) {
                clickListener.changeCamera(view);
            }
        });
        changeView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.changeView(view);
            }
        });
    }

    /**
     * May be set or replaced at any time, because both lambdas read the field on each tap.
     */
    public void setBottomIconOnClickListener(ButtonOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ButtonOnClickListener {
        void changeCamera(View v);

        void changeView(View v);

    }
}
