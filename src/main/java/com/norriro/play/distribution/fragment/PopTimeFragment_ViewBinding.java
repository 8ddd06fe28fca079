/*
 * Binds PopTimeFragment's views in ButterKnife's generated form. It stores both date TextViews in
 * the fragment's package-access fields and gives the two date fields, reset and OK debouncing
 * click listeners that call clickView. unbind clears the fields and listeners and throws if called
 * twice.
 */
package com.norriro.play.distribution.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class PopTimeFragment_ViewBinding implements Unbinder {

    private PopTimeFragment target;

    /**
     * These four views are kept only so unbind can remove their listeners.
     */
    private View viewStartTime;
    private View viewEndTime;
    private View viewResetTime;
    private View viewOk;

    @UiThread
    public PopTimeFragment_ViewBinding(PopTimeFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id. The string names both the field and the method
        // because the view serves both.
        View viewst = Utils.findRequiredView(source, R.id.fragment_pop_time_starttime, "field 'starttime' and method 'clickView'");

        target.starttime = Utils.castView(viewst, R.id.fragment_pop_time_starttime, "field 'starttime'",TextView.class);
        viewStartTime = viewst;
        viewst.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        View viewend = Utils.findRequiredView(source, R.id.fragment_pop_time_endtime, "field 'endtime' and method 'clickView'");
        target.endtime = Utils.castView(viewend, R.id.fragment_pop_time_endtime, "field 'endtime'",TextView.class);
        viewEndTime = viewend;
        viewend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });



        // Reset and OK have no fragment fields, so only a listener is attached.
        View viewrt = Utils.findRequiredView(source, R.id.fragment_pop_time_resettime, "method 'clickView'");
        viewResetTime = viewrt;
        viewrt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });




        View viewok = Utils.findRequiredView(source, R.id.fragment_pop_time_ok, "method 'clickView'");
        viewOk = viewok;
        viewok.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied locally so this.target can be cleared first; a later unbind then finds null and
        // throws.
        PopTimeFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.starttime = null;
            target.endtime = null;

            // Removing the listeners drops their references to the fragment held by the views.
            viewStartTime.setOnClickListener((View.OnClickListener)null);
            viewStartTime = null;
            viewEndTime.setOnClickListener((View.OnClickListener)null);
            viewEndTime = null;
            viewResetTime.setOnClickListener((View.OnClickListener)null);
            viewResetTime = null;
            viewOk.setOnClickListener((View.OnClickListener)null);
            viewOk = null;


        }
    }
}
