/*
 * Binds the fragment's five annotated view fields to views found by id under a given root, and
 * clears them again on unbind.
 */
package com.norriro.play.live.ui.recommend.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.widget.DrawableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnchorGoodsFragment_ViewBinding implements Unbinder {
  private AnchorGoodsFragment target;

  @UiThread
  public AnchorGoodsFragment_ViewBinding(AnchorGoodsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted field name appears in that error.
    target.rvMineGoods = Utils.findRequiredViewAsType(source, R.id.rv_mine_goods, "field 'rvMineGoods'", RecyclerView.class);
    target.srlMineGoodsRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_mine_goods_refreshlayout, "field 'srlMineGoodsRefreshlayout'", SmartRefreshLayout.class);
    target.llNotZstShop = Utils.findRequiredViewAsType(source, R.id.ll_not_zst_shop, "field 'llNotZstShop'", LinearLayout.class);
    target.tvRequestZstShop = Utils.findRequiredViewAsType(source, R.id.tv_request_zst_shop, "field 'tvRequestZstShop'", TextView.class);
    target.tvLiveAddPlatformgood = Utils.findRequiredViewAsType(source, R.id.tv_live_add_platform_good, "field 'tvLiveAddPlatformgood'", DrawableTextView.class);
  }

  /**
   * A second call throws because target is already null. target is dropped before the fields are
   * nulled, so the binding keeps no reference to the fragment. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnchorGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMineGoods = null;
    target.srlMineGoodsRefreshlayout = null;
    target.llNotZstShop = null;
    target.tvRequestZstShop = null;
    target.tvLiveAddPlatformgood = null;
  }
}
