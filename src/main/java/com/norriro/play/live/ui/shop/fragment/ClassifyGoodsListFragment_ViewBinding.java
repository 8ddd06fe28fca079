/*
 * Connects the fragment's two annotated fields to views in the inflated layout and clears them
 * again. The constructor looks each id up in source and casts it, throwing if a view is absent or
 * of another type. unbind nulls both fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.norriro.play.live.ui.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyGoodsListFragment_ViewBinding implements Unbinder {
  private ClassifyGoodsListFragment target;

  @UiThread
  public ClassifyGoodsListFragment_ViewBinding(ClassifyGoodsListFragment target, View source) {
    this.target = target;

    target.rvMineGoods = Utils.findRequiredViewAsType(source, R.id.rv_mine_goods, "field 'rvMineGoods'", RecyclerView.class);
    target.srlMineGoodsRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_mine_goods_refreshlayout, "field 'srlMineGoodsRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyGoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMineGoods = null;
    target.srlMineGoodsRefreshlayout = null;
  }
}
