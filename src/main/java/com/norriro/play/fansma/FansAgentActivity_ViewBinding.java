/*
 * Binds FansAgentActivity's two text fields and the ivLeft click to leftclick, and reverses both
 * in unbind. The lookups throw if a required id is missing or has the wrong type. The click view
 * is kept so its listener can be removed.
 */
package com.norriro.play.fansma;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class FansAgentActivity_ViewBinding implements Unbinder {
  private FansAgentActivity target;

  private View ivLeftView;

  /**
   * The one-argument form, used by ButterKnife.bind(this) on an Activity, uses the window's decor
   * view as the search root.
   */
  @UiThread
  public FansAgentActivity_ViewBinding(FansAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansAgentActivity_ViewBinding(final FansAgentActivity target, View source) {
    this.target = target;

    View view;
    target.righttext = Utils.findRequiredViewAsType(source, R.id.ivRight_text, "field 'righttext'", TextView.class);
    target.titileview = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titileview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'leftclick'");
    ivLeftView = view;
    // Debounced, so a quick double tap finishes the Activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FansAgentActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.righttext = null;
    target.titileview = null;

    // Clears the listener so the view no longer references the Activity through it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
