/*
 * Connects SearchAnchorActivity's three @BindView fields to their views by id, and unbind clears
 * them again. The one-argument constructor searches the window's decor view, so the content view
 * must be set first. unbind nulls its target and throws if it is called a second time.
 */
package com.norriro.play.live.ui.live_act.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.base.widget.CommonSearchTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchAnchorActivity_ViewBinding implements Unbinder {
  private SearchAnchorActivity target;

  @UiThread
  public SearchAnchorActivity_ViewBinding(SearchAnchorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAnchorActivity_ViewBinding(SearchAnchorActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.tzTitle = Utils.findRequiredViewAsType(source, R.id.stb_search_bar, "field 'tzTitle'", CommonSearchTitleBar.class);
    target.rvMainLive = Utils.findRequiredViewAsType(source, R.id.rv_main_live, "field 'rvMainLive'", RecyclerView.class);
    target.srlMainLiveRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_main_live_refreshlayout, "field 'srlMainLiveRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAnchorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tzTitle = null;
    target.rvMainLive = null;
    target.srlMainLiveRefreshlayout = null;
  }
}
