/*
 * Binds the views of InitializeActivity's layout to the activity's fields and sends clicks on the
 * jump_view_btn view to its jump method. The constructor looks up each view by id and assigns it.
 * unbind later nulls those fields and detaches the click listener, and it can succeed only once
 * per binding.
 */
package com.norriro.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InitializeActivity_ViewBinding implements Unbinder {
  private InitializeActivity target;

  /**
   * Kept apart from target.jump_view_btn so that unbind can still reach the view and remove its
   * listener after the activity's fields have been cleared.
   */
  private View jumpViewBtnClickView;

  @UiThread
  public InitializeActivity_ViewBinding(InitializeActivity target) {
    // Searches from the window's decor view, which contains these views only after the activity's
    // content view has been set. Before that, the first required lookup throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitializeActivity_ViewBinding(final InitializeActivity target, View source) {
    this.target = target;

    View view;
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'gifView'", ImageView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.gulid_ad, "field 'adLayout'", RelativeLayout.class);
    target.guildLayout = Utils.findRequiredViewAsType(source, R.id.gulid_btn_view, "field 'guildLayout'", RelativeLayout.class);
    target.guildBtn = Utils.findRequiredViewAsType(source, R.id.guild_ad_text, "field 'guildBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jump_view_btn, "field 'jump_view_btn' and method 'jump'");
    target.jump_view_btn = Utils.castView(view, R.id.jump_view_btn, "field 'jump_view_btn'", LinearLayout.class);
    jumpViewBtnClickView = view;
    // The listener captures the final target, so the view keeps the activity reachable until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jump();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InitializeActivity target = this.target;
    // A second unbind finds target already null and fails here, so fields and listeners are never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifView = null;
    target.adLayout = null;
    target.guildLayout = null;
    target.guildBtn = null;
    target.jump_view_btn = null;

    jumpViewBtnClickView.setOnClickListener(null);
    jumpViewBtnClickView = null;
  }
}
