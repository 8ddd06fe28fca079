/*
 * Links BindIdActivity's annotated fields to their views and releases them again. The one-argument
 * constructor uses the window's decor view as the search root. Each lookup fails if the id is
 * missing or the view is of another type, and the quoted field name appears in the error. unbind
 * clears the target first, so a second call throws instead of running twice.
 */
package com.norriro.play.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class BindIdActivity_ViewBinding implements Unbinder {
  private BindIdActivity target;

  @UiThread
  public BindIdActivity_ViewBinding(BindIdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindIdActivity_ViewBinding(BindIdActivity target, View source) {
    this.target = target;

    target.bindWx = Utils.findRequiredViewAsType(source, R.id.bind_wx, "field 'bindWx'", LinearLayout.class);
    target.bindQq = Utils.findRequiredViewAsType(source, R.id.bind_qq, "field 'bindQq'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.popupWindowBind = Utils.findRequiredViewAsType(source, R.id.popupWindow_bind, "field 'popupWindowBind'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fields are set to null so the activity no longer holds the views.
    this.target = null;

    target.bindWx = null;
    target.bindQq = null;
    target.tvCancel = null;
    target.popupWindowBind = null;
  }
}
