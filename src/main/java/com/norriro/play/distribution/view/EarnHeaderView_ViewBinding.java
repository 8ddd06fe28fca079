/*
 * Fills EarnHeaderView's annotated view fields from a root view and sends clicks on
 * earn_time_type_pop to showpop; unbind undoes both. Each lookup through
 * Utils.findRequiredViewAsType throws if the id is missing or the view has another type, and the
 * quoted field name appears in the error message. The click view is kept in a field so its
 * listener can be removed later. A binding can be unbound only once.
 */
package com.norriro.play.distribution.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;

import me.grantland.widget.AutofitTextView;

public class EarnHeaderView_ViewBinding implements Unbinder {
  private EarnHeaderView target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View earnTimeTypePopView;

  /**
   * Reached from ButterKnife.bind(this, view) in EarnHeaderView.getView; source is the inflated
   * header root.
   */
  @UiThread
  public EarnHeaderView_ViewBinding(final EarnHeaderView target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.earningValue = Utils.findRequiredViewAsType(source, R.id.earning_value, "field 'earningValue'", TextView.class);
    target.earningValueView = Utils.findRequiredViewAsType(source, R.id.earning_value_view, "field 'earningValueView'", LinearLayout.class);
    target.earningTongjiView = Utils.findRequiredViewAsType(source, R.id.earning_tongji_view, "field 'earningTongjiView'", LinearLayout.class);
    target.earnCurrentValue = Utils.findRequiredViewAsType(source, R.id.earn_current_value, "field 'earnCurrentValue'", TextView.class);
    target.earnLastValue = Utils.findRequiredViewAsType(source, R.id.earn_last_value, "field 'earnLastValue'", TextView.class);
    target.earnHistoryValue = Utils.findRequiredViewAsType(source, R.id.earn_history_value, "field 'earnHistoryValue'", AutofitTextView.class);
    target.tabview = Utils.findRequiredViewAsType(source, R.id.tabview, "field 'tabview'", CommHorizontalNavigationBar.class);
    target.timeview = Utils.findRequiredViewAsType(source, R.id.earn_head_view_time, "field 'timeview'", TextView.class);
    target.earninfo = Utils.findRequiredViewAsType(source, R.id.earn_head_view_earn_info, "field 'earninfo'", TextView.class);
    target.timehead = Utils.findRequiredViewAsType(source, R.id.earn_head_view_time_head, "field 'timehead'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.history_view, "field 'historyView'", RelativeLayout.class);
    target.earnRelar = Utils.findRequiredViewAsType(source, R.id.earn_relar, "field 'earnRelar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.earn_time_type_pop, "method 'showpop'");
    earnTimeTypePopView = view;
    // A debounced listener ignores a second click that arrives before the first has finished
    // dispatching, so a rapid double tap calls showpop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showpop(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnHeaderView target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the header's references to the views.
    target.title = null;
    target.earningValue = null;
    target.earningValueView = null;
    target.earningTongjiView = null;
    target.earnCurrentValue = null;
    target.earnLastValue = null;
    target.earnHistoryValue = null;
    target.tabview = null;
    target.timeview = null;
    target.earninfo = null;
    target.timehead = null;
    target.back = null;
    target.historyView = null;
    target.earnRelar = null;

    // Removing the listener drops the anonymous class's reference to target held by the view.
    earnTimeTypePopView.setOnClickListener(null);
    earnTimeTypePopView = null;
  }
}
