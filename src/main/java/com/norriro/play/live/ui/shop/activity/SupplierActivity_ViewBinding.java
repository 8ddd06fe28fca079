/*
 * Connects SupplierActivity's annotated fields to views in its layout and sends their clicks to
 * onViewClicked. The constructor looks up each required view by id under a root view, checks its
 * type and assigns it to the activity's field. For each of the eight clickable views it also
 * installs a debouncing click listener and keeps the view in a field of its own. unbind undoes all
 * of this: it nulls the activity's fields, detaches each listener and clears the held views. It
 * may run only once after construction, and a second call throws.
 */
package com.norriro.play.live.ui.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class SupplierActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  private SupplierActivity target;

  /**
   * Holds the back-button view so unbind can remove its listener; each of the view fields below
   * plays the same role for one other clickable view.
   */
  private View view2131297373;

  private View view2131298262;

  private View view2131297356;

  private View view2131298229;

  private View view2131298227;

  private View view2131298230;

  private View view2131298218;

  private View view2131298226;

  @UiThread
  public SupplierActivity_ViewBinding(SupplierActivity target) {
    // Searches the activity's decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierActivity_ViewBinding(final SupplierActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored, and fails with the
    // field name if it is not.
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    view2131297373 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handling use the combined find-and-cast call, and no extra
    // reference to them is kept.
    target.tvAnchorShopName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_shop_name, "field 'tvAnchorShopName'", TextView.class);
    target.tvAnchorGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_anchor_goods_count, "field 'tvAnchorGoodsCount'", TextView.class);
    target.tvWithdrawalCount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_count, "field 'tvWithdrawalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_to_withdrawal, "field 'tvGoToWithdrawal' and method 'onViewClicked'");
    target.tvGoToWithdrawal = Utils.castView(view, R.id.tv_go_to_withdrawal, "field 'tvGoToWithdrawal'", TextView.class);
    view2131298262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWithdrawalState = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_state, "field 'tvWithdrawalState'", TextView.class);
    target.ivUerHead = Utils.findRequiredViewAsType(source, R.id.iv_uer_head, "field 'ivUerHead'", ImageView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvTodayOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_order_money, "field 'tvTodayOrderMoney'", TextView.class);
    target.tvMonthOrder = Utils.findRequiredViewAsType(source, R.id.tv_month_order, "field 'tvMonthOrder'", TextView.class);
    target.tvMonthOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_order_money, "field 'tvMonthOrderMoney'", TextView.class);
    target.tvAllOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_all_order_count, "field 'tvAllOrderCount'", TextView.class);
    target.tvNoPayBond = Utils.findRequiredViewAsType(source, R.id.tv_no_pay_bond, "field 'tvNoPayBond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_no_pay_bond, "field 'ivNoPayBond' and method 'onViewClicked'");
    target.ivNoPayBond = Utils.castView(view, R.id.iv_no_pay_bond, "field 'ivNoPayBond'", ImageView.class);
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anchor_shop_order_manager, "field 'tvAnchorShopOrderManager' and method 'onViewClicked'");
    target.tvAnchorShopOrderManager = Utils.castView(view, R.id.tv_anchor_shop_order_manager, "field 'tvAnchorShopOrderManager'", TextView.class);
    view2131298229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anchor_shop_goods_manager, "field 'tvAnchorShopGoodsManager' and method 'onViewClicked'");
    target.tvAnchorShopGoodsManager = Utils.castView(view, R.id.tv_anchor_shop_goods_manager, "field 'tvAnchorShopGoodsManager'", TextView.class);
    view2131298227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anchor_specification, "field 'tvAnchorSpecification' and method 'onViewClicked'");
    target.tvAnchorSpecification = Utils.castView(view, R.id.tv_anchor_specification, "field 'tvAnchorSpecification'", TextView.class);
    view2131298230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anchor_freight_manager, "field 'tvAnchorFreightManager' and method 'onViewClicked'");
    target.tvAnchorFreightManager = Utils.castView(view, R.id.tv_anchor_freight_manager, "field 'tvAnchorFreightManager'", TextView.class);
    view2131298218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The management block is only bound, with no listener; supplierData toggles its visibility.
    target.llSupplierManage = Utils.findRequiredViewAsType(source, R.id.ll_supplier_manage, "field 'llSupplierManage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_anchor_shop_data, "field 'tvAnchorShopData' and method 'onViewClicked'");
    target.tvAnchorShopData = Utils.castView(view, R.id.tv_anchor_shop_data, "field 'tvAnchorShopData'", TextView.class);
    view2131298226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first, so the field can be cleared before the activity's
    // references are released.
    SupplierActivity target = this.target;
    // Calling unbind a second time fails at this point instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of the view fields by the activity, for example a late
    // supplierData callback, would throw a NullPointerException.
    target.ivTitleBack = null;
    target.tvAnchorShopName = null;
    target.tvAnchorGoodsCount = null;
    target.tvWithdrawalCount = null;
    target.tvGoToWithdrawal = null;
    target.tvWithdrawalState = null;
    target.ivUerHead = null;
    target.tvTodayOrder = null;
    target.tvTodayOrderMoney = null;
    target.tvMonthOrder = null;
    target.tvMonthOrderMoney = null;
    target.tvAllOrderCount = null;
    target.tvNoPayBond = null;
    target.ivNoPayBond = null;
    target.tvAnchorShopOrderManager = null;
    target.tvAnchorShopGoodsManager = null;
    target.tvAnchorSpecification = null;
    target.tvAnchorFreightManager = null;
    target.llSupplierManage = null;
    target.tvAnchorShopData = null;

    // Detaching each listener stops the retained views from calling onViewClicked on an activity
    // that is being torn down.
    view2131297373.setOnClickListener(null);
    view2131297373 = null;
    view2131298262.setOnClickListener(null);
    view2131298262 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
    view2131298227.setOnClickListener(null);
    view2131298227 = null;
    view2131298230.setOnClickListener(null);
    view2131298230 = null;
    view2131298218.setOnClickListener(null);
    view2131298218 = null;
    view2131298226.setOnClickListener(null);
    view2131298226 = null;
  }
}
