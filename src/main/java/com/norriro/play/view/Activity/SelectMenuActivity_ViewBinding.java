/*
 * Binds SelectMenuActivity's selectlist field to its WrapRecyclerView, searching the decor view
 * when no root is given. unbind clears the field once, and a second unbind throws
 * IllegalStateException.
 */
package com.norriro.play.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.ui.base.WrapRecyclerView;

public class SelectMenuActivity_ViewBinding implements Unbinder {
  private SelectMenuActivity target;

  @UiThread
  public SelectMenuActivity_ViewBinding(SelectMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMenuActivity_ViewBinding(SelectMenuActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a WrapRecyclerView; the quoted name appears in
    // that error.
    target.selectlist = Utils.findRequiredViewAsType(source, R.id.selectlist, "field 'selectlist'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectlist = null;
  }
}
