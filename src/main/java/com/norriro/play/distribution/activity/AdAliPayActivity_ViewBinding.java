/*
 * Binds AdAliPayActivity's four views and wires the back icon and confirm button to leftclick and
 * alipay when ButterKnife.bind runs. The two fields holding the clicked views exist so unbind can
 * remove their listeners. unbind nulls the target's fields, detaches both listeners, and throws if
 * bindings were already cleared.
 */
package com.norriro.play.distribution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.ClearEditText;

public class AdAliPayActivity_ViewBinding implements Unbinder {
    private AdAliPayActivity target;

    /**
     * Kept only so unbind can remove the back icon's listener.
     */
    private View view2131297297;
    /**
     * Kept only so unbind can remove the confirm button's listener.
     */
    private View view2131296366;

    @UiThread
    public AdAliPayActivity_ViewBinding(AdAliPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdAliPayActivity_ViewBinding(final AdAliPayActivity target, View source) {
        this.target = target;

        View view;
        target.ivRightView = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRightView'", ImageView.class);
        target.titletext = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titletext'", TextView.class);
        target.accounttext = Utils.findRequiredViewAsType(source, R.id.activity_account_text, "field 'accounttext'", ClearEditText.class);
        target.nametext = Utils.findRequiredViewAsType(source, R.id.activity_name_text, "field 'nametext'", ClearEditText.class);
        // findRequiredView fails at bind time if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.ivLeft, "method 'leftclick'");
        view2131297297 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap calls leftclick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_ad_ali_pay_ok, "method 'alipay'");
        view2131296366 = view;
        // The confirm button calls alipay through the same debouncing listener, which keeps a
        // double tap from finishing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.alipay();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdAliPayActivity target = this.target;
        // A second unbind throws because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRightView = null;
        target.titletext = null;
        target.accounttext = null;
        target.nametext = null;

        // Listeners are removed before the view fields are dropped, so the views stop calling into
        // the activity.
        view2131297297.setOnClickListener(null);
        view2131297297 = null;
        view2131296366.setOnClickListener(null);
        view2131296366 = null;
    }
}
