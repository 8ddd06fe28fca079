/*
 * Finds HeaderBrandView's inner brand RecyclerView by id in the inflated brand layout when
 * ButterKnife.bind runs, and nulls it on unbind.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class HeaderBrandView_ViewBinding implements Unbinder {
  private HeaderBrandView target;

  @UiThread
  public HeaderBrandView_ViewBinding(HeaderBrandView target, View source) {
    this.target = target;

    // A required lookup: the layout must hold a RecyclerView at this id.
    target.brandlist = Utils.findRequiredViewAsType(source, R.id.item_brand_list, "field 'brandlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderBrandView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target makes any second unbind hit the check above and throw.
    this.target = null;

    target.brandlist = null;
  }
}
