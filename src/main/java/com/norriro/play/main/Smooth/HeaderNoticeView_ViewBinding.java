/*
 * Looks up HeaderNoticeView's text (a MyQueeView with id quee_text) and more (a TextView with id
 * quee_more) in source and assigns them, throwing if either is absent or of the wrong type. unbind
 * clears both fields and the stored target, and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.norriro.play.main.Smooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.MyQueeView;

public class HeaderNoticeView_ViewBinding implements Unbinder {
  private HeaderNoticeView target;

  @UiThread
  public HeaderNoticeView_ViewBinding(HeaderNoticeView target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.quee_text, "field 'text'", MyQueeView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.quee_more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderNoticeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.more = null;
  }
}
