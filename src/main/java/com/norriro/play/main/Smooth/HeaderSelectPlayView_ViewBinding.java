/*
 * Binds HeaderSelectPlayView's titleLayout to the RelativeLayout with id title_layout in source,
 * and throws if it is absent or of another type. unbind nulls the field and the stored target; a
 * second call throws IllegalStateException.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class HeaderSelectPlayView_ViewBinding implements Unbinder {
  private HeaderSelectPlayView target;

  @UiThread
  public HeaderSelectPlayView_ViewBinding(HeaderSelectPlayView target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderSelectPlayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
  }
}
