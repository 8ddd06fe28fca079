/*
 * Bottom bar for the audience side of a live room. It inflates its layout and forwards taps on
 * shop, input, report, share and the heart view to one ButtonOnClickListener, passing every tap
 * through ClickFilterUtil.filter() first. The host pushes in the like count, shortened above 9999,
 * and the goods count shown on the shop button, and calls setFavor to add a heart. Taps that
 * arrive before a listener is set are dropped.
 */
package com.norriro.play.live.ui.live_act.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.live.base.utils.ClickFilterUtil;
import com.norriro.play.live.ui.live_act.like.TCHeartLayout;

public class AudienceLiveBottomView extends RelativeLayout {
    private TextView audienceShop;
    private LinearLayout audienceInputMsg;
    private TextView audienceReport;
    private TextView audienceShare;
    private TextView audienceLikesCount;
    private TCHeartLayout audienceLikes;
    /**
     * Null until setBottomIconOnClickListener is called. It is checked at each tap, so it may be
     * set after inflation.
     */
    private ButtonOnClickListener clickListener;

    public AudienceLiveBottomView(Context context) {
        this(context, null);
    }

    public AudienceLiveBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudienceLiveBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_audience_live_bottom_view, this);
        audienceShop = v.findViewById(R.id.tv_live_audience_shop);
        audienceInputMsg = v.findViewById(R.id.ll_live_audience_input_msg);
        audienceReport = v.findViewById(R.id.tv_live_audience_report);
        audienceShare = v.findViewById(R.id.tv_live_audience_share);
        audienceLikesCount = v.findViewById(R.id.tv_live_audience_likes_count);
        audienceLikes = v.findViewById(R.id.tv_live_audience_likes);

        audienceShop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is tested before the filter, so the short-circuit skips
                // ClickFilterUtil.filter() entirely while no listener is set.
                if (clickListener!=null && !ClickFilterUtil.filter()){
                    clickListener.AudienceShopClick(v);
                }
            }
        });

        audienceInputMsg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null && !ClickFilterUtil.filter()){
                    clickListener.AudienceInputClick(v);
                }
            }
        });

        audienceReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null && !ClickFilterUtil.filter()){
                    clickListener.AudienceReportClick(v);
                }
            }
        });

        audienceShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                if (clickListener!=null && !ClickFilterUtil.filter()){
                    clickListener.AudienceShareClick(v);
                }
            }
        });

        // A tap on the heart layout is only forwarded as a like. This view adds no heart itself,
        // which happens only when setFavor is called.
        audienceLikes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (clickListener!=null && !ClickFilterUtil.filter()){
                    clickListener.AudienceLikeClick(v);
                }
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
        // Null or empty text leaves the count unchanged. Non-numeric text makes parseInt throw,
        // which is caught and printed, also leaving it unchanged.
        if (!TextUtils.isEmpty(count)) {
            try {
                int likes = Integer.parseInt(count);
                if (likes > 9999) {
                    // Keeps one truncated decimal of ten-thousands: 25999 gives 2 and 5999/1000 =
                    // 5, so "2.5w".
                    count = likes / 10000 + "." + likes % 10000 / 1000 + "w";
                }
                audienceLikesCount.setText(count);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setGoodsCount(int goodsCount){
        // Concatenation turns the int into text, because passing an int directly to setText would
        // be treated as a string resource id.
        audienceShop.setText(""+goodsCount);
    }

    public void setFavor() {
        audienceLikes.addFavor();
    }

    public interface ButtonOnClickListener {
        void AudienceInputClick(View v);
        void AudienceShareClick(View v);

        void AudienceShopClick(View v);
        void AudienceLikeClick(View v);

        void AudienceReportClick(View v);
    }
}
