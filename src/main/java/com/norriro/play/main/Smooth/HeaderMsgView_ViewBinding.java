/*
 * Fills HeaderMsgView's notread, notreadcounttext and notreadtips from the views with matching ids
 * in source; findRequiredViewAsType throws if any of them is absent or not of the declared type.
 * unbind nulls the three fields and the stored target so the header no longer holds its views, and
 * a second call throws IllegalStateException.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class HeaderMsgView_ViewBinding implements Unbinder {
  private HeaderMsgView target;

  @UiThread
  public HeaderMsgView_ViewBinding(HeaderMsgView target, View source) {
    this.target = target;

    target.notread = Utils.findRequiredViewAsType(source, R.id.to_not_read_layout, "field 'notread'", RelativeLayout.class);
    target.notreadcounttext = Utils.findRequiredViewAsType(source, R.id.not_read_count, "field 'notreadcounttext'", TextView.class);
    target.notreadtips = Utils.findRequiredViewAsType(source, R.id.not_read_count_tips, "field 'notreadtips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderMsgView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notread = null;
    target.notreadcounttext = null;
    target.notreadtips = null;
  }
}
