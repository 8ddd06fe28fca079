/*
 * Finds twelve views of AudienceLiveRoomActivity's layout by id and stores them in the activity's
 * fields, then clears those fields on unbind. No listeners are set, so the binding holds only its
 * target and unbind has nothing to detach.
 */
package com.norriro.play.live.ui.live_act.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.ui.live_act.widget.AudienceLiveBottomView;
import com.norriro.play.live.ui.live_act.widget.ConstraintHeightListView;
import com.norriro.play.live.ui.live_act.widget.LiveCloseView;
import com.norriro.play.live.ui.live_act.widget.LiveRoomTopView;
import com.norriro.play.live.ui.live_act.widget.LiveShopWindowView;
import com.norriro.play.live.ui.live_act.widget.LiveWelcomeView;
import com.norriro.play.live.widget.rootview.RelativeRootView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class AudienceLiveRoomActivity_ViewBinding implements Unbinder {
    private AudienceLiveRoomActivity target;

    @UiThread
    public AudienceLiveRoomActivity_ViewBinding(AudienceLiveRoomActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set, or
        // every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudienceLiveRoomActivity_ViewBinding(AudienceLiveRoomActivity target, View source) {
        this.target = target;

        // Every lookup is required: an id missing from the layout, or a view of another class,
        // throws with the field's name in the message.
        target.chlvLiveAudienceMsgGroup = Utils.findRequiredViewAsType(source, R.id.chlv_live_audience_msg_group, "field 'chlvLiveAudienceMsgGroup'", ConstraintHeightListView.class);
        target.flLiveAudienceMsg = Utils.findRequiredViewAsType(source, R.id.fl_live_audience_msg, "field 'flLiveAudienceMsg'", FrameLayout.class);
        target.lrtvLiveAudienceTopView = Utils.findRequiredViewAsType(source, R.id.lrtv_live_audience_top_view, "field 'lrtvLiveAudienceTopView'", LiveRoomTopView.class);
        target.albvLiveAudienceBottomView = Utils.findRequiredViewAsType(source, R.id.albv_live_audience_bottom_view, "field 'albvLiveAudienceBottomView'", AudienceLiveBottomView.class);
        target.rrvLiveAudienceRootview = Utils.findRequiredViewAsType(source, R.id.rrv_live_audience_rootview, "field 'rrvLiveAudienceRootview'", RelativeRootView.class);
        target.txcvvLiveAudienceView = Utils.findRequiredViewAsType(source, R.id.txcvv_live_audience_view, "field 'txcvvLiveAudienceView'", TXCloudVideoView.class);
        target.iv_bg_live_loading = Utils.findRequiredViewAsType(source, R.id.iv_bg_live_loading, "field 'iv_bg_live_loading'", ImageView.class);
        target.iv_icon_live_loading = Utils.findRequiredViewAsType(source, R.id.iv_icon_live_loading, "field 'iv_icon_live_loading'", ImageView.class);
        target.liveCloseView = Utils.findRequiredViewAsType(source, R.id.lcv_close_live, "field 'liveCloseView'", LiveCloseView.class);
        // The close-room image is only bound as a field; this binding gives it no click listener.
        target.ivLiveClose = Utils.findRequiredViewAsType(source, R.id.iv_live_close_room, "field 'ivLiveClose'", ImageView.class);
        target.alswvShopWindow = Utils.findRequiredViewAsType(source, R.id.alswv_shop_window, "field 'alswvShopWindow'", LiveShopWindowView.class);
        target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome_layout, "field 'tvWelcome'", LiveWelcomeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudienceLiveRoomActivity target = this.target;
        // Clearing target marks the binding as used, so a second unbind throws instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields read null, so code running after unbind must not
        // touch them.
        target.chlvLiveAudienceMsgGroup = null;
        target.flLiveAudienceMsg = null;
        target.lrtvLiveAudienceTopView = null;
        target.albvLiveAudienceBottomView = null;
        target.rrvLiveAudienceRootview = null;
        target.txcvvLiveAudienceView = null;
        target.iv_bg_live_loading = null;
        target.iv_icon_live_loading = null;
        target.liveCloseView = null;
        target.ivLiveClose = null;
        target.alswvShopWindow = null;
        target.tvWelcome = null;
    }
}
