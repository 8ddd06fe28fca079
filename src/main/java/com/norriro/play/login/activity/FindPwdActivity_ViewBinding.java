/*
 * Connects FindPwdActivity's view fields to the views found by id under a source view, and routes
 * clicks on ivLeft, tvVerify, voice_sms_notice and btnConfirm to target.onViewClicked. A required
 * view that is absent or of the wrong type causes a failure during construction. unbind reverses
 * all of this: it nulls the fields and detaches the four click listeners, and the binder cannot be
 * unbound twice.
 */
package com.norriro.play.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.ClearEditText;
import com.norriro.play.view.VerificationButton;

public class FindPwdActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs; that is how a second unbind is detected.
   */
  private FindPwdActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View ivLeftClickView;

  private View tvVerifyClickView;

  private View voiceSmsNoticeClickView;

  private View btnConfirmClickView;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // With no source given, the window's decor view is searched, which covers the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and then cast, because the same view is needed both as a typed field
    // and as the listener host kept in ivLeftClickView.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", LinearLayout.class);
    ivLeftClickView = view;
    // Debouncing drops a tap that arrives before the previous one has been handled, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.ivRightText = Utils.findRequiredViewAsType(source, R.id.ivRight_text, "field 'ivRightText'", TextView.class);
    target.ivRightView = Utils.findRequiredViewAsType(source, R.id.ivRight_view, "field 'ivRightView'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    // Bound as a plain View, so no type check is done for devide.
    target.devide = Utils.findRequiredView(source, R.id.devide, "field 'devide'");
    target.titleMainId = Utils.findRequiredViewAsType(source, R.id.title_main_id, "field 'titleMainId'", LinearLayout.class);
    target.inputUserImg = Utils.findRequiredViewAsType(source, R.id.input_user_img, "field 'inputUserImg'", ImageView.class);
    target.useridInput = Utils.findRequiredViewAsType(source, R.id.userid_input, "field 'useridInput'", ClearEditText.class);
    target.inputVerifyImg = Utils.findRequiredViewAsType(source, R.id.input_verify_img, "field 'inputVerifyImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvVerify, "field 'tvVerify' and method 'onViewClicked'");
    target.tvVerify = Utils.castView(view, R.id.tvVerify, "field 'tvVerify'", VerificationButton.class);
    tvVerifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verrifyInput = Utils.findRequiredViewAsType(source, R.id.verrify_input, "field 'verrifyInput'", ClearEditText.class);
    target.lvSmsView = Utils.findRequiredViewAsType(source, R.id.lv_sms_view, "field 'lvSmsView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.voice_sms_notice, "field 'voiceSmsNotice' and method 'onViewClicked'");
    target.voiceSmsNotice = Utils.castView(view, R.id.voice_sms_notice, "field 'voiceSmsNotice'", TextView.class);
    voiceSmsNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", EditText.class);
    target.etconfirmPass = Utils.findRequiredViewAsType(source, R.id.etconfirmPass, "field 'etconfirmPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call fails on the null check
    // above.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ivRightText = null;
    target.ivRightView = null;
    target.ivSearch = null;
    target.flHead = null;
    target.devide = null;
    target.titleMainId = null;
    target.inputUserImg = null;
    target.useridInput = null;
    target.inputVerifyImg = null;
    target.tvVerify = null;
    target.verrifyInput = null;
    target.lvSmsView = null;
    target.voiceSmsNotice = null;
    target.tvPhone = null;
    target.etNewPwd = null;
    target.etconfirmPass = null;
    target.btnConfirm = null;

    // Listeners are detached so the views no longer hold anonymous callbacks that reference the
    // activity.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvVerifyClickView.setOnClickListener(null);
    tvVerifyClickView = null;
    voiceSmsNoticeClickView.setOnClickListener(null);
    voiceSmsNoticeClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
  }
}
