/*
 * Butter Knife view binding for HeaderNewRecyclerBannerView. The constructor looks up six views by
 * id in the inflated layout and writes them into the target's package-visible fields; unbind nulls
 * those fields again and drops the target.
 */
package com.norriro.play.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.TopBannerView;

public class HeaderNewRecyclerBannerView_ViewBinding implements Unbinder {
  private HeaderNewRecyclerBannerView target;

  @UiThread
  public HeaderNewRecyclerBannerView_ViewBinding(HeaderNewRecyclerBannerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is absent or its view is not of
    // the named type, so a layout missing any of these ids fails at bind time.
    target.topBannerView = Utils.findRequiredViewAsType(source, R.id.top_banner_view, "field 'topBannerView'", TopBannerView.class);
    target.network_notification = Utils.findRequiredViewAsType(source, R.id.network_notification, "field 'network_notification'", RelativeLayout.class);
    target.rlbanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlbanner'", RelativeLayout.class);
    target.usericon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'usericon'", ImageView.class);
    target.lingquanbuy = Utils.findRequiredViewAsType(source, R.id.lingquan_buy, "field 'lingquanbuy'", TextView.class);
    target.userlayout = Utils.findRequiredViewAsType(source, R.id.lingquan_user_layout, "field 'userlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderNewRecyclerBannerView target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBannerView = null;
    target.network_notification = null;
    target.rlbanner = null;
    target.usericon = null;
    target.lingquanbuy = null;
    target.userlayout = null;
  }
}
