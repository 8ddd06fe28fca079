/*
 * Binds SecondInviteActivity's four view fields from its layout by id. It routes taps on ivLeft to
 * left through a debounced listener and keeps that view so that unbind can detach it. The
 * constructor runs after setContentView, and unbind may run only once; it nulls the fields and
 * removes the listener.
 */
package com.norriro.play.myinvite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class SecondInviteActivity_ViewBinding implements Unbinder {
    private SecondInviteActivity target;

    private View view2131297297;

    @UiThread
    public SecondInviteActivity_ViewBinding(SecondInviteActivity target) {
        // Uses the decor view as the lookup root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecondInviteActivity_ViewBinding(final SecondInviteActivity target, View source) {
        this.target = target;

        View view;
        target.titiletext = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titiletext'", TextView.class);
        target.rightview = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'rightview'", ImageView.class);
        target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.brand_list, "field 'recyclerlist'", RecyclerView.class);
        target.nodatalayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'nodatalayout'", LinearLayout.class);
        // ivLeft has no field in the activity. It is kept here only so that unbind can reach it.
        view = Utils.findRequiredView(source, R.id.ivLeft, "method 'left'");
        view2131297297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.left();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondInviteActivity target = this.target;
        // Throws on a repeated call, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titiletext = null;
        target.rightview = null;
        target.recyclerlist = null;
        target.nodatalayout = null;

        // Removing the listener drops the anonymous listener's reference to the activity from the
        // view.
        view2131297297.setOnClickListener(null);
        view2131297297 = null;
    }
}
