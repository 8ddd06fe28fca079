/*
 * Bottom bar of a replay player with a play icon, a seek bar with elapsed and total time, a like
 * count and like button, a goods count and a share button. Four tappable items forward to one
 * BottomOnClickListener, each guarded by a null check and ClickFilterUtil.filter(). The seek bar
 * and elapsed-time view are handed out through getters so player code drives them directly. The
 * other values come in through setters.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.live.base.utils.ClickFilterUtil;

/**
 * @Desc 回播底部 view
 **/
public class RecordBroadcastBottomView extends RelativeLayout {


    private ImageView ivPlay;
    private SeekBar sbProgress;
    private TextView tvStart;
    private TextView tvAll;
    private TextView tvPraiseCount;
    private TextView tvPraise;
    private TextView tvShop;
    private TextView tvUserShare;
    /**
     * One listener serves all four taps. It stays null until setBottomIconOnClickListener is
     * called, and taps are ignored until then.
     */
    private BottomOnClickListener clickListener;

    public RecordBroadcastBottomView(Context context) {
        this(context, null);
    }

    public RecordBroadcastBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordBroadcastBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the parent attaches the layout's views under this RelativeLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_record_broadcast_bottom_view, this);
        tvShop = view.findViewById(R.id.tv_record_brpadcast_shop);
        ivPlay = view.findViewById(R.id.iv_live_record_broadcast_play);
        sbProgress = view.findViewById(R.id.sb_live_record_broadcast_progress);
        tvStart = view.findViewById(R.id.tv_live_record_start);
        tvAll = view.findViewById(R.id.tv_live_record_all);
        tvPraiseCount = view.findViewById(R.id.tv_live_record_praise_count);
        tvPraise = view.findViewById(R.id.tv_live_record_praise);
        tvUserShare = view.findViewById(R.id.tv_live_user_share);
        tvShop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked first, so filter() is only consulted when one is set.
                // The same guard is used for every button below.
                if (clickListener != null && !ClickFilterUtil.filter())
                    clickListener.shopOnClick(v);
            }
        });
        ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null && !ClickFilterUtil.filter())
                    clickListener.playOnClick(v);
            }
        });
        tvPraise.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null && !ClickFilterUtil.filter())
                    clickListener.praiseOnClick(v);
            }
        });
        tvUserShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null && !ClickFilterUtil.filter())
                    clickListener.shareOnClick(v);
            }
        });
    }

    public void setPlayStateIcon(int resId){
        ivPlay.setImageResource(resId);
    }

    /**
     * Null or empty input is ignored. Non-numeric text throws NumberFormatException, which is
     * caught, so the previous count stays shown.
     */
    public void setLikesCount(String likes){
        if (!TextUtils.isEmpty(likes)){
            try {
                String laidZan = likes;
                int count = Integer.parseInt(likes);
                // Values above 9999 shorten to "x.yw", e.g. "23456" shows "2.3w" and "123456"
                // shows "12.3w".
                if (count > 9999) {
                    // Integer division truncates: 99999 shows "9.9w", not "10.0w".
                    laidZan = count / 10000 + "." + count % 10000 / 1000 + "w";
                }
                tvPraiseCount.setText(laidZan);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The text is shown exactly as given, with no formatting.
     */
    public void setVideoTime(String times) {
        tvAll.setText(times);
    }

    /**
     * Handed out so the player updates the elapsed time itself.
     */
    public TextView getBottomStartTextView() {
        return tvStart;
    }

    public SeekBar getBottomSeekbar() {
        return sbProgress;
    }

    public void setGoodsCount(int size) {
        // Concatenating with "" turns the int into text, for example 3 becomes "3". setText(int)
        // would treat the number as a string resource ID.
        tvShop.setText(size + "");
    }

    public void setBottomIconOnClickListener(BottomOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each callback receives the view that was tapped.
     */
    public interface BottomOnClickListener {
        void playOnClick(View view);

        void shopOnClick(View view);

        void praiseOnClick(View view);

        void shareOnClick(View view);
    }

}
