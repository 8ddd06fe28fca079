/*
 * Looks up MineFansActivity's title bar, tab layout and pager by id into its fields and nulls them
 * again in unbind. Construction throws IllegalStateException if any of these views is missing or
 * has the wrong type.
 */
package com.norriro.play.live.ui.recommend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.widget.NoScrollViewPager;

public class MineFansActivity_ViewBinding implements Unbinder {
    private MineFansActivity target;

    @UiThread
    public MineFansActivity_ViewBinding(MineFansActivity target) {
        // Searches the decor view, so the activity's content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineFansActivity_ViewBinding(MineFansActivity target, View source) {
        this.target = target;

        target.tzTitle = Utils.findRequiredViewAsType(source, R.id.tz_title, "field 'tzTitle'", CommonTitleBar.class);
        target.tlFansTab = Utils.findRequiredViewAsType(source, R.id.tl_fans_tab, "field 'tlFansTab'", TabLayout.class);
        target.nsvpFansPage = Utils.findRequiredViewAsType(source, R.id.nsvp_fans_page, "field 'nsvpFansPage'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFansActivity target = this.target;
        // Only the first unbind succeeds; later calls throw because target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tzTitle = null;
        target.tlFansTab = null;
        target.nsvpFansPage = null;
    }
}
