/*
 * Binds VipFragment's four annotated view fields and routes clicks on the to_vip_quanyi view to
 * tovipquanyi. The clicked view is stored so unbind can detach its listener as well as null the
 * fields.
 */
package com.norriro.play.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class VipFragment_ViewBinding implements Unbinder {
  private VipFragment target;

  private View toVipQuanyiView;

  @UiThread
  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    target.leftlayout = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'leftlayout'", LinearLayout.class);
    target.righttext = Utils.findRequiredViewAsType(source, R.id.ivRight_text, "field 'righttext'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleview'", TextView.class);
    target.titlemainbg = Utils.findRequiredViewAsType(source, R.id.title_main_id, "field 'titlemainbg'", LinearLayout.class);
    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.to_vip_quanyi, "method 'tovipquanyi'");
    toVipQuanyiView = view;
    // The debouncing listener ignores a repeat click that arrives right after one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tovipquanyi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipFragment target = this.target;
    // A second unbind call fails here because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftlayout = null;
    target.righttext = null;
    target.titleview = null;
    target.titlemainbg = null;

    // Removing the listener drops its reference to the fragment captured in the constructor.
    toVipQuanyiView.setOnClickListener(null);
    toVipQuanyiView = null;
  }
}
