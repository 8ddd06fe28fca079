/*
 * Sets HeaderOperationView's gvOperation to the WrapRecyclerView with id gv_operation in source,
 * and throws if that view is absent or of another type. unbind nulls the field and the stored
 * target, and a repeated call throws IllegalStateException.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.ui.base.WrapRecyclerView;

public class HeaderOperationView_ViewBinding implements Unbinder {
  private HeaderOperationView target;

  @UiThread
  public HeaderOperationView_ViewBinding(HeaderOperationView target, View source) {
    this.target = target;

    target.gvOperation = Utils.findRequiredViewAsType(source, R.id.gv_operation, "field 'gvOperation'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderOperationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvOperation = null;
  }
}
