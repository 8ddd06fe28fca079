/*
 * Generated ButterKnife binding that fills the history header's four views from the inflated
 * layout and clears them again on unbind.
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

public class HeaderHistoryView_ViewBinding implements Unbinder {
  private HeaderHistoryView target;

  @UiThread
  public HeaderHistoryView_ViewBinding(HeaderHistoryView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // header layout must contain all four views.
    target.notread = Utils.findRequiredViewAsType(source, R.id.to_not_read_layout, "field 'notread'", RelativeLayout.class);
    target.notreadcounttext = Utils.findRequiredViewAsType(source, R.id.not_read_count, "field 'notreadcounttext'", TextView.class);
    target.notreadcountnew = Utils.findRequiredViewAsType(source, R.id.not_read_count_new, "field 'notreadcountnew'", TextView.class);
    target.notreadtips = Utils.findRequiredViewAsType(source, R.id.not_read_count_new_text, "field 'notreadtips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderHistoryView target = this.target;
    // A second unbind throws. After clearing, the target's view fields are null, so updatanotread
    // would fail on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notread = null;
    target.notreadcounttext = null;
    target.notreadcountnew = null;
    target.notreadtips = null;
  }
}
