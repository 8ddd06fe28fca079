/*
 * Connects QrCodeForPayActivity to its layout when ButterKnife.bind finds this class by the
 * activity's name. It fills the sviplayout field and routes clicks on three views to the
 * activity's click method through debouncing listeners, which drop rapid repeat taps. unbind
 * reverses all of this and may be called only once.
 */
package com.norriro.play.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class QrCodeForPayActivity_ViewBinding implements Unbinder {
  private QrCodeForPayActivity target;

  private View payView;
  private View svipView;
  private View svipShareView;

  @UiThread
  public QrCodeForPayActivity_ViewBinding(QrCodeForPayActivity activity) {
    // Uses the window's decor view as the root for the id lookups.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeForPayActivity_ViewBinding(final QrCodeForPayActivity target, View source) {
    this.target = target;

    // The findRequired calls throw when an id is missing; the quoted text names the field or
    // method in that error.
    target.sviplayout = Utils.findRequiredViewAsType(source, R.id.activity_qrr_code_svip_layout, "field 'sviplayout'", RelativeLayout.class);
    payView = Utils.findRequiredView(source, R.id.activity_qr_code_for_pay_1, "method 'click'");
    payView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    svipView = Utils.findRequiredView(source, R.id.activity_qr_code_for_pay_svip, "method 'click'");
    svipView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    svipShareView = Utils.findRequiredView(source, R.id.activity_qr_code_for_pay_svip_share, "method 'click'");
    svipShareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeForPayActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sviplayout = null;

    payView.setOnClickListener(null);
    payView = null;
    svipView.setOnClickListener(null);
    svipView = null;
    svipShareView.setOnClickListener(null);
    svipShareView = null;
  }
}
