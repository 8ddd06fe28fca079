/*
 * Binds MainLiveTabView's tab bar and list fields from a source view and clears them on unbind.
 * Each lookup throws if the id is absent or the view has another type. unbind works once; a second
 * call throws IllegalStateException because target is already null.
 */
package com.norriro.play.live.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norriro.play.R;

public class MainLiveTabView_ViewBinding implements Unbinder {
  private MainLiveTabView target;

  @UiThread
  public MainLiveTabView_ViewBinding(MainLiveTabView target, View source) {
    this.target = target;

    target.mainLiveTab = Utils.findRequiredViewAsType(source, R.id.tl_main_live_tab, "field 'mainLiveTab'", XTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main_live, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLiveTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what lets the check above reject a repeated
    // unbind.
    this.target = null;

    target.mainLiveTab = null;
    target.recyclerView = null;
  }
}
