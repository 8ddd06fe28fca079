/*
 * Binds BindAccountWindow's five @BindView fields to views in the inflated layout and clears them
 * again. The constructor looks up each id in source and casts it to the field's type. unbind()
 * nulls the same fields and drops its target, so a second unbind() throws IllegalStateException.
 */
package com.norriro.play.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class BindAccountWindow_ViewBinding implements Unbinder {
  private BindAccountWindow target;

  @UiThread
  public BindAccountWindow_ViewBinding(BindAccountWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type; the quoted field name
    // goes into that error message.
    target.bindWx = Utils.findRequiredViewAsType(source, R.id.bind_wx, "field 'bindWx'", LinearLayout.class);
    target.bindQq = Utils.findRequiredViewAsType(source, R.id.bind_qq, "field 'bindQq'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.popupWindowBind = Utils.findRequiredViewAsType(source, R.id.popupWindow_bind, "field 'popupWindowBind'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAccountWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindWx = null;
    target.bindQq = null;
    target.tvCancel = null;
    target.popupWindowBind = null;
    target.title = null;
  }
}
