/*
 * Looks up the fragment's annotated views in the inflated layout, assigns them to its fields, and
 * nulls them again on unbind. The fields are written from this class, so they cannot be private.
 */
package com.norriro.play.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norriro.play.R;

public class PushViewFragment_ViewBinding implements Unbinder {
  private PushViewFragment target;

  /**
   * Every lookup is required: a missing id or a view of another type makes ButterKnife throw,
   * naming the field in the message.
   */
  @UiThread
  public PushViewFragment_ViewBinding(PushViewFragment target, View source) {
    this.target = target;

    target.enter_shop = Utils.findRequiredViewAsType(source, R.id.enter_shop, "field 'enter_shop'", LinearLayout.class);
    target.shop_guild = Utils.findRequiredViewAsType(source, R.id.shop_guild, "field 'shop_guild'", LinearLayout.class);
    target.contact_shop = Utils.findRequiredViewAsType(source, R.id.contact_shop, "field 'contact_shop'", LinearLayout.class);
    target.custom_bottom_view = Utils.findRequiredViewAsType(source, R.id.custom_bottom_view, "field 'custom_bottom_view'", LinearLayout.class);
    target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", LinearLayout.class);
    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'mPullRefreshListView'", PullToRefreshListView.class);
    target.new_msg_layout = Utils.findRequiredViewAsType(source, R.id.new_msg_layout, "field 'new_msg_layout'", FrameLayout.class);
    target.new_msg_count = Utils.findRequiredViewAsType(source, R.id.new_msg_count, "field 'new_msg_count'", TextView.class);
    target.unread_msg_layout = Utils.findRequiredViewAsType(source, R.id.unread_msg_layout, "field 'unread_msg_layout'", FrameLayout.class);
    target.unread_count = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'unread_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushViewFragment target = this.target;
    // A second unbind fails, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old views be garbage-collected once the layout is
    // gone.
    target.enter_shop = null;
    target.shop_guild = null;
    target.contact_shop = null;
    target.custom_bottom_view = null;
    target.no_data_view = null;
    target.mPullRefreshListView = null;
    target.new_msg_layout = null;
    target.new_msg_count = null;
    target.unread_msg_layout = null;
    target.unread_count = null;
  }
}
