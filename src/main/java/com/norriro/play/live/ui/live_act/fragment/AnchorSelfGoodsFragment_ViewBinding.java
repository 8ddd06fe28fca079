/*
 * Binds four views of the fragment's layout by id into its fields and clears them again on unbind.
 * The constructor must run after the layout is inflated, since each lookup is a required find on
 * the given source view; unbind may be called once only.
 */
package com.norriro.play.live.ui.live_act.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnchorSelfGoodsFragment_ViewBinding implements Unbinder {
    private AnchorSelfGoodsFragment target;

    @UiThread
    public AnchorSelfGoodsFragment_ViewBinding(AnchorSelfGoodsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view is not
        // of the expected type.
        target.rvMineGoods = Utils.findRequiredViewAsType(source, R.id.rv_mine_goods, "field 'rvMineGoods'", RecyclerView.class);
        target.srlMineGoodsRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_mine_goods_refreshlayout, "field 'srlMineGoodsRefreshlayout'", SmartRefreshLayout.class);
        target.llNotZstShop = Utils.findRequiredViewAsType(source, R.id.ll_not_zst_shop, "field 'llNotZstShop'", LinearLayout.class);
        target.tvRequestZstShop = Utils.findRequiredViewAsType(source, R.id.tv_request_zst_shop, "field 'tvRequestZstShop'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnchorSelfGoodsFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so the binding holds no reference to
        // the fragment afterwards.
        this.target = null;

        target.rvMineGoods = null;
        target.srlMineGoodsRefreshlayout = null;
        target.llNotZstShop = null;
        target.tvRequestZstShop = null;
    }
}
