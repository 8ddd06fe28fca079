/*
 * Binds the anchor shop screen's layout views into fields of AnchorShopActivity and connects
 * eleven of them to the activity's single onViewClicked handler. The constructor finds each view
 * by id, casts it to the field's type and stores it on the activity. For each clickable view it
 * also keeps its own reference and attaches a debouncing click listener. unbind reverses this: it
 * nulls every activity field, then detaches each listener through the kept references and drops
 * them. The constructor needs the layout already inflated, and unbind succeeds only once per
 * binding.
 */
package com.norriro.play.live.ui.recommend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.base.widget.CommonTitleBar;

/**
 * Instances are single-use: once unbind has nulled the target, this object cannot bind again.
 */
public class AnchorShopActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value here is how a second unbind is detected.
     */
    private AnchorShopActivity target;

    /**
     * Kept apart from the activity's own fields because unbind nulls those first and still needs
     * these views afterwards to remove their listeners.
     */
    private View rlFansTotalView;
    private View rlAnchorGoodsTotalView;
    private View tvBuildLiveRoomView;
    private View tvMinePreviewView;
    private View tvLiveMineLiveView;
    private View tvLiveApplySupplierView;
    private View tvLiveAuthenticationNameView;
    private View tvRecomendOrderView;
    private View tvVisitorTotalView;
    private View ivLiveAnchorRenewView;
    private View ivLiveAnchorEquityView;

    @UiThread
    public AnchorShopActivity_ViewBinding(AnchorShopActivity target) {
        // Searches under the window's decor view, so this works only after setContentView has put
        // the layout in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnchorShopActivity_ViewBinding(final AnchorShopActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view has the wrong class. A layout change that drops or retypes a view
        // therefore fails here at construction instead of leaving a null field.
        target.tzTitle = Utils.findRequiredViewAsType(source, R.id.tz_title, "field 'tzTitle'", CommonTitleBar.class);
        target.ivAnchorHead = Utils.findRequiredViewAsType(source, R.id.iv_anchor_head, "field 'ivAnchorHead'", ImageView.class);
        target.tvAnchorId = Utils.findRequiredViewAsType(source, R.id.tv_anchor_id, "field 'tvAnchorId'", TextView.class);
        target.tvTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_term_validity, "field 'tvTermValidity'", TextView.class);
        // Clickable views are first found as plain View so the same object can be cast into the
        // activity field and also kept for unbind. The message names both the field and the method
        // so a missing view reports both uses. For example, id rl_fans_total ends up in the
        // activity field llFansTotal as a RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.rl_fans_total, "field 'llFansTotal' and method 'onViewClicked'");
        target.llFansTotal = Utils.castView(view, R.id.rl_fans_total, "field 'llFansTotal'", RelativeLayout.class);
        rlFansTotalView = view;
        // The listener captures the final target parameter rather than this.target, so it keeps
        // reaching the activity after unbind nulls this.target; unbind therefore also clears the
        // listener on the view. DebouncingOnClickListener suppresses a repeat click that arrives
        // before the previous one has been processed on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven listeners forward to this same handler with the clicked view, so the
                // activity can only tell them apart through the view it is passed.
                target.onViewClicked(v);
            }
        });
        target.tvAnchorFansTotal = Utils.findRequiredViewAsType(source, R.id.tv_anchor_fans_total, "field 'tvAnchorFansTotal'", TextView.class);
        // view is reused for each clickable lookup, so each result is copied into its fields
        // straight away, before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.rl_anchor_goods_total, "field 'llAnchorGoodsTotal' and method 'onViewClicked'");
        target.llAnchorGoodsTotal = Utils.castView(view, R.id.rl_anchor_goods_total, "field 'llAnchorGoodsTotal'", RelativeLayout.class);
        rlAnchorGoodsTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAnchorGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_anchor_goods_total, "field 'tvAnchorGoodsTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_build_live_room, "field 'tvBuildLiveRoom' and method 'onViewClicked'");
        target.tvBuildLiveRoom = Utils.castView(view, R.id.tv_build_live_room, "field 'tvBuildLiveRoom'", TextView.class);
        tvBuildLiveRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_preview, "field 'tvMinePreview' and method 'onViewClicked'");
        target.tvMinePreview = Utils.castView(view, R.id.tv_mine_preview, "field 'tvMinePreview'", TextView.class);
        tvMinePreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_live_mine_live, "field 'tvLiveMineLive' and method 'onViewClicked'");
        target.tvLiveMineLive = Utils.castView(view, R.id.tv_live_mine_live, "field 'tvLiveMineLive'", TextView.class);
        tvLiveMineLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_live_apply_supplier, "field 'tvLiveApplySupplier' and method 'onViewClicked'");
        target.tvLiveApplySupplier = Utils.castView(view, R.id.tv_live_apply_supplier, "field 'tvLiveApplySupplier'", TextView.class);
        tvLiveApplySupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAnchorNotSupplier = Utils.findRequiredViewAsType(source, R.id.iv_anchor_not_supplier, "field 'ivAnchorNotSupplier'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_live_authentication_name, "field 'tvLiveAuthenticationName' and method 'onViewClicked'");
        target.tvLiveAuthenticationName = Utils.castView(view, R.id.tv_live_authentication_name, "field 'tvLiveAuthenticationName'", TextView.class);
        tvLiveAuthenticationNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recomend_order, "field 'tvRecomendOrder' and method 'onViewClicked'");
        target.tvRecomendOrder = Utils.castView(view, R.id.tv_recomend_order, "field 'tvRecomendOrder'", TextView.class);
        tvRecomendOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_visitor_total, "field 'tvVisitorTotal' and method 'onViewClicked'");
        target.tvVisitorTotal = Utils.castView(view, R.id.tv_visitor_total, "field 'tvVisitorTotal'", TextView.class);
        tvVisitorTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_anchor_renew, "field 'ivLiveAnchorRenew' and method 'onViewClicked'");
        target.ivLiveAnchorRenew = Utils.castView(view, R.id.iv_live_anchor_renew, "field 'ivLiveAnchorRenew'", ImageView.class);
        ivLiveAnchorRenewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_anchor_equity, "field 'ivLiveAnchorEquity' and method 'onViewClicked'");
        target.ivLiveAnchorEquity = Utils.castView(view, R.id.iv_live_anchor_equity, "field 'ivLiveAnchorEquity'", ImageView.class);
        ivLiveAnchorEquityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last four fields are display-only: they get no listener and no kept reference.
        target.tvAnchorAllVisitor = Utils.findRequiredViewAsType(source, R.id.tv_anchor_all_visitor, "field 'tvAnchorAllVisitor'", TextView.class);
        target.tvAnchorAllOrder = Utils.findRequiredViewAsType(source, R.id.tv_anchor_all_order, "field 'tvAnchorAllOrder'", TextView.class);
        target.ivLiveNoAuthentication = Utils.findRequiredViewAsType(source, R.id.iv_live_no_authentication, "field 'ivLiveNoAuthentication'", ImageView.class);
        target.tvAnchorLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_anchor_live_time, "field 'tvAnchorLiveTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before nulling the field so the activity's fields can
        // still be cleared below.
        AnchorShopActivity target = this.target;
        // A second call finds null here and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields are null, so any later use of them in the
        // activity hits null.
        target.tzTitle = null;
        target.ivAnchorHead = null;
        target.tvAnchorId = null;
        target.tvTermValidity = null;
        target.llFansTotal = null;
        target.tvAnchorFansTotal = null;
        target.llAnchorGoodsTotal = null;
        target.tvAnchorGoodsTotal = null;
        target.tvBuildLiveRoom = null;
        target.tvMinePreview = null;
        target.tvLiveMineLive = null;
        target.tvLiveApplySupplier = null;
        target.ivAnchorNotSupplier = null;
        target.tvLiveAuthenticationName = null;
        target.tvRecomendOrder = null;
        target.tvVisitorTotal = null;
        target.ivLiveAnchorRenew = null;
        target.ivLiveAnchorEquity = null;
        target.tvAnchorAllVisitor = null;
        target.tvAnchorAllOrder = null;
        target.ivLiveNoAuthentication = null;
        target.tvAnchorLiveTime = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // captured target. These kept fields are non-null here because the constructor either
        // assigns all eleven or throws.
        rlFansTotalView.setOnClickListener(null);
        rlFansTotalView = null;
        rlAnchorGoodsTotalView.setOnClickListener(null);
        rlAnchorGoodsTotalView = null;
        tvBuildLiveRoomView.setOnClickListener(null);
        tvBuildLiveRoomView = null;
        tvMinePreviewView.setOnClickListener(null);
        tvMinePreviewView = null;
        tvLiveMineLiveView.setOnClickListener(null);
        tvLiveMineLiveView = null;
        tvLiveApplySupplierView.setOnClickListener(null);
        tvLiveApplySupplierView = null;
        tvLiveAuthenticationNameView.setOnClickListener(null);
        tvLiveAuthenticationNameView = null;
        tvRecomendOrderView.setOnClickListener(null);
        tvRecomendOrderView = null;
        tvVisitorTotalView.setOnClickListener(null);
        tvVisitorTotalView = null;
        ivLiveAnchorRenewView.setOnClickListener(null);
        ivLiveAnchorRenewView = null;
        ivLiveAnchorEquityView.setOnClickListener(null);
        ivLiveAnchorEquityView = null;
    }
}
