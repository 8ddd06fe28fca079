/*
 * Butter Knife binding for PlatformGoodsListActivity. The constructor finds each bound view in the
 * source view and casts it into the activity's field. It also gives the three sort tabs and the
 * add button a debouncing click listener that forwards to onViewClicked. Those four clicked views
 * are kept so that unbind can detach their listeners after it has nulled the activity's fields.
 * unbind can run once; a second call throws.
 */
package com.norriro.play.live.ui.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.base.widget.CommonSearchTitleBar;

public class PlatformGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and the null check there guards against a second unbind.
   */
  private PlatformGoodsListActivity target;

  /**
   * View bound to tv_search_by_normal, kept so that unbind can remove its click listener.
   */
  private View view2131298377;

  private View view2131298378;

  private View view2131298379;

  private View view2131298211;

  @UiThread
  public PlatformGoodsListActivity_ViewBinding(PlatformGoodsListActivity target) {
    // Uses the window's decor view as the source, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformGoodsListActivity_ViewBinding(final PlatformGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the message names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.tv_search_by_normal, "field 'tvSearchByNormal' and method 'onViewClicked'");
    target.tvSearchByNormal = Utils.castView(view, R.id.tv_search_by_normal, "field 'tvSearchByNormal'", TextView.class);
    view2131298377 = view;
    // Filters rapid repeat clicks so that one tap leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_by_price, "field 'tvSearchByPrice' and method 'onViewClicked'");
    target.tvSearchByPrice = Utils.castView(view, R.id.tv_search_by_price, "field 'tvSearchByPrice'", TextView.class);
    view2131298378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_by_save, "field 'tvSearchBySave' and method 'onViewClicked'");
    target.tvSearchBySave = Utils.castView(view, R.id.tv_search_by_save, "field 'tvSearchBySave'", TextView.class);
    view2131298379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView has no click binding, so it is found and cast in a single call.
    target.rvSearchGoods = Utils.findRequiredViewAsType(source, R.id.rv_search_goods, "field 'rvSearchGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_live_goods, "field 'tvAddLiveGoods' and method 'onViewClicked'");
    target.tvAddLiveGoods = Utils.castView(view, R.id.tv_add_live_goods, "field 'tvAddLiveGoods'", TextView.class);
    view2131298211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stbSearchBar = Utils.findRequiredViewAsType(source, R.id.stb_search_bar, "field 'stbSearchBar'", CommonSearchTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformGoodsListActivity target = this.target;
    // A second unbind throws instead of failing later on already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchByNormal = null;
    target.tvSearchByPrice = null;
    target.tvSearchBySave = null;
    target.rvSearchGoods = null;
    target.tvAddLiveGoods = null;
    target.stbSearchBar = null;

    // Each anonymous listener holds target, so detaching it stops the views from keeping the
    // activity referenced.
    view2131298377.setOnClickListener(null);
    view2131298377 = null;
    view2131298378.setOnClickListener(null);
    view2131298378 = null;
    view2131298379.setOnClickListener(null);
    view2131298379 = null;
    view2131298211.setOnClickListener(null);
    view2131298211 = null;
  }
}
