/*
 * Binds SmartSertchActivity's text field and click handlers, and removes them again in unbind.
 * Five views forward to setchgood along with the clicked view, so it can tell the platform buttons
 * apart. The background layout and the close button forward to stop. Each listened view is kept in
 * a field so unbind can detach its listener. unbind nulls target first, so calling it twice
 * throws.
 */
package com.norriro.play.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class SmartSertchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private SmartSertchActivity target;

  private View view2131298153;

  private View view2131296503;

  private View view2131296500;

  private View view2131296502;

  private View view2131296504;

  private View view2131297989;

  private View view2131296499;

  @UiThread
  public SmartSertchActivity_ViewBinding(SmartSertchActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartSertchActivity_ViewBinding(final SmartSertchActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id or the view is not a TextView.
    target.setchtext = Utils.findRequiredViewAsType(source, R.id.setch_text, "field 'setchtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_sertch_btn, "method 'setchgood'");
    view2131298153 = view;
    // Debounced so a rapid second tap is dropped rather than launching the search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setchgood(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_smart_sertch_tmall, "method 'setchgood'");
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setchgood(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_smart_sertch_jd, "method 'setchgood'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setchgood(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_smart_sertch_pdd, "method 'setchgood'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setchgood(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_smart_sertch_zst, "method 'setchgood'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setchgood(p0);
      }
    });
    // The whole background layout is clickable and dismisses the overlay, as does the close button
    // below.
    view = Utils.findRequiredView(source, R.id.smart_layout, "method 'stop'");
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stop();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_smart_sertch_close, "method 'stop'");
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartSertchActivity target = this.target;
    // A repeat unbind fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the only bound field so the activity stops referencing its text view.
    target.setchtext = null;

    // Detaching each listener stops the views from reaching the activity after unbind.
    view2131298153.setOnClickListener(null);
    view2131298153 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
  }
}
