/*
 * Connects IntegerFragment's annotated view fields to the views of its layout and disconnects them
 * again. The constructor looks up each id in the given root view and assigns it with a type cast;
 * unbind drops the fragment reference and sets the six fields back to null.
 */
package com.norriro.play.main.fragment;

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

public class IntegerFragment_ViewBinding implements Unbinder {
  private IntegerFragment target;

  @UiThread
  public IntegerFragment_ViewBinding(IntegerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all six views.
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
    IntegerFragment target = this.target;
    // A second unbind call fails here because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the fragment's late network callbacks detect an unbound
    // view.
    target.refreshLayout = null;
    target.titleview = null;
    target.righttext = null;
    target.navigationbar = null;
    target.leftlayout = null;
    target.smoothListView = null;
  }
}
