/*
 * Connects SuperGuildFragment's view fields and click handlers to its inflated layout, in the
 * ButterKnife style. The UI-thread constructor looks up each required view in source, stores it on
 * the fragment, and attaches debounced listeners that call closerelationlayout and torelationtips.
 * unbind reverses all of this. It clears the held fragment, nulls every bound field and detaches
 * both listeners. Calling unbind a second time throws, so it must run once after binding.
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

public class SuperGuildFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind. Null here marks the bindings as already cleared.
     */
    private SuperGuildFragment target;

    /**
     * These two views are kept only so unbind can remove the listeners attached to them.
     */
    private View relationCloseView;
    private View relationTipsView;

    @UiThread
    public SuperGuildFragment_ViewBinding(final SuperGuildFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has the wrong class. The
        // quoted field name is used in that error message.
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_main_list_refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        target.smoothListView = Utils.findRequiredViewAsType(source, R.id.main_listview, "field 'smoothListView'", RecyclerView.class);
        target.realTabView = Utils.findRequiredViewAsType(source, R.id.real_tabView, "field 'realTabView'", CommHorizontalNavigationBar.class);
        // Bound as plain View, so no type check applies to this field or expend_bar.
        target.main_bar = Utils.findRequiredView(source, R.id.main_bar, "field 'main_bar'");
        target.expend_bar = Utils.findRequiredView(source, R.id.expend_bar, "field 'expend_bar'");
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", RelativeLayout.class);
        target.search_view_expand = Utils.findRequiredViewAsType(source, R.id.search_view_expand, "field 'search_view_expand'", RelativeLayout.class);
        target.img_mendian_txt = Utils.findRequiredViewAsType(source, R.id.img_mendian_txt, "field 'img_mendian_txt'", TextView.class);
        target.othertext = Utils.findRequiredViewAsType(source, R.id.img_mendian_other_txt, "field 'othertext'", TextView.class);
        target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
        target.title_search = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'title_search'", TextView.class);
        target.main_scan = Utils.findRequiredViewAsType(source, R.id.main_scan, "field 'main_scan'", ImageView.class);
        target.sertchbarcall = Utils.findRequiredViewAsType(source, R.id.toolbar_sertchbar_call, "field 'sertchbarcall'", LinearLayout.class);
        target.systemMsgText = Utils.findRequiredViewAsType(source, R.id.system_msg_text, "field 'systemMsgText'", MsgView.class);
        target.vExpandMask = Utils.findRequiredView(source, R.id.v_expand_mask, "field 'vExpandMask'");
        target.sertchtext = Utils.findRequiredViewAsType(source, R.id.toolbar_sertchbar, "field 'sertchtext'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.systemMsgBg = Utils.findRequiredViewAsType(source, R.id.system_msg_bg, "field 'systemMsgBg'", ImageView.class);
        target.systemMsgView = Utils.findRequiredViewAsType(source, R.id.system_msg_view, "field 'systemMsgView'", RelativeLayout.class);
        target.fabButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fabButton'", ImageButton.class);
        target.goodtypebar = Utils.findRequiredViewAsType(source, R.id.shop_tabView, "field 'goodtypebar'", CommHorizontalNavigationBar.class);

        target.tipslayout = Utils.findRequiredViewAsType(source, R.id.fragment_main_list_relation_tips_layout, "field 'tipslayout'", RelativeLayout.class);

        // One local is reused for both clickable views, and each is saved to its field before its
        // listener is attached.
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_main_list_relation_close, "method 'closerelationlayout'");
        relationCloseView = view;
        // A DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
        // it, so a quick double tap calls closerelationlayout once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closerelationlayout();
            }
        });

        // Same debounced wiring for the tips view, which calls torelationtips.
        view = Utils.findRequiredView(source, R.id.fragment_main_list_relation_tips, "method 'torelationtips'");
        relationTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.torelationtips();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation.
     */
    @CallSuper
    @Override
    public void unbind() {
        SuperGuildFragment target = this.target;
        // This guard stops a second unbind from nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop so that the guard applies to any later call.
        this.target = null;

        // Nulling the fields drops the fragment's references to a view hierarchy it no longer
        // uses.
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
        target.tipslayout = null;

        // Removing the listeners stops both views from holding the fragment through the anonymous
        // listeners that capture target.
        relationCloseView.setOnClickListener(null);
        relationCloseView = null;
        relationTipsView.setOnClickListener(null);
        relationTipsView = null;
    }
}
