/*
 * Connects the views of BuildLiveRoomActivity's layout to that activity's fields and sends clicks
 * on seven of them to its onViewClicked method, using the ButterKnife library. Construction looks
 * up each view by id under a root view, casts it to the field's type and assigns it to the
 * activity. Each clickable view is also kept in a private field of this binder so it can be
 * reached later. unbind reverses the work: it clears the activity's fields and detaches every
 * listener, and it may run only once per binding.
 */
package com.norriro.play.live.ui.live_act.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.base.widget.CommonTitleBar;

public class BuildLiveRoomActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; nulled by unbind, which also marks the binding as cleared.
   */
  private BuildLiveRoomActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners without looking them up again.
   */
  private View ivLiveAddLiveBgView;
  private View rlLiveAddGoodView;
  private View rlLiveSelecteGoodView;
  private View rlLiveSelecteOrientationView;
  private View tvLiveBuildNoticeView;
  private View tvLiveNoticeTimeView;
  private View tvLiveStartLiveView;

  /**
   * Uses the activity's window decor view as the search root, so the content view must already be
   * set or the required lookups fail.
   */
  @UiThread
  public BuildLiveRoomActivity_ViewBinding(BuildLiveRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, for when the views live somewhere other than the activity's window.
   */
  @UiThread
  public BuildLiveRoomActivity_ViewBinding(final BuildLiveRoomActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under source, naming the field in the message,
    // rather than leaving the field null.
    target.tzTitle = Utils.findRequiredViewAsType(source, R.id.tz_title, "field 'tzTitle'", CommonTitleBar.class);
    // Found and cast in two steps because the untyped view is also stored below and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_live_add_live_bg, "field 'ivLiveAddLiveBg' and method 'onViewClicked'");
    target.ivLiveAddLiveBg = Utils.castView(view, R.id.iv_live_add_live_bg, "field 'ivLiveAddLiveBg'", ImageView.class);
    ivLiveAddLiveBgView = view;
    // The debouncing base class drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to this one method, so the activity tells the sources apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.etLiveInputLiveTitle = Utils.findRequiredViewAsType(source, R.id.et_live_input_live_title, "field 'etLiveInputLiveTitle'", EditText.class);
    target.tvLiveAddGood = Utils.findRequiredViewAsType(source, R.id.tv_live_add_good, "field 'tvLiveAddGood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_live_add_good, "field 'rlLiveAddGood' and method 'onViewClicked'");
    target.rlLiveAddGood = Utils.castView(view, R.id.rl_live_add_good, "field 'rlLiveAddGood'", RelativeLayout.class);
    rlLiveAddGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLiveFireGood = Utils.findRequiredViewAsType(source, R.id.tv_live_fire_good, "field 'tvLiveFireGood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_live_selecte_good, "field 'rlLiveSelecteGood' and method 'onViewClicked'");
    target.rlLiveSelecteGood = Utils.castView(view, R.id.rl_live_selecte_good, "field 'rlLiveSelecteGood'", RelativeLayout.class);
    rlLiveSelecteGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLiveSelecteOrientation = Utils.findRequiredViewAsType(source, R.id.tv_live_selecte_orientation, "field 'tvLiveSelecteOrientation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_live_selecte_orientation, "field 'rlLiveSelecteOrientation' and method 'onViewClicked'");
    target.rlLiveSelecteOrientation = Utils.castView(view, R.id.rl_live_selecte_orientation, "field 'rlLiveSelecteOrientation'", RelativeLayout.class);
    rlLiveSelecteOrientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_build_notice, "field 'tvLiveBuildNotice' and method 'onViewClicked'");
    // Cast to CheckBox, so the layout must declare a CheckBox (or subclass) at this id or binding
    // fails here.
    target.tvLiveBuildNotice = Utils.castView(view, R.id.tv_live_build_notice, "field 'tvLiveBuildNotice'", CheckBox.class);
    tvLiveBuildNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_notice_time, "field 'tvLiveNoticeTime' and method 'onViewClicked'");
    target.tvLiveNoticeTime = Utils.castView(view, R.id.tv_live_notice_time, "field 'tvLiveNoticeTime'", TextView.class);
    tvLiveNoticeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view; adding another needs a matching private field, listener and cleanup
    // step in unbind.
    view = Utils.findRequiredView(source, R.id.tv_live_start_live, "field 'tvLiveStartLive' and method 'onViewClicked'");
    target.tvLiveStartLive = Utils.castView(view, R.id.tv_live_start_live, "field 'tvLiveStartLive'", TextView.class);
    tvLiveStartLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling the field before any other work means a second unbind call finds null
    // and throws instead of clearing twice.
    BuildLiveRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from keeping references to views after unbind.
    target.tzTitle = null;
    target.ivLiveAddLiveBg = null;
    target.etLiveInputLiveTitle = null;
    target.tvLiveAddGood = null;
    target.rlLiveAddGood = null;
    target.tvLiveFireGood = null;
    target.rlLiveSelecteGood = null;
    target.tvLiveSelecteOrientation = null;
    target.rlLiveSelecteOrientation = null;
    target.tvLiveBuildNotice = null;
    target.tvLiveNoticeTime = null;
    target.tvLiveStartLive = null;

    // Each listener captures target, so it is detached before the view reference is dropped; views
    // are kept from construction because target's fields are already null here.
    ivLiveAddLiveBgView.setOnClickListener(null);
    ivLiveAddLiveBgView = null;
    rlLiveAddGoodView.setOnClickListener(null);
    rlLiveAddGoodView = null;
    rlLiveSelecteGoodView.setOnClickListener(null);
    rlLiveSelecteGoodView = null;
    rlLiveSelecteOrientationView.setOnClickListener(null);
    rlLiveSelecteOrientationView = null;
    tvLiveBuildNoticeView.setOnClickListener(null);
    tvLiveBuildNoticeView = null;
    tvLiveNoticeTimeView.setOnClickListener(null);
    tvLiveNoticeTimeView = null;
    tvLiveStartLiveView.setOnClickListener(null);
    tvLiveStartLiveView = null;
  }
}
