/*
 * Binds NewOrderFragment's tab bar, refresh layout and list fields from an inflated view by id,
 * failing on a missing or wrong-typed view, and nulls them again on unbind.
 */
package com.norriro.play.account.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewOrderFragment_ViewBinding implements Unbinder {
  private NewOrderFragment target;

  @UiThread
  public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
    this.target = target;

    target.tabview = Utils.findRequiredViewAsType(source, R.id.real_tabView, "field 'tabview'", CommHorizontalNavigationBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.recyclerlist, "field 'recyclerlist'", RecyclerView.class);
  }

  /**
   * A second unbind throws, because target is cleared on the first call before the fields are
   * nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabview = null;
    target.refreshLayout = null;
    target.recyclerlist = null;
  }
}
