/*
 * Bottom button bar for the anchor side of a live room. It inflates its layout, looks up its child
 * views once, and forwards taps on the input, share, shop and more buttons to one
 * ButtonOnClickListener set by the host. Taps are dropped while no listener is set, and share,
 * shop and more taps must also pass ClickFilterUtil.filter(). The host pushes in the like count as
 * a string, shown shortened above 9999, and calls setFavor to animate the heart layout.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.live.base.utils.ClickFilterUtil;
import com.norriro.play.live.ui.live_act.like.TCHeartLayout;

/**
 * 说明：底部按钮
 */

public class AnchorLiveBottomView extends RelativeLayout {
    private TextView anchorInputMsg;
    private TextView anchorShare;
    private TextView anchorShop;
    private TextView anchorMore;
    private TextView anchorLikesCount;
    private TCHeartLayout anchorLikes;
    /**
     * Null until setBottomIconOnClickListener is called. Each click lambda reads this field at tap
     * time, so the listener can be set or replaced after inflation.
     */
    private ButtonOnClickListener clickListener;

    public AnchorLiveBottomView(Context context) {
        this(context, null);
    }

    public AnchorLiveBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorLiveBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_anchor_live_bottom_view, this);
        anchorInputMsg = v.findViewById(R.id.tv_live_anchor_input_msg);
        anchorShare = v.findViewById(R.id.tv_live_anchor_share);
        anchorShop = v.findViewById(R.id.tv_live_anchor_shop);
        anchorMore = v.findViewById(R.id.tv_live_anchor_more);
        anchorLikesCount = v.findViewById(R.id.tv_live_anchor_likes_count);
        anchorLikes = v.findViewById(R.id.tv_live_anchor_likes);

        // The input button skips ClickFilterUtil, so repeated taps each reach the listener, unlike
        // the three buttons below.
        anchorInputMsg.setOnClickListener(v1 -> {
            if (clickListener != null) {
                clickListener.AnchorInputClick(v1);
            }
        });
        anchorShare.setOnClickListener(v12 -> {
            //分享
            if (clickListener != null && !ClickFilterUtil.filter()) {
                 clickListener.AnchorShareClick(v12);
            }
        });
        anchorShop.setOnClickListener(v13 -> {
            //商品
            if (clickListener != null && !ClickFilterUtil.filter()) {
                clickListener.AnchorShopClick(v13);
            }
        });
        anchorMore.setOnClickListener(v14 -> {
            //更多
            if (clickListener != null && !ClickFilterUtil.filter()) {
                clickListener.AnchorMoreClick(v14);
            }
        });
    }

    public void setBottomIconOnClickListener(ButtonOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 设置点赞数
     *
     * @param count 数
     */
    public void setLikesCount(String count) {
        // Null or empty text leaves the current count unchanged. Non-numeric text makes parseInt
        // throw, and the catch prints the error and also leaves it unchanged.
        if (!TextUtils.isEmpty(count)) {
            try {
                int likes = Integer.parseInt(count);
                if (likes > 9999) {
                    // Integer division keeps one truncated decimal of ten-thousands: 123456 gives
                    // 12 and 3456/1000 = 3, so "12.3w", and 10000 gives "1.0w".
                    count = likes / 10000 + "." + likes % 10000 / 1000 + "w";
                }
                anchorLikesCount.setText(count);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setFavor() {
        anchorLikes.addFavor();
    }

    public interface ButtonOnClickListener {
        void AnchorInputClick(View v);

        void AnchorShareClick(View v);

        void AnchorLikeClick(View v);

        void AnchorMoreClick(View v);

        void AnchorShopClick(View v);
    }
}
