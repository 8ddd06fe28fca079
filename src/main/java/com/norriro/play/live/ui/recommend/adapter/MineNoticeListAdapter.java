/*
 * Binds scheduled broadcasts. Each row runs a countdown to the plan time and shows the cover, the
 * title, the formatted plan time, the goods count and the subscription count. Four buttons
 * (cancel, edit, share and start) pass each tap through ClickFilterUtil, then call the matching
 * NoticeItemClickListener method with the view and the row's record. The countdown view belongs to
 * the recycled row, so each bind stops its old timer before starting a new one.
 */
package com.norriro.play.live.ui.recommend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriro.play.R;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.base.utils.ClickFilterUtil;
import com.norriro.play.live.base.utils.PickViewUtils;
import com.norriro.play.live.base.widget.count_down.NoticeCountDownTimeView;
import com.norriro.play.live.base.widget.count_down.OnCountDownTimerListener;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.live.ui.recommend.model.LiveListModel;

import java.util.List;

public class MineNoticeListAdapter extends BaseMainLiveAdapter<LiveListModel.DataBean> {

    private NoticeItemClickListener clickListener;

    public MineNoticeListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, final LiveListModel.DataBean item) {

        // getPlanTime() is in seconds and is scaled to milliseconds to match
        // System.currentTimeMillis(). A plan 90 seconds ahead gives time = 90000, and a plan
        // already past gives a negative difference that is clamped to 0.
        long planTime = item.getPlanTime() * 1000L;//预告时间
        long time = planTime - System.currentTimeMillis();//计算出时间差
        final long noticeTime = time > 0 ? time : 0;

        NoticeCountDownTimeView countDownTimeView = helper.getView(R.id.cdtv_notice_count_down);
        // Cancelling first stops a timer started by an earlier bind of this same view, so two
        // timers never drive one row. Only then are the new length set and the timer started.
        countDownTimeView.cancelDownTimer();
        countDownTimeView.setDownTime(noticeTime);
        // The finish callback is empty, so nothing in the row changes when the countdown reaches
        // zero.
        countDownTimeView.setDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onFinish() {
            }
        });
        countDownTimeView.startDownTimer();

        ImageView view = helper.getView(R.id.iv_live_notice_img);
        GlideImageUtil.getInstance().showRoundImageView(view.getContext(), item.getCover(), view);
        helper.setText(R.id.tv_live_notice_title, item.getTitle());
        // A formatting failure is printed and only skips the plan-time label; the rest of the bind
        // still runs.
        try {
            String time1 = PickViewUtils.timeStamp2Date(planTime, "yyyy-MM-dd HH:mm");
            helper.setText(R.id.tv_live_notice_time, "预告时间:" + time1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_live_notice_goods_num, item.getGoodsCount());
        // getTakCount() + "" turns the count into text, while getGoodsCount() is passed to setText
        // as it is.
        helper.setText(R.id.tv_live_notice_subscribe_num, item.getTakCount() + "");

        TextView cancleLive = helper.getView(R.id.tv_live_notice_cancle_live);
        TextView editLive = helper.getView(R.id.tv_live_notice_edit_live);
        TextView shareLive = helper.getView(R.id.tv_live_notice_share_live);
        TextView startLive = helper.getView(R.id.tv_live_notice_start_live);

        // Each of the four listeners is replaced on every bind so it captures the current item.
        // While no NoticeItemClickListener is set, taps are ignored.
        cancleLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    if (ClickFilterUtil.filter()) return;
                    clickListener.cancleLive(v, item);
                }
            }
        });

        editLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    if (ClickFilterUtil.filter()) return;
                    clickListener.editLive(v, item);
                }
            }
        });

        shareLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    if (ClickFilterUtil.filter()) return;
                    clickListener.shareLive(v, item);
                }
            }
        });

        startLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    if (ClickFilterUtil.filter()) return;
                    clickListener.startLive(v, item);
                }
            }
        });
    }

    public void setOnNoticeItemClickListener(NoticeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface NoticeItemClickListener {
        void cancleLive(View view, LiveListModel.DataBean liveInfo);

        void editLive(View view, LiveListModel.DataBean liveInfo);

        void shareLive(View view, LiveListModel.DataBean liveInfo);

        void startLive(View view, LiveListModel.DataBean liveInfo);
    }
}
