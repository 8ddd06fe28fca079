/*
 * Binds AnchorLiveRoomActivity's view fields to views found by id in a root view, using
 * ButterKnife's Utils, and wires the close-room and start-live views to the activity's
 * onViewClicked. The two clickable views are kept in fields so unbind can detach their listeners.
 * unbind also nulls every bound field on the activity and may run only once per binding.
 */
package com.norriro.play.live.ui.live_act.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.ui.live_act.beauty.BeautyPanel;
import com.norriro.play.live.ui.live_act.widget.AnchorLiveBottomView;
import com.norriro.play.live.ui.live_act.widget.AnchorLiveCloseView;
import com.norriro.play.live.ui.live_act.widget.AnchorLiveRightView;
import com.norriro.play.live.ui.live_act.widget.AnchorLiveShopWindowView;
import com.norriro.play.live.ui.live_act.widget.ConstraintHeightListView;
import com.norriro.play.live.ui.live_act.widget.LiveRoomTopView;
import com.norriro.play.live.ui.live_act.widget.LiveWelcomeView;
import com.norriro.play.live.widget.rootview.RelativeRootView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class AnchorLiveRoomActivity_ViewBinding implements Unbinder {
    private AnchorLiveRoomActivity target;
    private View viewCloseRoom;
    private View viewStartLive;

    @UiThread
    public AnchorLiveRoomActivity_ViewBinding(AnchorLiveRoomActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set, or
        // every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnchorLiveRoomActivity_ViewBinding(final AnchorLiveRoomActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in its message, when the id is missing
        // from the layout or the view has another class, so layout and field types must change
        // together.
        target.rrvLiveAnchorRootView = Utils.findRequiredViewAsType(source, R.id.rrv_live_anchor_rootview, "field 'rrvLiveAnchorRootView'", RelativeRootView.class);
        view = Utils.findRequiredView(source, R.id.iv_live_close_room, "field 'ivLiveClose' and method 'onViewClicked'");
        target.ivLiveClose = Utils.castView(view, R.id.iv_live_close_room, "field 'ivLiveClose'", ImageView.class);
        viewCloseRoom = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both clickable views go to the same handler, which receives the clicked view and
                // has to tell them apart by it.
                target.onViewClicked(clicked);
            }
        });
        target.lrtvLiveAnchorTopView = Utils.findRequiredViewAsType(source, R.id.lrtv_live_anchor_top_view, "field 'lrtvLiveAnchorTopView'", LiveRoomTopView.class);
        target.alswvAnchorShopWindow = Utils.findRequiredViewAsType(source, R.id.alswv_anchor_shop_window, "field 'alswvAnchorShopWindow'", AnchorLiveShopWindowView.class);
        target.alrvLiveAnchorRightView = Utils.findRequiredViewAsType(source, R.id.alrv_live_anchor_right_view, "field 'alrvLiveAnchorRightView'", AnchorLiveRightView.class);
        target.albvLiveAnchorBottomView = Utils.findRequiredViewAsType(source, R.id.albv_live_anchor_bottom_view, "field 'albvLiveAnchorBottomView'", AnchorLiveBottomView.class);
        target.chlvLiveAnchorMsgGroup = Utils.findRequiredViewAsType(source, R.id.chlv_live_anchor_msg_group, "field 'chlvLiveAnchorMsgGroup'", ConstraintHeightListView.class);
        target.liveCloseView = Utils.findRequiredViewAsType(source, R.id.live_close_view, "field 'liveCloseView'", AnchorLiveCloseView.class);
        target.txcvvLiveAnchorView = Utils.findRequiredViewAsType(source, R.id.txcvv_live_anchor_view, "field 'txcvvLiveAnchorView'", TXCloudVideoView.class);
        target.flLiveAnchorMsg = Utils.findRequiredViewAsType(source, R.id.fl_live_anchor_msg, "field 'flLiveAnchorMsg'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_live_setting_start_live, "field 'tvLiveSettingStartLive' and method 'onViewClicked'");
        target.tvLiveSettingStartLive = Utils.castView(view, R.id.tv_live_setting_start_live, "field 'tvLiveSettingStartLive'", TextView.class);
        // Kept so unbind can remove this listener as well.
        viewStartLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.bpLiveBeauty = Utils.findRequiredViewAsType(source, R.id.bp_live_beauty, "field 'bpLiveBeauty'", BeautyPanel.class);
        target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome_layout, "field 'tvWelcome'", LiveWelcomeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnchorLiveRoomActivity target = this.target;
        // A second unbind throws, so the owner must call it exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what lets the check above catch a repeat call.
        this.target = null;

        // After this the activity's view fields read null, so code running after unbind must not
        // touch them.
        target.rrvLiveAnchorRootView = null;
        target.ivLiveClose = null;
        target.lrtvLiveAnchorTopView = null;
        target.alswvAnchorShopWindow = null;
        target.alrvLiveAnchorRightView = null;
        target.albvLiveAnchorBottomView = null;
        target.chlvLiveAnchorMsgGroup = null;
        target.liveCloseView = null;
        target.txcvvLiveAnchorView = null;
        target.flLiveAnchorMsg = null;
        target.tvLiveSettingStartLive = null;
        target.bpLiveBeauty = null;
        target.tvWelcome = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        viewCloseRoom.setOnClickListener(null);
        viewCloseRoom = null;
        viewStartLive.setOnClickListener(null);
        viewStartLive = null;
    }
}
