/*
 * Assigns the banner and network-notice fields of a HeaderBannerView by id when ButterKnife.bind
 * runs in its getView, using the inflated header as the search root. unbind clears both fields and
 * releases the target.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.TopBannerView;

public class HeaderBannerView_ViewBinding implements Unbinder {
    private HeaderBannerView target;

    @UiThread
    public HeaderBannerView_ViewBinding(HeaderBannerView target, View source) {
        this.target = target;

        // Both lookups are required: a missing id or a view of another type throws before the
        // header is added to the list.
        target.topBannerView = Utils.findRequiredViewAsType(source, R.id.top_banner_view, "field 'topBannerView'", TopBannerView.class);
        target.network_notification = Utils.findRequiredViewAsType(source,R.id.network_notification,"field 'network_notification'",RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderBannerView target = this.target;
        // The target is nulled on the first unbind, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBannerView = null;
        target.network_notification=null;
    }
}
