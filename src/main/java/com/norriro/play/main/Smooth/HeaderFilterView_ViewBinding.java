/*
 * Generated ButterKnife binding that finds the FilterView in the inflated filter header, assigns
 * it to fakeFilterView and clears that field on unbind.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class HeaderFilterView_ViewBinding implements Unbinder {
  private HeaderFilterView target;

  @UiThread
  public HeaderFilterView_ViewBinding(HeaderFilterView target, View source) {
    this.target = target;

    // Throws if the layout has no fake_filterView view or if that view is not a FilterView.
    target.fakeFilterView = Utils.findRequiredViewAsType(source, R.id.fake_filterView, "field 'fakeFilterView'", FilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderFilterView target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeFilterView = null;
  }
}
