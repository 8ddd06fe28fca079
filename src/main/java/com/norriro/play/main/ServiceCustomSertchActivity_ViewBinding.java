/*
 * Binds the activity's annotated view fields and click handlers at creation and undoes both in
 * unbind. The constructor looks up each view in source and assigns it to the matching field. It
 * attaches debounced listeners that forward to switchstyle, backbtn or sort. The listened views
 * are kept in fields so unbind can detach them. unbind clears target first, so only the first call
 * succeeds and a second call throws.
 */
package com.norriro.play.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.main.Smooth.FilterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceCustomSertchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; also serves as the guard against unbinding twice.
   */
  private ServiceCustomSertchActivity target;

  /**
   * Held only so unbind can remove the listener; the same goes for the view fields below.
   */
  private View view2131298050;

  private View view2131297297;

  private View view2131297741;

  private View view2131298469;

  private View view2131296840;

  @UiThread
  public ServiceCustomSertchActivity_ViewBinding(ServiceCustomSertchActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCustomSertchActivity_ViewBinding(final ServiceCustomSertchActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws at bind time with the field named in the
    // message.
    target.resultview = Utils.findRequiredViewAsType(source, R.id.result_view, "field 'resultview'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'nodata'", LinearLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleview'", TextView.class);
    target.rightview = Utils.findRequiredViewAsType(source, R.id.ivRight_view, "field 'rightview'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_main_list_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.priceimg = Utils.findRequiredViewAsType(source, R.id.price_img, "field 'priceimg'", ImageView.class);
    target.volumeimg = Utils.findRequiredViewAsType(source, R.id.volume_img, "field 'volumeimg'", ImageView.class);
    target.discountimg = Utils.findRequiredViewAsType(source, R.id.discount_img, "field 'discountimg'", ImageView.class);
    target.volumetext = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volumetext'", TextView.class);
    target.discounttext = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discounttext'", TextView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.activity_goods_filter_bottom, "field 'filterView'", FilterView.class);
    view = Utils.findRequiredView(source, R.id.switch_style, "method 'switchstyle'");
    view2131298050 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchstyle();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'backbtn'");
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backbtn();
      }
    });
    // All three sort buttons share one handler, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.price_sort, "method 'sort'");
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volume_sort, "method 'sort'");
    view2131298469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dicount_sort, "method 'sort'");
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCustomSertchActivity target = this.target;
    // Clearing target before anything else makes a repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references means the activity no longer holds its views after unbind.
    target.resultview = null;
    target.nodata = null;
    target.titleview = null;
    target.rightview = null;
    target.refreshLayout = null;
    target.priceimg = null;
    target.volumeimg = null;
    target.discountimg = null;
    target.volumetext = null;
    target.discounttext = null;
    target.filterView = null;

    // Listeners are detached so the views no longer call into the activity.
    view2131298050.setOnClickListener(null);
    view2131298050 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131298469.setOnClickListener(null);
    view2131298469 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
  }
}
