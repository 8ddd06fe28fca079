/*
 * Wires PopTypeFragment's annotated fields and its clicklayout handler to views in the inflated
 * layout, and undoes that wiring on unbind. ButterKnife.bind builds it from the fragment and the
 * root view and returns it as the Unbinder the fragment keeps. The constructor fills twelve view
 * fields and puts a click listener on five row containers. It keeps each of those containers so
 * that unbind can later remove its listener.
 */
package com.norriro.play.distribution.fragment;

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

public class PopTypeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private PopTypeFragment target;

    /**
     * Each field holds one clicked container, so unbind can remove the listener set on it.
     */
    private View view2131296985;
    private View view2131296979;
    private View view2131296974;
    private View view2131296977;
    private View view2131296982;

    @UiThread
    public PopTypeFragment_ViewBinding(final PopTypeFragment target, View source) {
        this.target = target;

        View view;
        target.alltext = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_all, "field 'alltext'", TextView.class);
        target.allselect = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_all_selected, "field 'allselect'", ImageView.class);
        target.taobaotext = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_taobao, "field 'taobaotext'", TextView.class);
        target.taobaoselect = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_taobao_selected, "field 'taobaoselect'", ImageView.class);
        target.jingdongtext = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_jingdong, "field 'jingdongtext'", TextView.class);
        target.jingdongselect = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_jingdong_selected, "field 'jingdongselect'", ImageView.class);
        target.viptext = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_vip, "field 'viptext'", TextView.class);
        target.vipselect = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_vip_selected, "field 'vipselect'", ImageView.class);
        // viplayout is both a field and a click target, so the view is found once, cast to
        // RelativeLayout for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.fragment_pop_type_vip_layout, "field 'viplayout' and method 'clicklayout'");
        target.viplayout = Utils.castView(view, R.id.fragment_pop_type_vip_layout, "field 'viplayout'", RelativeLayout.class);
        view2131296985 = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled
        // it after a handled click, so a fast double tap calls clicklayout once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicklayout(p0);
            }
        });
        target.pinduoduotext = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_pinduoduo_vip, "field 'pinduoduotext'", TextView.class);
        target.pinduoduoselect = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_vip_pinduoduo_selected, "field 'pinduoduoselect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fragment_pop_type_pinduoduo_layout, "field 'pinduoduolayout' and method 'clicklayout'");
        target.pinduoduolayout = Utils.castView(view, R.id.fragment_pop_type_pinduoduo_layout, "field 'pinduoduolayout'", RelativeLayout.class);
        view2131296979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicklayout(p0);
            }
        });
        // The all, jingdong and taobao containers have no field, only the handler, so they are
        // found without a cast.
        view = Utils.findRequiredView(source, R.id.fragment_pop_type_all_layout, "method 'clicklayout'");
        view2131296974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicklayout(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_pop_type_jingdong_layout, "method 'clicklayout'");
        view2131296977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicklayout(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_pop_type_taobao_layout, "method 'clicklayout'");
        view2131296982 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicklayout(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target first so the guard can test it and then clear it; a second unbind throws
        // instead of running again.
        PopTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a destroyed layout.
        target.alltext = null;
        target.allselect = null;
        target.taobaotext = null;
        target.taobaoselect = null;
        target.jingdongtext = null;
        target.jingdongselect = null;
        target.viptext = null;
        target.vipselect = null;
        target.viplayout = null;
        target.pinduoduotext = null;
        target.pinduoduoselect = null;
        target.pinduoduolayout = null;

        // The listeners are removed too, because each one captures target and would otherwise call
        // clicklayout on a fragment whose fields are now null.
        view2131296985.setOnClickListener(null);
        view2131296985 = null;
        view2131296979.setOnClickListener(null);
        view2131296979 = null;
        view2131296974.setOnClickListener(null);
        view2131296974 = null;
        view2131296977.setOnClickListener(null);
        view2131296977 = null;
        view2131296982.setOnClickListener(null);
        view2131296982 = null;
    }
}
