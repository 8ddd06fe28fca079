/*
 * End-of-stream summary panel for the anchor. It inflates its layout and keeps references to the
 * avatar, name, duration and four statistic fields, which setLiveData fills from a
 * LiveRoomCloseModel.DataBean. The close button finishes the Activity handed in through
 * setCloseLiveRoom, and does nothing if none was given. setLiveTime can later overwrite the
 * duration line with a string the caller has formatted.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.TimeUtils;
import com.norriro.play.live.ui.live_act.model.LiveRoomCloseModel;

public class AnchorLiveCloseView extends RelativeLayout {
    private static final String TAG = "LiveRoomTopView";
    private ImageView iv_live_close_anchor_head;
    private TextView tv_live_close_anchor_name;
    private TextView tv_live_close_time;
    private TextView tv_live_close_visitor_count;
    private TextView tv_live_close_praise_count;
    private TextView tv_live_close_fans_count;
    private TextView tv_live_close_order_count;
    private TextView tv_live_close_button;

    private Activity mActivity;

    public AnchorLiveCloseView(Context context) {
        this(context, null);
    }

    public AnchorLiveCloseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorLiveCloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Being clickable makes the panel consume the touches that land on it, so they do not
        // reach views beneath it when it covers the live screen.
        setClickable(true);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.module_view_anchor_live_close, this);
        iv_live_close_anchor_head=findViewById(R.id.iv_live_close_anchor_head);
        tv_live_close_anchor_name=findViewById(R.id.tv_live_close_anchor_name);
        tv_live_close_time=findViewById(R.id.tv_live_close_time);
        tv_live_close_visitor_count=findViewById(R.id.tv_live_close_visitor_count);
        tv_live_close_praise_count=findViewById(R.id.tv_live_close_praise_count);
        tv_live_close_fans_count=findViewById(R.id.tv_live_close_fans_count);
        tv_live_close_order_count=findViewById(R.id.tv_live_close_order_count);
        tv_live_close_button=findViewById(R.id.tv_live_close_button);
        tv_live_close_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Activity reference is optional, and without a call to setCloseLiveRoom the
                // button stays inert.
                if (mActivity!=null){
                    mActivity.finish();
                }

            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void setLiveData(String headUrl,String anchorName,LiveRoomCloseModel.DataBean data){
        GlideImageUtil.getInstance().showCircleImageView(getContext(),headUrl,iv_live_close_anchor_head);
        tv_live_close_anchor_name.setText(anchorName);
        tv_live_close_time.setText("直播时长  " + TimeUtils.stringForTime(data.getDurationTime()));
        tv_live_close_visitor_count.setText("" + data.getAllNumber());
        tv_live_close_praise_count.setText("" + data.getPraiseNumber());
        tv_live_close_fans_count.setText("" + data.getFansNumber());
        tv_live_close_order_count.setText("" + data.getOrderCount());
    }


    /**
     * Replaces the whole duration text, including the label that setLiveData prefixes, so the
     * caller must supply any label itself.
     */
    public void setLiveTime(String timer){
        tv_live_close_time.setText(timer);
    }

    public void setCloseLiveRoom(Activity activity){
        mActivity = activity;
    }
}
