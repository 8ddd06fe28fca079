/*
 * Fills MyGainActivity's refresh layout and list fields from a root view and nulls them in unbind.
 * The binding wires no click handlers, so unbind has no listener to remove.
 */
package com.norriro.play.fansma;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGainActivity_ViewBinding implements Unbinder {
  private MyGainActivity target;

  @UiThread
  public MyGainActivity_ViewBinding(MyGainActivity target) {
    // Uses the window's decor view as the search root, matching ButterKnife.bind(this) in the
    // Activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGainActivity_ViewBinding(MyGainActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or its view has a different type.
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_main_list_refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.goodlist = Utils.findRequiredViewAsType(source, R.id.fragment_store_good_list, "field 'goodlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGainActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshlayout = null;
    target.goodlist = null;
  }
}
