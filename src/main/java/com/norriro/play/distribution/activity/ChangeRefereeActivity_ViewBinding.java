/*
 * Binds ChangeRefereeActivity's views and wires the back icon to back and the bind button to
 * bindpeople when ButterKnife.bind runs. References to the two clicked views are kept so unbind
 * can detach their listeners. unbind clears the target's four fields and the listeners, and throws
 * if called a second time.
 */
package com.norriro.play.distribution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.ClearEditText;

public class ChangeRefereeActivity_ViewBinding implements Unbinder {
    private ChangeRefereeActivity target;

    /**
     * Kept only so unbind can detach the back icon's listener.
     */
    private View view2131297297;
    /**
     * Kept only so unbind can detach the bind button's listener.
     */
    private View view2131296323;

    @UiThread
    public ChangeRefereeActivity_ViewBinding(ChangeRefereeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeRefereeActivity_ViewBinding(final ChangeRefereeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at bind time if the layout lacks the id or the view is of another
        // type.
        target.bindtips = Utils.findRequiredViewAsType(source, R.id.acitivity_change_referee_bind_tips, "field 'bindtips'", TextView.class);
        target.bindtext = Utils.findRequiredViewAsType(source, R.id.acitivity_change_referee_bind_text, "field 'bindtext'", ClearEditText.class);
        target.titletext = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titletext'", TextView.class);
        target.rightview = Utils.findRequiredViewAsType(source, R.id.ivRight_view, "field 'rightview'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivLeft, "method 'back'");
        view2131297297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.acitivity_change_referee_bind_btn, "method 'bindpeople'");
        view2131296323 = view;
        // The debouncing listener drops rapid repeat taps, so one tap sends one lookup request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindpeople();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeRefereeActivity target = this.target;
        // Bindings can be cleared only once; target is nulled next so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bindtips = null;
        target.bindtext = null;
        target.titletext = null;
        target.rightview = null;

        // Listeners are detached before the references are dropped, so the views stop calling into
        // the activity.
        view2131297297.setOnClickListener(null);
        view2131297297 = null;
        view2131296323.setOnClickListener(null);
        view2131296323 = null;
    }
}
