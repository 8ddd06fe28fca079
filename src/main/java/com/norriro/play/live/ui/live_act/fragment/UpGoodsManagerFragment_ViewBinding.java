/*
 * Binds the fragment's views by id into its fields and routes clicks on the select-all box and the
 * up/down image to onViewClicked through ButterKnife's debouncing listener. The constructor fills
 * the fields. unbind reverses this by clearing the fields and detaching both click listeners, and
 * it may run only once per binding.
 */
package com.norriro.play.live.ui.live_act.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UpGoodsManagerFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private UpGoodsManagerFragment target;
    /**
     * Select-all and up/down views are kept so unbind can remove the listeners attached here.
     */
    private View view2131298310;
    private View view2131298311;

    @UiThread
    public UpGoodsManagerFragment_ViewBinding(final UpGoodsManagerFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the layout or the view has another
        // type, naming the field in the message.
        target.rvMineGoods = Utils.findRequiredViewAsType(source, R.id.rv_mine_goods, "field 'rvMineGoods'", RecyclerView.class);
        target.srlMineGoodsRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_mine_goods_refreshlayout, "field 'srlMineGoodsRefreshlayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_live_goods_selecte_all, "field 'tvLiveGoodsSelecteAll' and method 'onViewClicked'");
        target.tvLiveGoodsSelecteAll = Utils.castView(view, R.id.tv_live_goods_selecte_all, "field 'tvLiveGoodsSelecteAll'", CheckBox.class);
        view2131298310 = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread runs, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_live_goods_up_down, "field 'tvLiveGoodsUpDown' and method 'onViewClicked'");
        target.tvLiveGoodsUpDown = Utils.castView(view, R.id.tv_live_goods_up_down, "field 'tvLiveGoodsUpDown'", ImageView.class);
        view2131298311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLiveGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_count, "field 'tvLiveGoodsCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpGoodsManagerFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMineGoods = null;
        target.srlMineGoodsRefreshlayout = null;
        target.tvLiveGoodsSelecteAll = null;
        target.tvLiveGoodsUpDown = null;
        target.tvLiveGoodsCount = null;

        // Detaching the listeners stops the views from holding this binding and, through it, the
        // fragment.
        view2131298310.setOnClickListener(null);
        view2131298310 = null;
        view2131298311.setOnClickListener(null);
        view2131298311 = null;
    }
}
