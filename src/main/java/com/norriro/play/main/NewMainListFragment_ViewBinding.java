/*
 * Connects NewMainListFragment's many view fields and four click handlers to the fragment's
 * layout, and undoes all of it on unbind. Unlike the activity bindings, the only constructor needs
 * the root view passed in, because a fragment has no window of its own to search. Each required
 * lookup throws IllegalStateException when its id is absent or the view has another type. Two
 * separate views, toolbar_sertchbar_call and toolbar_sertchbar_call_new, both route clicks to
 * sertchbarcall, while the relation close and tips views call their own methods. Each clickable
 * view is held in a field so unbind can detach its listener.
 */
package com.norriro.play.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.norriro.play.R;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMainListFragment_ViewBinding implements Unbinder {
  private NewMainListFragment target;

  /**
   * Held only so unbind can clear this view's listener; the same goes for the three View fields
   * below.
   */
  private View sertchbarCallView;

  private View sertchbarCallNewView;

  private View relationCloseView;

  private View relationTipsView;

  @UiThread
  public NewMainListFragment_ViewBinding(final NewMainListFragment target, View source) {
    this.target = target;

    View view;
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_main_list_refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.smoothListView = Utils.findRequiredViewAsType(source, R.id.main_listview, "field 'smoothListView'", RecyclerView.class);
    target.realTabView = Utils.findRequiredViewAsType(source, R.id.real_tabView, "field 'realTabView'", CommHorizontalNavigationBar.class);
    // main_bar and expend_bar, like vExpandMask further down, are bound as plain View with no
    // cast.
    target.main_bar = Utils.findRequiredView(source, R.id.main_bar, "field 'main_bar'");
    target.expend_bar = Utils.findRequiredView(source, R.id.expend_bar, "field 'expend_bar'");
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", RelativeLayout.class);
    target.search_view_expand = Utils.findRequiredViewAsType(source, R.id.search_view_expand, "field 'search_view_expand'", RelativeLayout.class);
    target.img_mendian_txt = Utils.findRequiredViewAsType(source, R.id.img_mendian_txt, "field 'img_mendian_txt'", TextView.class);
    target.othertext = Utils.findRequiredViewAsType(source, R.id.img_mendian_other_txt, "field 'othertext'", TextView.class);
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.title_search = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'title_search'", TextView.class);
    target.main_scan = Utils.findRequiredViewAsType(source, R.id.main_scan, "field 'main_scan'", ImageView.class);
    // This view is both a field and a click target, so it is looked up once and then cast, and the
    // same object is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.toolbar_sertchbar_call, "field 'sertchbarcall' and method 'sertchbarcall'");
    target.sertchbarcall = Utils.castView(view, R.id.toolbar_sertchbar_call, "field 'sertchbarcall'", LinearLayout.class);
    sertchbarCallView = view;
    // Debouncing filters out repeat clicks in quick succession, so one tap runs sertchbarcall
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sertchbarcall();
      }
    });
    target.systemMsgText = Utils.findRequiredViewAsType(source, R.id.system_msg_text, "field 'systemMsgText'", MsgView.class);
    target.vExpandMask = Utils.findRequiredView(source, R.id.v_expand_mask, "field 'vExpandMask'");
    target.sertchtext = Utils.findRequiredViewAsType(source, R.id.toolbar_sertchbar, "field 'sertchtext'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.systemMsgBg = Utils.findRequiredViewAsType(source, R.id.system_msg_bg, "field 'systemMsgBg'", ImageView.class);
    target.systemMsgView = Utils.findRequiredViewAsType(source, R.id.system_msg_view, "field 'systemMsgView'", RelativeLayout.class);
    target.fabButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fabButton'", ImageButton.class);
    target.goodtypebar = Utils.findRequiredViewAsType(source, R.id.shop_tabView, "field 'goodtypebar'", CommHorizontalNavigationBar.class);
    target.message_icon_img = Utils.findRequiredViewAsType(source, R.id.message_icon_img, "field 'message_icon_img'", ImageView.class);
    target.tipslayout = Utils.findRequiredViewAsType(source, R.id.fragment_main_list_relation_tips_layout, "field 'tipslayout'", RelativeLayout.class);
    // This view is only a click target and no field receives it, but it triggers the same
    // sertchbarcall as the view above.
    view = Utils.findRequiredView(source, R.id.toolbar_sertchbar_call_new, "method 'sertchbarcall'");
    sertchbarCallNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sertchbarcall();
      }
    });
    // The relation close view calls closerelationlayout and the relation tips view below calls
    // torelationtips; neither is stored as a field of the fragment.
    view = Utils.findRequiredView(source, R.id.fragment_main_list_relation_close, "method 'closerelationlayout'");
    relationCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closerelationlayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_main_list_relation_tips, "method 'torelationtips'");
    relationTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.torelationtips();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMainListFragment target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment keeps no references to this layout's views after unbind.
    target.refreshlayout = null;
    target.smoothListView = null;
    target.realTabView = null;
    target.main_bar = null;
    target.expend_bar = null;
    target.search_view = null;
    target.search_view_expand = null;
    target.img_mendian_txt = null;
    target.othertext = null;
    target.iv_scan = null;
    target.title_search = null;
    target.main_scan = null;
    target.sertchbarcall = null;
    target.systemMsgText = null;
    target.vExpandMask = null;
    target.sertchtext = null;
    target.ivSearch = null;
    target.systemMsgBg = null;
    target.systemMsgView = null;
    target.fabButton = null;
    target.goodtypebar = null;
    target.message_icon_img = null;
    target.tipslayout = null;

    // Each listener is detached before its view reference is dropped, since the view itself may
    // still exist and would keep calling into the old target.
    sertchbarCallView.setOnClickListener(null);
    sertchbarCallView = null;
    sertchbarCallNewView.setOnClickListener(null);
    sertchbarCallNewView = null;
    relationCloseView.setOnClickListener(null);
    relationCloseView = null;
    relationTipsView.setOnClickListener(null);
    relationTipsView = null;
  }
}
