/*
 * Binds SupplierCashListActivity's title bar, list and refresh layout from its layout with type
 * checks, and installs no click listeners. unbind nulls those three fields and throws if it is
 * called a second time.
 */
package com.norriro.play.live.ui.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierCashListActivity_ViewBinding implements Unbinder {
  private SupplierCashListActivity target;

  @UiThread
  public SupplierCashListActivity_ViewBinding(SupplierCashListActivity target) {
    // Searches the decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierCashListActivity_ViewBinding(SupplierCashListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.tzTitle = Utils.findRequiredViewAsType(source, R.id.tz_title, "field 'tzTitle'", CommonTitleBar.class);
    target.rvMineCash = Utils.findRequiredViewAsType(source, R.id.rv_mine_cash, "field 'rvMineCash'", RecyclerView.class);
    target.srlMineCashRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_mine_cash_refreshlayout, "field 'srlMineCashRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierCashListActivity target = this.target;
    // A null target means the bindings were already released, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tzTitle = null;
    target.rvMineCash = null;
    target.srlMineCashRefreshlayout = null;
  }
}
