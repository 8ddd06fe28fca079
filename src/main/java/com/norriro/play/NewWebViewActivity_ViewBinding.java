/*
 * Connects a NewWebViewActivity to its layout: the constructor looks up four required views under
 * a root view, stores them in the activity's fields, and attaches debounced click listeners so the
 * back and refresh buttons call backbtn and refresh. unbind undoes this: it clears those fields
 * and detaches both listeners. It can run only once, because it uses the cleared target to tell
 * that it already ran.
 */
package com.norriro.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewWebViewActivity_ViewBinding implements Unbinder {
  private NewWebViewActivity target;

  private View backBtnBtn;

  private View refreshBtnBtn;

  @UiThread
  public NewWebViewActivity_ViewBinding(NewWebViewActivity target) {
    // The root defaults to the window's decor view, so the activity's layout must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWebViewActivity_ViewBinding(final NewWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.rightquest = Utils.findRequiredViewAsType(source, R.id.ivRight_quest, "field 'rightquest'", ImageView.class);
    target.errorlayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorlayout'", RelativeLayout.class);
    target.righttext = Utils.findRequiredViewAsType(source, R.id.ivRight_text, "field 'righttext'", TextView.class);
    target.status_bar_view = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'status_bar_view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn_btn, "method 'backbtn'");
    // Kept in a field only so unbind can detach its listener later.
    backBtnBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backbtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_btn_btn, "method 'refresh'");
    // Kept for the same reason, so unbind can remove the refresh listener.
    refreshBtnBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWebViewActivity target = this.target;
    // target is the bound flag: it is nulled just below, so a second unbind stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightquest = null;
    target.errorlayout = null;
    target.righttext = null;
    target.status_bar_view = null;

    backBtnBtn.setOnClickListener(null);
    backBtnBtn = null;
    refreshBtnBtn.setOnClickListener(null);
    refreshBtnBtn = null;
  }
}
