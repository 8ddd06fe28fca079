/*
 * Fills HeaderTabView's fakeTabView from the inflated source view and clears it again on unbind.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;

public class HeaderTabView_ViewBinding implements Unbinder {
  private HeaderTabView target;

  @UiThread
  public HeaderTabView_ViewBinding(HeaderTabView target, View source) {
    this.target = target;

    // Throws if source has no view with id fake_tabView or if that view is not a
    // CommHorizontalNavigationBar.
    target.fakeTabView = Utils.findRequiredViewAsType(source, R.id.fake_tabView, "field 'fakeTabView'", CommHorizontalNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderTabView target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeTabView = null;
  }
}
