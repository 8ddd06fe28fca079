/*
 * Connects LoginActivity's fields to views in its layout and sends every click on eleven of those
 * views to a single onViewClicked(View) handler. The constructor looks up each id under the source
 * view and casts it to the field's declared type. For each clickable view, it also keeps the view
 * in a private field and attaches a debounced listener. unbind reverses both steps: it nulls the
 * activity's view fields and detaches each stored listener. Construction must happen after the
 * activity's content view exists, and unbind may run only once.
 */
package com.norriro.play.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

/**
 * Binds LoginActivity's views by id and routes eleven click targets to onViewClicked. Every lookup
 * is required, so activity_login_other must contain each id with a compatible view type.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to detect a second call.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can detach the listener. The activity's own field for this view is nulled
   * separately, so the binding needs its own reference.
   */
  private View tvLoginBtnClickView;

  private View pwdStateClickView;

  private View tvForgotPwdClickView;

  private View tvSelectMethodClickView;

  private View tvVerifyClickView;

  private View tvPrivacyAgreementClickView;

  private View lvAgreementViewClickView;

  private View ivWxLoginClickView;

  private View tvServiceAggmentClickView;

  private View ivLoginIconClickView;

  /**
   * The one clickable view with no activity field, so this reference is the only handle unbind has
   * on it.
   */
  private View loginUnnamedClickView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run, or
   * the first required lookup throws.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, carrying the quoted field and method text,
   * when the id is absent under source. castView throws when the view is not of the named class. A
   * layout change that drops or retypes an id therefore fails when the screen is built, not later
   * as a null field.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Clickable fields are looked up untyped first, so the same View object can be cast into the
    // activity field and also remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login_btn, "field 'tvLoginBtn' and method 'onViewClicked'");
    target.tvLoginBtn = Utils.castView(view, R.id.tv_login_btn, "field 'tvLoginBtn'", TextView.class);
    tvLoginBtnClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-arms itself on
    // the next main-thread post. That gate is shared by every such listener, so a quick second tap
    // on any bound target is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's final target, not this.target, so it keeps
        // calling the activity until unbind removes it. onViewClicked receives the clicked view
        // and must tell the eleven sources apart by its id.
        target.onViewClicked(p0);
      }
    });
    // Non-clickable fields use findRequiredViewAsType, which does the lookup and the cast in one
    // call and attaches no listener.
    target.useridInput = Utils.findRequiredViewAsType(source, R.id.userid_input, "field 'useridInput'", ClearEditText.class);
    target.verrifyInput = Utils.findRequiredViewAsType(source, R.id.verrify_input, "field 'verrifyInput'", ClearEditText.class);
    target.pwdInput = Utils.findRequiredViewAsType(source, R.id.pwd_input, "field 'pwdInput'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_state, "field 'pwdState' and method 'onViewClicked'");
    target.pwdState = Utils.castView(view, R.id.pwd_state, "field 'pwdState'", ImageView.class);
    pwdStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "field 'tvForgotPwd' and method 'onViewClicked'");
    target.tvForgotPwd = Utils.castView(view, R.id.tv_forgot_pwd, "field 'tvForgotPwd'", TextView.class);
    tvForgotPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_method, "field 'tvSelectMethod' and method 'onViewClicked'");
    target.tvSelectMethod = Utils.castView(view, R.id.tv_select_method, "field 'tvSelectMethod'", TextView.class);
    tvSelectMethodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputUserImg = Utils.findRequiredViewAsType(source, R.id.input_user_img, "field 'inputUserImg'", ImageView.class);
    target.lvSmsView = Utils.findRequiredViewAsType(source, R.id.lv_sms_view, "field 'lvSmsView'", LinearLayout.class);
    target.inputVerifyImg = Utils.findRequiredViewAsType(source, R.id.input_verify_img, "field 'inputVerifyImg'", ImageView.class);
    // The cast target is the project's VerificationButton, so the layout must declare that class
    // or a subclass for this id.
    view = Utils.findRequiredView(source, R.id.tvVerify, "field 'tvVerify' and method 'onViewClicked'");
    target.tvVerify = Utils.castView(view, R.id.tvVerify, "field 'tvVerify'", VerificationButton.class);
    tvVerifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityLoginOtherInput = Utils.findRequiredViewAsType(source, R.id.activity_login_other_input, "field 'activityLoginOtherInput'", LinearLayout.class);
    target.inputPassImg = Utils.findRequiredViewAsType(source, R.id.input_pass_img, "field 'inputPassImg'", ImageView.class);
    target.lvPwdView = Utils.findRequiredViewAsType(source, R.id.lv_pwd_view, "field 'lvPwdView'", LinearLayout.class);
    // Cast to TextView, so the view under iv_agreement_img must be a TextView or a subclass for
    // the cast to pass.
    target.ivAgreementImg = Utils.findRequiredViewAsType(source, R.id.iv_agreement_img, "field 'ivAgreementImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement' and method 'onViewClicked'");
    target.tvPrivacyAgreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
    tvPrivacyAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_agreement_view, "field 'lvAgreementView' and method 'onViewClicked'");
    target.lvAgreementView = Utils.castView(view, R.id.lv_agreement_view, "field 'lvAgreementView'", LinearLayout.class);
    lvAgreementViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView without a type leaves devide as a plain View, so any view class is accepted
    // under this id.
    target.devide = Utils.findRequiredView(source, R.id.devide, "field 'devide'");
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onViewClicked'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    ivWxLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_aggment, "field 'tvServiceAggment' and method 'onViewClicked'");
    target.tvServiceAggment = Utils.castView(view, R.id.tv_service_aggment, "field 'tvServiceAggment'", TextView.class);
    tvServiceAggmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_icon, "field 'ivLoginIcon' and method 'onViewClicked'");
    target.ivLoginIcon = Utils.castView(view, R.id.iv_login_icon, "field 'ivLoginIcon'", ImageView.class);
    ivLoginIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tvInvateidInput = Utils.findRequiredViewAsType(source, R.id.tv_invateid_input, "field 'tvInvateidInput'", ClearEditText.class);
    target.lvInvitedIdInput = Utils.findRequiredViewAsType(source, R.id.lv_invitedId_input, "field 'lvInvitedIdInput'", LinearLayout.class);
    // ivLeft gets no listener from this binding; it is only looked up and cast to LinearLayout.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.ivRightText = Utils.findRequiredViewAsType(source, R.id.ivRight_text, "field 'ivRightText'", TextView.class);
    target.ivRightView = Utils.findRequiredViewAsType(source, R.id.ivRight_view, "field 'ivRightView'", LinearLayout.class);
    target.titleMainId = Utils.findRequiredViewAsType(source, R.id.title_main_id, "field 'titleMainId'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // 2131298433 in the @OnClick list: pinned as login_unnamed_click (res/values/public.xml).
    view = Utils.findRequiredView(source, R.id.login_unnamed_click, "method 'onViewClicked'");
    // Method-only binding: the view is never cast or stored on the activity, so a view of any
    // class under this id is accepted, and only this private field keeps it for unbind.
    loginUnnamedClickView = view;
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
    // Reads target into a local before clearing the field, so the activity's fields can still be
    // reached below.
    LoginActivity target = this.target;
    // A second call finds null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even a call that fails partway leaves the binding marked
    // as spent.
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree. Any activity
    // code that touches them after unbind gets a NullPointerException.
    target.tvLoginBtn = null;
    target.useridInput = null;
    target.verrifyInput = null;
    target.pwdInput = null;
    target.pwdState = null;
    target.tvForgotPwd = null;
    target.tvSelectMethod = null;
    target.inputUserImg = null;
    target.lvSmsView = null;
    target.inputVerifyImg = null;
    target.tvVerify = null;
    target.activityLoginOtherInput = null;
    target.inputPassImg = null;
    target.lvPwdView = null;
    target.ivAgreementImg = null;
    target.tvPrivacyAgreement = null;
    target.lvAgreementView = null;
    target.devide = null;
    target.ivWxLogin = null;
    target.tvServiceAggment = null;
    target.ivLoginIcon = null;
    target.flHead = null;
    target.tvInvateidInput = null;
    target.lvInvitedIdInput = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ivRightText = null;
    target.ivRightView = null;
    target.titleMainId = null;
    target.ivSearch = null;

    // Listeners must be removed explicitly. Each anonymous listener holds the activity through the
    // captured final target, so clearing this.target alone would still let clicks reach
    // onViewClicked.
    tvLoginBtnClickView.setOnClickListener(null);
    tvLoginBtnClickView = null;
    pwdStateClickView.setOnClickListener(null);
    pwdStateClickView = null;
    tvForgotPwdClickView.setOnClickListener(null);
    tvForgotPwdClickView = null;
    tvSelectMethodClickView.setOnClickListener(null);
    tvSelectMethodClickView = null;
    tvVerifyClickView.setOnClickListener(null);
    tvVerifyClickView = null;
    tvPrivacyAgreementClickView.setOnClickListener(null);
    tvPrivacyAgreementClickView = null;
    lvAgreementViewClickView.setOnClickListener(null);
    lvAgreementViewClickView = null;
    ivWxLoginClickView.setOnClickListener(null);
    ivWxLoginClickView = null;
    tvServiceAggmentClickView.setOnClickListener(null);
    tvServiceAggmentClickView = null;
    ivLoginIconClickView.setOnClickListener(null);
    ivLoginIconClickView = null;
    loginUnnamedClickView.setOnClickListener(null);
    loginUnnamedClickView = null;
  }
}
