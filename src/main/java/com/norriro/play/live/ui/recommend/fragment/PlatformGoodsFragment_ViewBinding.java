/*
 * Binds the fragment's views for the Butterknife library. The constructor finds the goods list,
 * its refresh layout and the add-platform-good text view inside the given root view, stores them
 * in the fragment's fields, and sends debounced clicks on that text view to the fragment's
 * onViewClicked. unbind may follow the constructor once; it clears those fields and the click
 * listener so the fragment no longer holds the views.
 */
package com.norriro.play.live.ui.recommend.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.widget.DrawableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlatformGoodsFragment_ViewBinding implements Unbinder {
  private PlatformGoodsFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after that field
   * is set to null.
   */
  private View tvLiveAddPlatformGoodView;

  @UiThread
  public PlatformGoodsFragment_ViewBinding(final PlatformGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.rvMineGoods = Utils.findRequiredViewAsType(source, R.id.rv_mine_goods, "field 'rvMineGoods'", RecyclerView.class);
    target.srlMineGoodsRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_mine_goods_refreshlayout, "field 'srlMineGoodsRefreshlayout'", SmartRefreshLayout.class);
    // findRequiredView throws at bind time if the id is absent from the layout; the message names
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_live_add_platform_good, "field 'tvLiveAddPlatformGood' and method 'onViewClicked'");
    target.tvLiveAddPlatformGood = Utils.castView(view, R.id.tv_live_add_platform_good, "field 'tvLiveAddPlatformGood'", DrawableTextView.class);
    tvLiveAddPlatformGoodView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before its posted re-enable runs
    // on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformGoodsFragment target = this.target;
    // A second unbind call throws here, because the first call sets target to null on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMineGoods = null;
    target.srlMineGoodsRefreshlayout = null;
    target.tvLiveAddPlatformGood = null;

    tvLiveAddPlatformGoodView.setOnClickListener(null);
    tvLiveAddPlatformGoodView = null;
  }
}
