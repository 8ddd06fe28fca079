/*
 * Connects ServiceCenterActivity's four annotated fields to their views: the constructor finds
 * each id under a root view and assigns the field, and unbind clears them all.
 * Utils.findRequiredViewAsType fails when an id is missing or has the wrong type, and the quoted
 * field name is used in that error.
 */
package com.norriro.play.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.ContainsEmojiEditText;

public class ServiceCenterActivity_ViewBinding implements Unbinder {
  private ServiceCenterActivity target;

  @UiThread
  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target, View source) {
    this.target = target;

    target.qqCenter = Utils.findRequiredViewAsType(source, R.id.qq_center, "field 'qqCenter'", LinearLayout.class);
    target.groupCenter = Utils.findRequiredViewAsType(source, R.id.group_center, "field 'groupCenter'", LinearLayout.class);
    target.suggestInput = Utils.findRequiredViewAsType(source, R.id.suggest_input, "field 'suggestInput'", ContainsEmojiEditText.class);
    target.suggestBtn = Utils.findRequiredViewAsType(source, R.id.suggest_btn, "field 'suggestBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCenterActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so any later unbind call hits the
    // check above.
    this.target = null;

    target.qqCenter = null;
    target.groupCenter = null;
    target.suggestInput = null;
    target.suggestBtn = null;
  }
}
