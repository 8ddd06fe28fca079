/*
 * Connects AddInviterActivity to its views. It looks up each bound id under a root view, stores
 * the result in the activity's fields, and attaches debounced click listeners that call left and
 * activitynow. unbind reverses this by clearing the fields and listeners, and it may run only once
 * per binding.
 */
package com.norriro.play.myinvite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class AddInviterActivity_ViewBinding implements Unbinder {
  private AddInviterActivity target;

  private View ivLeftView;

  private View commitNowView;

  @UiThread
  public AddInviterActivity_ViewBinding(AddInviterActivity target) {
    // Without an explicit root, the lookup searches the whole window through the activity's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInviterActivity_ViewBinding(final AddInviterActivity target, View source) {
    this.target = target;

    target.invitecode = Utils.findRequiredViewAsType(source, R.id.input_invitecode, "field 'invitecode'", EditText.class);
    View view;
    // ivLeft serves both as a field and as a click target. It is found once, cast for the field,
    // and kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'leftlayout' and method 'left'");
    target.leftlayout = Utils.castView(view, R.id.ivLeft, "field 'leftlayout'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left();
      }
    });
    target.rightview1 = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'rightview1'", ImageView.class);
    target.titiletext = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titiletext'", TextView.class);
    // commit_now has a click handler but no field, so only the view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.commit_now, "method 'activitynow'");
    commitNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activitynow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInviterActivity target = this.target;
    // Because target is cleared on the first call, a second unbind is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitecode = null;
    target.leftlayout = null;
    target.rightview1 = null;
    target.titiletext = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    commitNowView.setOnClickListener(null);
    commitNowView = null;
  }
}
