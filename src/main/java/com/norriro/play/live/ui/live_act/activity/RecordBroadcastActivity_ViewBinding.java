/*
 * Binds six views of RecordBroadcastActivity from its layout into the activity's fields by
 * resource id, and unbind sets those fields back to null.
 */
package com.norriro.play.live.ui.live_act.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.ui.live_act.widget.LiveRoomTopView;
import com.norriro.play.live.ui.live_act.widget.RecordBroadcastBottomView;
import com.norriro.play.live.widget.rootview.IClearRootView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class RecordBroadcastActivity_ViewBinding implements Unbinder {
    private RecordBroadcastActivity target;

    @UiThread
    public RecordBroadcastActivity_ViewBinding(RecordBroadcastActivity target) {
        // Uses the window's decor view as the root that the view ids are looked up in.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordBroadcastActivity_ViewBinding(RecordBroadcastActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has a different type; the
        // string names the field in the error message.
        target.rrvLiveAudienceRootview = Utils.findRequiredViewAsType(source, R.id.rrv_live_audience_rootview, "field 'rrvLiveAudienceRootview'", IClearRootView.class);
        target.ivLiveClose = Utils.findRequiredViewAsType(source, R.id.iv_live_close_room, "field 'ivLiveClose'", ImageView.class);
        target.txcvRecordBrocastPlayer = Utils.findRequiredViewAsType(source, R.id.txcv_record_brocast_player, "field 'txcvRecordBrocastPlayer'", TXCloudVideoView.class);
        target.lrtvRecordBrocastTop = Utils.findRequiredViewAsType(source, R.id.lrtv_record_brocast_top, "field 'lrtvRecordBrocastTop'", LiveRoomTopView.class);
        target.rbbvRecordBottomView = Utils.findRequiredViewAsType(source, R.id.rbbv_record_bottom_view, "field 'rbbvRecordBottomView'", RecordBroadcastBottomView.class);
        target.iv_icon_live_loading = Utils.findRequiredViewAsType(source, R.id.iv_icon_live_loading, "field 'iv_icon_live_loading'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordBroadcastActivity target = this.target;
        // Unbinding works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.rrvLiveAudienceRootview = null;
        target.ivLiveClose = null;
        target.txcvRecordBrocastPlayer = null;
        target.lrtvRecordBrocastTop = null;
        target.rbbvRecordBottomView = null;
        target.iv_icon_live_loading = null;
    }
}
