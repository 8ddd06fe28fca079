/*
 * Binds HeaderMultiBrandView's brandlist to the RecyclerView with id item_brand_list in source,
 * and throws if it is absent or of another type. unbind nulls brandlist and the stored target;
 * calling it again throws IllegalStateException.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class HeaderMultiBrandView_ViewBinding implements Unbinder {
  private HeaderMultiBrandView target;

  @UiThread
  public HeaderMultiBrandView_ViewBinding(HeaderMultiBrandView target, View source) {
    this.target = target;

    target.brandlist = Utils.findRequiredViewAsType(source, R.id.item_brand_list, "field 'brandlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderMultiBrandView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandlist = null;
  }
}
