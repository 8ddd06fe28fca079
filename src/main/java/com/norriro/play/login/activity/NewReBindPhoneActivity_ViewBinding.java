/*
 * Connects the rebind activity's fields to views in its layout and wires the back arrow to ivleft.
 * The constructor looks up each required view by id under a root view and casts it to the field's
 * type. unbind reverses this by clearing the fields and the click listener, and it may run only
 * once.
 */
package com.norriro.play.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.ClearEditText;
import com.norriro.play.view.VerificationButton;

public class NewReBindPhoneActivity_ViewBinding implements Unbinder {
  private NewReBindPhoneActivity target;

  private View ivLeftView;

  @UiThread
  public NewReBindPhoneActivity_ViewBinding(NewReBindPhoneActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewReBindPhoneActivity_ViewBinding(final NewReBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception that names the field if the id is absent or the view has
    // another type.
    target.userid_input = Utils.findRequiredViewAsType(source, R.id.userid_input, "field 'userid_input'", ClearEditText.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tvVerify, "field 'tvVerify'", VerificationButton.class);
    target.verrify_input = Utils.findRequiredViewAsType(source, R.id.verrify_input, "field 'verrify_input'", ClearEditText.class);
    target.tv_hasbind = Utils.findRequiredViewAsType(source, R.id.tv_hasbind, "field 'tv_hasbind'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rightview = Utils.findRequiredViewAsType(source, R.id.ivRight_view, "field 'rightview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'ivleft'");
    // Kept so unbind can detach this listener later.
    ivLeftView = view;
    // The debouncing listener drops a repeat click that arrives while the first is still being
    // handled, so ivleft runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivleft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReBindPhoneActivity target = this.target;
    // Clearing target first makes a second unbind fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userid_input = null;
    target.tvVerify = null;
    target.verrify_input = null;
    target.tv_hasbind = null;
    target.btnLogin = null;
    target.view_line = null;
    target.rightview = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
