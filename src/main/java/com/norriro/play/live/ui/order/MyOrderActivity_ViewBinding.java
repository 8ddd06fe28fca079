/*
 * Wires MyOrderActivity's fields to views found by id under the given root and routes clicks to
 * its methods; unbind undoes all of it. Construct it only after the activity's content view is
 * set, because every lookup is required. A missing id fails with an IllegalStateException that
 * names the field. unbind may run only once, and a second call throws.
 */
package com.norriro.play.live.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of MyOrderActivity: the list, title bar, state tabs and the back, date
 * filter and search buttons.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null here marks the bindings as already released.
     */
    private MyOrderActivity target;

    /**
     * Each clickable view is kept so unbind can detach its listener after the activity's fields
     * are nulled.
     */
    private View viewIvRight;
    private View viewIvadd;
    private View viewIvLeft;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // With no root given, ids are looked up in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerlist, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivRight, "field 'rightview' and method 'ivsertch'");
        target.rightview = Utils.castView(view, R.id.ivRight, "field 'rightview'", ImageView.class);
        viewIvRight = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first, so a quick double tap runs ivsertch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivsertch();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivadd, "field 'addimg' and method 'showtime'");
        target.addimg = Utils.castView(view, R.id.ivadd, "field 'addimg'", ImageView.class);
        viewIvadd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // showtime gets the clicked view, unlike the other handlers here.
                target.showtime(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.titletext = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titletext'", TextView.class);
        target.tabview = Utils.findRequiredViewAsType(source, R.id.real_tabView, "field 'tabview'", CommHorizontalNavigationBar.class);
        // ivLeft has a handler but no field in the activity, so only this binding holds the view.
        view = Utils.findRequiredView(source, R.id.ivLeft, "method 'leftimg'");
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftimg();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderActivity target = this.target;
        // Guards against a second unbind, which would otherwise work on views that are already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.rightview = null;
        target.addimg = null;
        target.smartRefreshLayout = null;
        target.titletext = null;
        target.tabview = null;

        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvadd.setOnClickListener(null);
        viewIvadd = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
    }
}
