/*
 * Binds each of ReBindPhoneActivity's view fields to the view with the matching id in its layout,
 * and clears them all again. The one-argument constructor searches the window's decor view, so it
 * must run after setContentView. unbind may be called only once; a second call throws
 * IllegalStateException.
 */
package com.norriro.play.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.ClearEditText;
import com.norriro.play.view.VerificationButton;

public class ReBindPhoneActivity_ViewBinding implements Unbinder {
  private ReBindPhoneActivity target;

  @UiThread
  public ReBindPhoneActivity_ViewBinding(ReBindPhoneActivity target) {
    // Delegates with the decor view as the search root, so the lookups cover the whole layout set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReBindPhoneActivity_ViewBinding(ReBindPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message, so a layout change fails here rather than later with a null field.
    target.loginClick = Utils.findRequiredViewAsType(source, R.id.login_click, "field 'loginClick'", TextView.class);
    target.loginMark = Utils.findRequiredViewAsType(source, R.id.login_mark, "field 'loginMark'", TextView.class);
    target.loginBack = Utils.findRequiredViewAsType(source, R.id.login_back, "field 'loginBack'", ImageView.class);
    target.loginTitle = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'loginTitle'", TextView.class);
    target.useridInput = Utils.findRequiredViewAsType(source, R.id.userid_input, "field 'useridInput'", ClearEditText.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tvVerify, "field 'tvVerify'", VerificationButton.class);
    target.verrifyInput = Utils.findRequiredViewAsType(source, R.id.verrify_input, "field 'verrifyInput'", ClearEditText.class);
    target.pwdInput = Utils.findRequiredViewAsType(source, R.id.pwd_input, "field 'pwdInput'", ClearEditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.bindPhoneView = Utils.findRequiredViewAsType(source, R.id.bind_phone_view, "field 'bindPhoneView'", LinearLayout.class);
    target.loginAlertView = Utils.findRequiredViewAsType(source, R.id.login_alert_view, "field 'loginAlertView'", RelativeLayout.class);
    target.bindPhoneAlertView = Utils.findRequiredViewAsType(source, R.id.bind_phone_alert_view, "field 'bindPhoneAlertView'", FrameLayout.class);
    target.voiceSmsNotice = Utils.findRequiredViewAsType(source, R.id.voice_sms_notice, "field 'voiceSmsNotice'", TextView.class);
    target.pwdState = Utils.findRequiredViewAsType(source, R.id.pwd_state, "field 'pwdState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a repeated unbind finds null
    // and throws instead of clearing twice.
    ReBindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to its views, so any later use of
    // them through the activity sees null.
    target.loginClick = null;
    target.loginMark = null;
    target.loginBack = null;
    target.loginTitle = null;
    target.useridInput = null;
    target.tvVerify = null;
    target.verrifyInput = null;
    target.pwdInput = null;
    target.btnLogin = null;
    target.bindPhoneView = null;
    target.loginAlertView = null;
    target.bindPhoneAlertView = null;
    target.voiceSmsNotice = null;
    target.pwdState = null;
  }
}
