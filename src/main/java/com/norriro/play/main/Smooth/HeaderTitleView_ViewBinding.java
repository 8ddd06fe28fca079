/*
 * Sets HeaderTitleView's titleLayout from the inflated source view, and nulls it again on unbind.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class HeaderTitleView_ViewBinding implements Unbinder {
  private HeaderTitleView target;

  @UiThread
  public HeaderTitleView_ViewBinding(HeaderTitleView target, View source) {
    this.target = target;

    // Throws if id title_layout is missing from source or is not a RelativeLayout.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderTitleView target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
  }
}
