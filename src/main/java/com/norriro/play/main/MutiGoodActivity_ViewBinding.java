/*
 * Wires MutiGoodActivity's view fields to widgets in its layout and clears them again on unbind.
 * Each field is looked up by resource id under a root view and cast to its declared type. The
 * one-argument constructor uses the window's decor view as that root, so it must run after the
 * activity's content view is set.
 */
package com.norriro.play.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MutiGoodActivity_ViewBinding implements Unbinder {
  private MutiGoodActivity target;

  @UiThread
  public MutiGoodActivity_ViewBinding(MutiGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MutiGoodActivity_ViewBinding(MutiGoodActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in its message, when the id is
    // absent under source or the view is not of the given class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_main_list_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleview'", TextView.class);
    target.righttext = Utils.findRequiredViewAsType(source, R.id.ivRight_text, "field 'righttext'", TextView.class);
    target.navigationbar = Utils.findRequiredViewAsType(source, R.id.fake_tabView, "field 'navigationbar'", CommHorizontalNavigationBar.class);
    target.leftlayout = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'leftlayout'", LinearLayout.class);
    target.smoothListView = Utils.findRequiredViewAsType(source, R.id.main_listview, "field 'smoothListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MutiGoodActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast with this exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.titleview = null;
    target.righttext = null;
    target.navigationbar = null;
    target.leftlayout = null;
    target.smoothListView = null;
  }
}
