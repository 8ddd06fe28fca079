/*
 * Binds MainRecordBrocastView's record container and list fields from a source view and clears
 * them on unbind. A missing id or a view of another type makes the lookup throw. After the first
 * unbind, target is null, so a second call throws IllegalStateException.
 */
package com.norriro.play.live.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class MainRecordBrocastView_ViewBinding implements Unbinder {
  private MainRecordBrocastView target;

  @UiThread
  public MainRecordBrocastView_ViewBinding(MainRecordBrocastView target, View source) {
    this.target = target;

    target.rl_record_view = Utils.findRequiredViewAsType(source, R.id.rl_record_view, "field 'rl_record_view'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main_record_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecordBrocastView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the null check above reject a repeated call.
    this.target = null;

    target.rl_record_view = null;
    target.recyclerView = null;
  }
}
