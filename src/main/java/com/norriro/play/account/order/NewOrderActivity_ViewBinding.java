/*
 * Connects NewOrderActivity to its layout. The constructor looks up the title, the right-side area
 * and the content container, and sends debounced back-button clicks to back(View). unbind clears
 * the target and those fields and detaches the listener, and it throws if it has already been
 * called.
 */
package com.norriro.play.account.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class NewOrderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private NewOrderActivity target;

  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view is of another type.
    target.righttext = Utils.findRequiredViewAsType(source, R.id.ivRight_view, "field 'righttext'", LinearLayout.class);
    target.titileview = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titileview'", TextView.class);
    target.contentview = Utils.findRequiredViewAsType(source, R.id.activity_new_order_content, "field 'contentview'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, because back takes a View parameter.
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderActivity target = this.target;
    // A second unbind fails here instead of reaching the null listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.righttext = null;
    target.titileview = null;
    target.contentview = null;

    backView.setOnClickListener(null);
    backView = null;
  }

  private View backView;
}
