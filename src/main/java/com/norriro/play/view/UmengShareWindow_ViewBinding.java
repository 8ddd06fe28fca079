/*
 * Connects the annotated view fields of UmengShareWindow to views in an inflated layout, and
 * releases them again. The constructor looks up each view by id in source, with its type, and
 * stores it in the package-private fields of the target; unbind clears the same fields.
 */
package com.norriro.play.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class UmengShareWindow_ViewBinding implements Unbinder {
  private UmengShareWindow target;

  /**
   * Every lookup must succeed: a missing id or a wrong view type makes findRequiredViewAsType
   * throw, and the quoted field name appears in the message.
   */
  @UiThread
  public UmengShareWindow_ViewBinding(UmengShareWindow target, View source) {
    this.target = target;

    target.llShareWx = Utils.findRequiredViewAsType(source, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    target.llShareCicle = Utils.findRequiredViewAsType(source, R.id.ll_share_cicle, "field 'llShareCicle'", LinearLayout.class);
    target.llShareQq = Utils.findRequiredViewAsType(source, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    target.llShareQqzone = Utils.findRequiredViewAsType(source, R.id.ll_share_qqzone, "field 'llShareQqzone'", LinearLayout.class);
    target.llShareWeibo = Utils.findRequiredViewAsType(source, R.id.ll_share_weibo, "field 'llShareWeibo'", LinearLayout.class);
    target.llIeOpen = Utils.findRequiredViewAsType(source, R.id.ll_ie_open, "field 'llIeOpen'", LinearLayout.class);
    target.llSavePic = Utils.findRequiredViewAsType(source, R.id.ll_save_pic, "field 'llSavePic'", LinearLayout.class);
    target.llShareQita = Utils.findRequiredViewAsType(source, R.id.ll_share_qita, "field 'llShareQita'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.popupWindowLayout = Utils.findRequiredViewAsType(source, R.id.popupWindow_layout, "field 'popupWindowLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UmengShareWindow target = this.target;
    // Only one unbind is allowed: target is cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references the window holds to the views.
    target.llShareWx = null;
    target.llShareCicle = null;
    target.llShareQq = null;
    target.llShareQqzone = null;
    target.llShareWeibo = null;
    target.llIeOpen = null;
    target.llSavePic = null;
    target.llShareQita = null;
    target.tvCancel = null;
    target.popupWindowLayout = null;
  }
}
