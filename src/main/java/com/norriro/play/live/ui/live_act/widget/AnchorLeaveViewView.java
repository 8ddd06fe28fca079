/*
 * Inflates a fixed layout into a RelativeLayout and adds no behaviour of its own. The two shorter
 * constructors chain to the three-argument one, so each way of creating it runs init once.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.norriro.play.R;

public class AnchorLeaveViewView extends RelativeLayout {
    private static final String TAG = "LiveRoomTopView";

    public AnchorLeaveViewView(Context context) {
        this(context, null);
    }

    public AnchorLeaveViewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorLeaveViewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.module_view_anchor_leave, this);
    }
}
