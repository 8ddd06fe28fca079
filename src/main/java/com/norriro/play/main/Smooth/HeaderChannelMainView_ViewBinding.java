/*
 * Finds HeaderChannelMainView's channel grid by id as a FixedGridView when ButterKnife.bind runs
 * in getView, and nulls it on unbind.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class HeaderChannelMainView_ViewBinding implements Unbinder {
  private HeaderChannelMainView target;

  @UiThread
  public HeaderChannelMainView_ViewBinding(HeaderChannelMainView target, View source) {
    this.target = target;

    // The layout must declare FixedGridView at this id, or this required lookup throws.
    target.gvChannel = Utils.findRequiredViewAsType(source, R.id.gv_channel, "field 'gvChannel'", FixedGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderChannelMainView target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvChannel = null;
  }
}
