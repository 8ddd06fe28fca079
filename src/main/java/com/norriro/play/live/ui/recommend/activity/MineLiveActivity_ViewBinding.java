/*
 * Looks up four views of MineLiveActivity by id, stores them in its fields, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so views anywhere in
 * the activity's layout are found.
 */
package com.norriro.play.live.ui.recommend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of MineLiveActivity's title, list, refresh layout and root (the share
 * window's parent).
 */
public class MineLiveActivity_ViewBinding implements Unbinder {
  private MineLiveActivity target;

  @UiThread
  public MineLiveActivity_ViewBinding(MineLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineLiveActivity_ViewBinding(MineLiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the field
    // name in the message says which binding failed.
    target.tzTitle = Utils.findRequiredViewAsType(source, R.id.tz_title, "field 'tzTitle'", CommonTitleBar.class);
    target.rvMineLive = Utils.findRequiredViewAsType(source, R.id.rv_mine_live, "field 'rvMineLive'", RecyclerView.class);
    target.srlMineLiveRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_mine_live_refreshlayout, "field 'srlMineLiveRefreshlayout'", SmartRefreshLayout.class);
    target.mineLiveLayout = Utils.findRequiredViewAsType(source, R.id.Mine_Live_Layout, "field 'mineLiveLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLiveActivity target = this.target;
    // target is cleared before the fields, so a second unbind always hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its views once unbound.
    target.tzTitle = null;
    target.rvMineLive = null;
    target.srlMineLiveRefreshlayout = null;
    target.mineLiveLayout = null;
  }
}
