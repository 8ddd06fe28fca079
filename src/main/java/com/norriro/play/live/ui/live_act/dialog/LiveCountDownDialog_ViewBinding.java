/*
 * Butter Knife view binding for LiveCountDownDialog. The constructor looks up the required
 * tv_count_down TextView in source and assigns it to target.tvCountDown. unbind clears that field
 * and the target reference, and a second unbind throws IllegalStateException.
 */
package com.norriro.play.live.ui.live_act.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class LiveCountDownDialog_ViewBinding implements Unbinder {
  private LiveCountDownDialog target;

  @UiThread
  public LiveCountDownDialog_ViewBinding(LiveCountDownDialog target, View source) {
    this.target = target;

    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCountDownDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDown = null;
  }
}
