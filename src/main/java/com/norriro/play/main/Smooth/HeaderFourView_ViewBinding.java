/*
 * Generated ButterKnife binding that sends clicks on item_tab1 and item_tab2 to the target's
 * clicktab. It keeps both views so that unbind can remove the listeners.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class HeaderFourView_ViewBinding implements Unbinder {
  private HeaderFourView target;

  private View tab1View;

  private View tab2View;

  @UiThread
  public HeaderFourView_ViewBinding(final HeaderFourView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_tab1, "method 'clicktab'");
    tab1View = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next pass
    // of the main thread, so a quick double tap opens only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tab2, "method 'clicktab'");
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktab(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unlike the other bindings, this one clears the field directly; a second call still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the target, so the header is no longer
    // reachable from the tab views.
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
  }
}
