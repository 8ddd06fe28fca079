/*
 * Assigns and clears the @BindView fields of PushInfoDialog, serving as the Unbinder that
 * ButterKnife.bind returns for that class.
 */
package com.norriro.play.view.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class PushInfoDialog_ViewBinding implements Unbinder {
  private PushInfoDialog target;

  @UiThread
  public PushInfoDialog_ViewBinding(PushInfoDialog target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the field type; the description
    // string names the field in the error raised when the view is absent.
    target.pushTitle = Utils.findRequiredViewAsType(source, R.id.push_title, "field 'pushTitle'", TextView.class);
    target.pushDate = Utils.findRequiredViewAsType(source, R.id.push_date, "field 'pushDate'", TextView.class);
    target.pushImage = Utils.findRequiredViewAsType(source, R.id.push_image, "field 'pushImage'", ImageView.class);
    target.pushMsg = Utils.findRequiredViewAsType(source, R.id.push_msg, "field 'pushMsg'", TextView.class);
    target.pushCanel = Utils.findRequiredViewAsType(source, R.id.push_canel, "field 'pushCanel'", TextView.class);
    target.pushOk = Utils.findRequiredViewAsType(source, R.id.push_ok, "field 'pushOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // repeating the work, and nulling the fields drops the references to the destroyed views.
    PushInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushTitle = null;
    target.pushDate = null;
    target.pushImage = null;
    target.pushMsg = null;
    target.pushCanel = null;
    target.pushOk = null;
  }
}
