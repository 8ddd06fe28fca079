/*
 * Binds GoodsActivity's fields to the search screen's views and attaches debounced listeners to
 * four click targets. These are the back view, two tabs sharing clicktab, and the teacher layout.
 * The constructor resolves every id eagerly and throws on any missing or mistyped view, so it must
 * run after the content view exists. unbind clears each field on the activity, then detaches the
 * four listeners through the private views kept for them. It may be called just once.
 */
package com.norriro.play.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.main.Smooth.FilterView;
import com.norriro.play.ui.base.WrapRecyclerView;
import com.norriro.play.view.ClearEditText;
import com.norriro.play.view.SwitchView;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for GoodsActivity: binds the search page's views and wires the back button
 * and the two platform tabs.
 */
public class GoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, which uses the null to reject a second call.
   */
  private GoodsActivity target;

  /**
   * Click views are held only so unbind can clear their listeners. The activity keeps its own
   * separate references for three of them.
   */
  private View viewMtyBack;

  private View viewActivityGoodsJingdongTab;

  private View viewActivityGoodsTaobaoTab;

  private View viewActivityGoodsTeacher;

  /**
   * Searches the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
    this.target = target;

    View view;
    // SmartRefreshLayout comes from the scwang library; the layout must use that class here or
    // castView throws.
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_main_list_refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.hotview = Utils.findRequiredViewAsType(source, R.id.hot_view, "field 'hotview'", LinearLayout.class);
    // historyView and hotsertchview are cast to WrapRecyclerView, while resultView below is a
    // plain RecyclerView. Only the first two need the project subclass in the layout.
    target.historyView = Utils.findRequiredViewAsType(source, R.id.history_view, "field 'historyView'", WrapRecyclerView.class);
    target.hotsertchview = Utils.findRequiredViewAsType(source, R.id.hot_sertch_view, "field 'hotsertchview'", WrapRecyclerView.class);
    target.resultView = Utils.findRequiredViewAsType(source, R.id.result_view, "field 'resultView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", RelativeLayout.class);
    target.keyView = Utils.findRequiredViewAsType(source, R.id.key_view, "field 'keyView'", LinearLayout.class);
    target.imgMendianTxt = Utils.findRequiredViewAsType(source, R.id.img_mendian_txt, "field 'imgMendianTxt'", ClearEditText.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.activity_goods_filter, "field 'filterView'", FilterView.class);
    target.goodstab = Utils.findRequiredViewAsType(source, R.id.activity_goods_tab, "field 'goodstab'", LinearLayout.class);
    // The two divider fields are untyped Views, so any view class under these ids is accepted.
    target.taobaodivide = Utils.findRequiredView(source, R.id.activity_goods_taobao_tab_divide, "field 'taobaodivide'");
    target.jingdongdivide = Utils.findRequiredView(source, R.id.activity_goods_jingdong_tab_divide, "field 'jingdongdivide'");
    target.clearItem = Utils.findRequiredViewAsType(source, R.id.clear_item, "field 'clearItem'", TextView.class);
    target.clearAllHistory = Utils.findRequiredViewAsType(source, R.id.clear_all_history, "field 'clearAllHistory'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.showquanlayout = Utils.findRequiredViewAsType(source, R.id.activity_goods_show_quan, "field 'showquanlayout'", RelativeLayout.class);
    target.quanswtich = Utils.findRequiredViewAsType(source, R.id.activity_goods_show_quan_switch, "field 'quanswtich'", SwitchView.class);
    // real_tabView must be the project's CommHorizontalNavigationBar or a subclass.
    target.typeselectbar = Utils.findRequiredViewAsType(source, R.id.real_tabView, "field 'typeselectbar'", CommHorizontalNavigationBar.class);
    target.teahcertype = Utils.findRequiredViewAsType(source, R.id.activity_gooods_teacher_type, "field 'teahcertype'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.searchhint = Utils.findRequiredViewAsType(source, R.id.iv_search_hnt, "field 'searchhint'", TextView.class);
    target.searchCanel = Utils.findRequiredViewAsType(source, R.id.search_canel, "field 'searchCanel'", TextView.class);
    // mty_back is click-only: it has no activity field, so this private reference is the sole
    // handle unbind uses.
    view = Utils.findRequiredView(source, R.id.mty_back, "method 'backtn'");
    viewMtyBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backtn();
      }
    });
    // Both tabs dispatch to clicktab with the clicked view. clicktab therefore has to tell
    // activity_goods_jingdong_tab from activity_goods_taobao_tab by that view or its id.
    view = Utils.findRequiredView(source, R.id.activity_goods_jingdong_tab, "field 'jingdongtab' and method 'clicktab'");
    target.jingdongtab = Utils.castView(view, R.id.activity_goods_jingdong_tab, "field 'jingdongtab'", TextView.class);
    viewActivityGoodsJingdongTab = view;
    // The debounce gate is shared across all ButterKnife listeners. A fast tap on the other tab
    // right after this one is dropped until the gate re-arms on the next main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_goods_taobao_tab, "field 'taobaotab' and method 'clicktab'");
    target.taobaotab = Utils.castView(view, R.id.activity_goods_taobao_tab, "field 'taobaotab'", TextView.class);
    viewActivityGoodsTaobaoTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_goods_teacher, "field 'teacherlayout' and method 'clicktoteacher'");
    target.teacherlayout = Utils.castView(view, R.id.activity_goods_teacher, "field 'teacherlayout'", RelativeLayout.class);
    viewActivityGoodsTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clicktoteacher takes no argument, so the clicked view is discarded.
        target.clicktoteacher();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the fields below stay reachable after this.target is nulled.
    GoodsActivity target = this.target;
    // A second unbind throws here rather than hitting the nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order differs from the constructor's, but all 26 bound fields are nulled, including the
    // three also used as click views.
    target.refreshlayout = null;
    target.hotview = null;
    target.historyView = null;
    target.hotsertchview = null;
    target.resultView = null;
    target.searchView = null;
    target.keyView = null;
    target.imgMendianTxt = null;
    target.filterView = null;
    target.goodstab = null;
    target.taobaotab = null;
    target.taobaodivide = null;
    target.jingdongdivide = null;
    target.jingdongtab = null;
    target.clearItem = null;
    target.clearAllHistory = null;
    target.titleLayout = null;
    target.noDataView = null;
    target.showquanlayout = null;
    target.quanswtich = null;
    target.typeselectbar = null;
    target.teahcertype = null;
    target.teacherlayout = null;
    target.ivSearch = null;
    target.searchhint = null;
    target.searchCanel = null;

    // Each listener holds the captured activity, so it must be removed. After this, the tabs,
    // teacher layout and back view no longer call into it.
    viewMtyBack.setOnClickListener(null);
    viewMtyBack = null;
    viewActivityGoodsJingdongTab.setOnClickListener(null);
    viewActivityGoodsJingdongTab = null;
    viewActivityGoodsTaobaoTab.setOnClickListener(null);
    viewActivityGoodsTaobaoTab = null;
    viewActivityGoodsTeacher.setOnClickListener(null);
    viewActivityGoodsTeacher = null;
  }
}
