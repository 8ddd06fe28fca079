/*
 * Wires AdvanceSetActivity to its layout. The constructor looks up the two label views and the
 * base view, then hooks both binding rows to target.bind through debouncing click listeners.
 * unbind reverses all of this and may run only once.
 */
package com.norriro.play.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class AdvanceSetActivity_ViewBinding implements Unbinder {
  private AdvanceSetActivity target;

  private View view2131296368;

  private View view2131296370;

  @UiThread
  public AdvanceSetActivity_ViewBinding(AdvanceSetActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceSetActivity_ViewBinding(final AdvanceSetActivity target, View source) {
    this.target = target;

    View view;
    target.weinxintext = Utils.findRequiredViewAsType(source, R.id.activity_advance_bindweixin_text, "field 'weinxintext'", TextView.class);
    target.bindphonetext = Utils.findRequiredViewAsType(source, R.id.activity_advance_bindphone_text, "field 'bindphonetext'", TextView.class);
    target.baseview = Utils.findRequiredView(source, R.id.acticity_advance_set_base, "field 'baseview'");
    view = Utils.findRequiredView(source, R.id.activity_advance_bindphone, "method 'bind'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_advance_bindweixin, "method 'bind'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceSetActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weinxintext = null;
    target.bindphonetext = null;
    target.baseview = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
