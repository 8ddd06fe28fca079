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

public class MyShopSpreadActivity_ViewBinding implements Unbinder {
  private MyShopSpreadActivity target;

  /**
   * Clickable views retained only so unbind() can detach their listeners; to_downbtn has no field
   * on the activity.
   */
  private View ivLeftView;
  private View toDownBtnView;

  @UiThread
  public MyShopSpreadActivity_ViewBinding(MyShopSpreadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopSpreadActivity_ViewBinding(final MyShopSpreadActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and serves both the field binding and the click binding, so
    // the error message names both.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'leftlayout' and method 'backpress'");
    target.leftlayout = Utils.castView(view, R.id.ivLeft, "field 'leftlayout'", LinearLayout.class);
    ivLeftView = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // dispatched, so a fast double tap runs backpress() once.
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
    // Method-only binding: the view gets a click listener but is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.to_downbtn, "method 'todownbtn'");
    toDownBtnView = view;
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
    MyShopSpreadActivity target = this.target;
    // Clearing is single-use; calling unbind() again finds the target already null and throws.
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

    // Removing the listeners drops the anonymous instances, which hold a reference to the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    toDownBtnView.setOnClickListener(null);
    toDownBtnView = null;
  }
}
