/*
 * Connects SertchFavoriteActivity's input field, refresh layout and list to its layout, and wires
 * the search_canel and sertch_back_btn views to sertch and backbtn. The one-argument constructor
 * binds against the window's decor view, so it must run after setContentView. Both clickable views
 * are kept in fields so unbind can detach their listeners.
 */
package com.norriro.play.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SertchFavoriteActivity_ViewBinding implements Unbinder {
  private SertchFavoriteActivity target;

  private View searchCancelView;

  private View backBtnView;

  @UiThread
  public SertchFavoriteActivity_ViewBinding(SertchFavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SertchFavoriteActivity_ViewBinding(final SertchFavoriteActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw IllegalStateException, with the quoted field name in the message, when an id
    // is missing or the view has another type.
    target.mendiantxt = Utils.findRequiredViewAsType(source, R.id.img_mendian_txt, "field 'mendiantxt'", ClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.recyclerlist, "field 'recyclerlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_canel, "method 'sertch'");
    searchCancelView = view;
    // Debouncing keeps a quick double tap from starting two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sertch();
      }
    });
    view = Utils.findRequiredView(source, R.id.sertch_back_btn, "method 'backbtn'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backbtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SertchFavoriteActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mendiantxt = null;
    target.refreshLayout = null;
    target.recyclerlist = null;

    // Listeners are removed because the views may outlive the binding and would otherwise still
    // call into the old activity.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
