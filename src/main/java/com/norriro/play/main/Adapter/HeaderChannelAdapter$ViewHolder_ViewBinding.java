/*
 * Wires the views of one channel row into a HeaderChannelAdapter.ViewHolder, and later clears them
 * again. The constructor looks up each id in the row's root view and stores the result in the
 * matching holder field. unbind nulls those fields and drops the target, so a second unbind fails.
 */
package com.norriro.play.main.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

/**
 * Butter Knife's findRequiredView calls throw when an id is absent from source, and the quoted
 * field name goes into that error message.
 */
public class HeaderChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HeaderChannelAdapter.ViewHolder target;

  @UiThread
  public HeaderChannelAdapter$ViewHolder_ViewBinding(HeaderChannelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.givImage = Utils.findRequiredViewAsType(source, R.id.giv_image, "field 'givImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.smallgivImage = Utils.findRequiredViewAsType(source, R.id.giv_image_small, "field 'smallgivImage'", ImageView.class);
    // The divider is looked up without a type check because the holder field is a plain View.
    target.view = Utils.findRequiredView(source, R.id.devide, "field 'view'");
    target.channellayout = Utils.findRequiredViewAsType(source, R.id.item_channel_layout, "field 'channellayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderChannelAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so this check rejects any repeated call instead of
    // silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.givImage = null;
    target.tvTitle = null;
    target.tvTips = null;
    target.smallgivImage = null;
    target.view = null;
    target.channellayout = null;
  }
}
