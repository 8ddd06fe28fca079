/*
 * Connects the header view's eleven buttons to its click handlers. The constructor finds each
 * required view in source, keeps it in a field and gives it a debouncing listener that forwards to
 * the target. unbind() later detaches every listener and drops every reference. The constructor
 * runs once per bound target, and unbind() may run only once after it, walking the fields the
 * constructor filled.
 */
package com.norriro.play.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

/**
 * ButterKnife binding for HeaderNewSuperGuBannerView: wires the three platform buttons to
 * togoodlistpage and the eight coupon buttons to tosuperguid.
 */
public class HeaderNewSuperGuBannerView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value here is how a second unbind() is detected.
   */
  private HeaderNewSuperGuBannerView target;

  /**
   * Each view field exists only so unbind() can reach the view again and remove its listener.
   */
  private View viewToPinduoduoPage;

  private View viewToJindongPage;

  private View viewToTaobaoPage;

  private View viewJiayou;

  private View viewKendeji;

  private View viewMaidanglao;

  private View viewBishengke;

  private View viewHagendasi;

  private View viewRuixingkafei;

  private View viewXingbake;

  private View viewMeituanwaimai;

  @UiThread
  public HeaderNewSuperGuBannerView_ViewBinding(final HeaderNewSuperGuBannerView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted method when the id is
    // missing from source, so a layout without one of these buttons fails at bind time, not on
    // click.
    view = Utils.findRequiredView(source, R.id.to_pinduoduo_page, "method 'togoodlistpage'");
    viewToPinduoduoPage = view;
    // A debouncing listener drops further clicks, on any debounced view, until the main thread
    // next runs its queue, so a double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three platform buttons call the same method with the clicked view, so togoodlistpage
        // can only tell them apart through p0.
        target.togoodlistpage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_jindong_page, "method 'togoodlistpage'");
    viewToJindongPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togoodlistpage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_taobao_page, "method 'togoodlistpage'");
    viewToTaobaoPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togoodlistpage(p0);
      }
    });
    // The eight coupon buttons likewise share tosuperguid and differ only in the view passed.
    view = Utils.findRequiredView(source, R.id.jiayou, "method 'tosuperguid'");
    viewJiayou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tosuperguid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kendeji, "method 'tosuperguid'");
    viewKendeji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tosuperguid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maidanglao, "method 'tosuperguid'");
    viewMaidanglao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tosuperguid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bishengke, "method 'tosuperguid'");
    viewBishengke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tosuperguid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hagendasi, "method 'tosuperguid'");
    viewHagendasi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tosuperguid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruixingkafei, "method 'tosuperguid'");
    viewRuixingkafei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tosuperguid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingbake, "method 'tosuperguid'");
    viewXingbake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tosuperguid(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meituanwaimai, "method 'tosuperguid'");
    viewMeituanwaimai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tosuperguid(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderNewSuperGuBannerView target = this.target;
    // A second unbind() fails here instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners matters because each one captured the constructor's target parameter;
    // nulling this.target alone would leave every button still holding the view.
    viewToPinduoduoPage.setOnClickListener(null);
    viewToPinduoduoPage = null;
    viewToJindongPage.setOnClickListener(null);
    viewToJindongPage = null;
    viewToTaobaoPage.setOnClickListener(null);
    viewToTaobaoPage = null;
    viewJiayou.setOnClickListener(null);
    viewJiayou = null;
    viewKendeji.setOnClickListener(null);
    viewKendeji = null;
    viewMaidanglao.setOnClickListener(null);
    viewMaidanglao = null;
    viewBishengke.setOnClickListener(null);
    viewBishengke = null;
    viewHagendasi.setOnClickListener(null);
    viewHagendasi = null;
    viewRuixingkafei.setOnClickListener(null);
    viewRuixingkafei = null;
    viewXingbake.setOnClickListener(null);
    viewXingbake = null;
    viewMeituanwaimai.setOnClickListener(null);
    viewMeituanwaimai = null;
  }
}
