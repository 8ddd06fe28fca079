/*
 * Connects MySpreadActivity's annotated fields and click methods to the views of its layout. The
 * constructor looks up each required view, casts it to the field's type and assigns it, and
 * installs debounced listeners for the back layout and the scroll-down button. unbind reverses
 * this, nulling the fields and removing those two listeners.
 */
package com.norriro.play.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.TopBannerView;
import com.tencent.smtt.sdk.WebView;

public class MySpreadActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind fail.
   */
  private MySpreadActivity target;

  /**
   * Views that carry listeners are kept so unbind can detach their click listeners.
   */
  private View ivLeftView;

  private View toDownbtnView;

  @UiThread
  public MySpreadActivity_ViewBinding(MySpreadActivity target) {
    // Activity form: searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySpreadActivity_ViewBinding(final MySpreadActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view fails with a message
    // naming both.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'leftlayout' and method 'backpress'");
    target.leftlayout = Utils.castView(view, R.id.ivLeft, "field 'leftlayout'", LinearLayout.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still pending,
    // so back is handled once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backpress();
      }
    });
    target.titiletext = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titiletext'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", TopBannerView.class);
    target.spreadBtn = Utils.findRequiredViewAsType(source, R.id.spreadBtn, "field 'spreadBtn'", TextView.class);
    target.ruleview = Utils.findRequiredViewAsType(source, R.id.acitivity_my_spread_rule, "field 'ruleview'", WebView.class);
    target.righttext = Utils.findRequiredViewAsType(source, R.id.ivRight_text, "field 'righttext'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.spared_layout_scrollview, "field 'scrollView'", ScrollView.class);
    target.sparedLayout = Utils.findRequiredViewAsType(source, R.id.spared_layout, "field 'sparedLayout'", RelativeLayout.class);
    target.updatalayout = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_updata, "field 'updatalayout'", RelativeLayout.class);
    // to_downbtn has no field, only a click method, so the view is kept just for its listener.
    view = Utils.findRequiredView(source, R.id.to_downbtn, "method 'todownbtn'");
    toDownbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.todownbtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySpreadActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftlayout = null;
    target.titiletext = null;
    target.banner = null;
    target.spreadBtn = null;
    target.ruleview = null;
    target.righttext = null;
    target.scrollView = null;
    target.sparedLayout = null;
    target.updatalayout = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    toDownbtnView.setOnClickListener(null);
    toDownbtnView = null;
  }
}
