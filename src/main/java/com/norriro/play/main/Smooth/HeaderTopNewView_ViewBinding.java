/*
 * Looks up the five tab TextViews and the title layout in the inflated source and stores them in
 * the target's fields. Each tab gets a DebouncingOnClickListener that calls target.clicktab with
 * the clicked view. The clicked views are also kept in this object's own fields. unbind first
 * nulls the target's fields, then uses those kept references to detach the listeners.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class HeaderTopNewView_ViewBinding implements Unbinder {
  private HeaderTopNewView target;

  /**
   * Kept separately from the target's fields so unbind can still reach the views after nulling
   * those fields.
   */
  private View huabeiClickView;
  private View taobaoClickView;
  private View tianmaoClickView;
  private View jingdongClickView;
  private View pinduoduoClickView;

  @UiThread
  public HeaderTopNewView_ViewBinding(final HeaderTopNewView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The description string only names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.item_title_new_huabei, "field 'huabei' and method 'clicktab'");
    // Throws if the found view is not a TextView.
    target.huabei = Utils.castView(view, R.id.item_title_new_huabei, "field 'huabei'", TextView.class);
    huabeiClickView = view;
    // ButterKnife's debouncing listener ignores a second click arriving before it re-enables
    // itself on the next posted frame, so a quick double tap starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_title_new_taobao, "field 'taobao' and method 'clicktab'");
    target.taobao = Utils.castView(view, R.id.item_title_new_taobao, "field 'taobao'", TextView.class);
    taobaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_title_new_tianmao, "field 'tianmao' and method 'clicktab'");
    target.tianmao = Utils.castView(view, R.id.item_title_new_tianmao, "field 'tianmao'", TextView.class);
    tianmaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_title_new_jingdong, "field 'jingdong' and method 'clicktab'");
    target.jingdong = Utils.castView(view, R.id.item_title_new_jingdong, "field 'jingdong'", TextView.class);
    jingdongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_title_new_pinduoduo, "field 'pinduoduo' and method 'clicktab'");
    target.pinduoduo = Utils.castView(view, R.id.item_title_new_pinduoduo, "field 'pinduoduo'", TextView.class);
    pinduoduoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktab(v);
      }
    });
    // The title layout is bound as a field only and gets no click listener.
    target.titlelayuout = Utils.findRequiredViewAsType(source, R.id.title_layout1, "field 'titlelayuout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderTopNewView target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.huabei = null;
    target.taobao = null;
    target.tianmao = null;
    target.jingdong = null;
    target.pinduoduo = null;
    target.titlelayuout = null;

    // Removing the listeners drops their captured reference to target, so the views no longer
    // reach the header object.
    huabeiClickView.setOnClickListener(null);
    huabeiClickView = null;
    taobaoClickView.setOnClickListener(null);
    taobaoClickView = null;
    tianmaoClickView.setOnClickListener(null);
    tianmaoClickView = null;
    jingdongClickView.setOnClickListener(null);
    jingdongClickView = null;
    pinduoduoClickView.setOnClickListener(null);
    pinduoduoClickView = null;
  }
}
