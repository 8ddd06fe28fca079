/*
 * Connects a HeaderHorizoinView to its inflated row. The constructor finds msgtext and the five
 * buttons in source, and Utils.findRequiredView throws if any id is absent. Each button's click is
 * sent to target.choosetab through a DebouncingOnClickListener. The buttons are kept in fields so
 * that unbind can detach their listeners and drop every reference to the target; unbind may run
 * only once.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.norriro.play.R;

public class HeaderHorizoinView_ViewBinding implements Unbinder {
  private HeaderHorizoinView target;

  /**
   * Each of these five fields holds one button found by the constructor, kept only so unbind can
   * clear its listener.
   */
  private View view2131297246;

  private View view2131297244;

  private View view2131297247;

  private View view2131297245;

  private View view2131297248;

  @UiThread
  public HeaderHorizoinView_ViewBinding(final HeaderHorizoinView target, View source) {
    this.target = target;

    View view;
    target.msgtext = Utils.findRequiredViewAsType(source, R.id.counpon_msg_text, "field 'msgtext'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.item_horizoin_view_good_show, "method 'choosetab'");
    view2131297246 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap does not run choosetab twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosetab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_horizoin_view_free_tran, "method 'choosetab'");
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosetab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_horizoin_view_share_gain, "method 'choosetab'");
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosetab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_horizoin_view_get_mession, "method 'choosetab'");
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosetab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_horizoin_view_vip_center, "method 'choosetab'");
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosetab(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderHorizoinView target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgtext = null;

    // Removing the listeners cuts the link from each button back to target, which the anonymous
    // listeners captured.
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
  }
}
