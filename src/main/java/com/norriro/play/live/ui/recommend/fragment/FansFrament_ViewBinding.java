/*
 * Binds FansFrament's two view fields by id and clears them on unbind.
 */
package com.norriro.play.live.ui.recommend.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FansFrament_ViewBinding implements Unbinder {
  private FansFrament target;

  @UiThread
  public FansFrament_ViewBinding(FansFrament target, View source) {
    this.target = target;

    // Throws if either id is missing under source or refers to a view of another type.
    target.rvMineFans = Utils.findRequiredViewAsType(source, R.id.rv_mine_fans, "field 'rvMineFans'", RecyclerView.class);
    target.srlMineFansRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_mine_fans_refreshlayout, "field 'srlMineFansRefreshlayout'", SmartRefreshLayout.class);
  }

  /**
   * Calling it twice throws. The target reference is dropped before the fields are nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    FansFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMineFans = null;
    target.srlMineFansRefreshlayout = null;
  }
}
