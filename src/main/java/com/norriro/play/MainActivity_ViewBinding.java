/*
 * Looks up MainActivity's tab layout and main content layout by id and stores them in its fields.
 * unbind nulls both fields and throws IllegalStateException if it is called a second time. No
 * click listeners are attached, so there is nothing else to undo.
 */
package com.norriro.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.view.CommFourTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so it must run after the layout has been
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.m4TabLayout = Utils.findRequiredViewAsType(source, R.id.main_4tab, "field 'm4TabLayout'", CommFourTabLayout.class);
    target.mainViewLayout = Utils.findRequiredViewAsType(source, R.id.main_view_layout, "field 'mainViewLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m4TabLayout = null;
    target.mainViewLayout = null;
  }
}
