/*
 * End-of-stream panel showing an avatar, a name and a duration line, with a close button that
 * finishes the Activity given through setCloseLiveRoom. setLiveData loads the avatar as a circle
 * image through GlideImageUtil and sets the name, while setLiveTime sets the duration separately.
 * Without an Activity the close button does nothing.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.glide.GlideImageUtil;

public class LiveCloseView extends RelativeLayout {
    private static final String TAG = "LiveRoomTopView";
    private ImageView iv_live_close_anchor_head;
    private TextView tv_live_close_anchor_name;
    private TextView tv_live_close_time;
    private TextView tv_live_close_button;

    private Activity mActivity;

    public LiveCloseView(Context context) {
        this(context, null);
    }

    public LiveCloseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Being clickable makes the panel absorb the touches that land on it, instead of letting
        // them reach views underneath.
        setClickable(true);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.module_view_live_close, this);
        iv_live_close_anchor_head=findViewById(R.id.iv_live_close_anchor_head);
        tv_live_close_anchor_name=findViewById(R.id.tv_live_close_anchor_name);
        tv_live_close_time=findViewById(R.id.tv_live_close_time);
        tv_live_close_button=findViewById(R.id.tv_live_close_button);
        tv_live_close_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity!=null){
                    mActivity.finish();
                }

            }
        });
    }

    public void setLiveData(String headUrl,String anchorName){
        GlideImageUtil.getInstance().showCircleImageView(getContext(),headUrl,iv_live_close_anchor_head);
        tv_live_close_anchor_name.setText(anchorName);
    }


    public void setLiveTime(String timer){
        // Unlike the anchor close panel's setLiveTime, this prepends the duration label itself, so
        // callers pass only the formatted time.
        tv_live_close_time.setText("直播时长  " + timer);
    }

    public void setCloseLiveRoom(Activity activity){
        mActivity = activity;
    }
}
