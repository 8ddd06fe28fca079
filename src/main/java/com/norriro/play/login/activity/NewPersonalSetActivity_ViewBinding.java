/*
 * Fills NewPersonalSetActivity's view fields from its layout and attaches debounced click
 * listeners that call the activity's named handlers. Each target has its own handler method,
 * mostly with no arguments. Only bind receives the clicked view, because three ids share it. The
 * constructor does every lookup up front, so a missing or retyped id fails when the screen is
 * built. unbind clears the fields, then detaches each listener through the private view references
 * kept for that purpose, and may run only once.
 */
package com.norriro.play.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding for NewPersonalSetActivity: it fills the activity's view fields and wires
 * its click handlers. Every id is required, so the layout must hold each one.
 */
public class NewPersonalSetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as spent.
   */
  private NewPersonalSetActivity target;
  /**
   * One reference per clicked view, kept so unbind can remove its listener. Most of these views
   * have no field on the activity.
   */
  private View toComplaintPhoneClickView;
  private View dataInfoUserViewClickView;
  private View ivLeftClickView;
  private View sysLogoutClickView;
  private View toModifyPwdClickView;
  private View sysSettingSClickView;
  private View toUpdataClickView;
  private View toYinsiZhengceClickView;
  private View toAgreementClickView;
  private View activityAdvanceBindphoneClickView;
  private View activityAdvanceBindweixinClickView;
  private View activityAdvanceBindzhifubaoClickView;
  private View toClearCashClickView;
  private View dataMyAddressViewClickView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or the
   * first required lookup throws.
   */
  @UiThread
  public NewPersonalSetActivity_ViewBinding(NewPersonalSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonalSetActivity_ViewBinding(final NewPersonalSetActivity target, View source) {
    this.target = target;

    View view;
    // baseview is bound with plain findRequiredView, so it is typed View and any class under
    // acticity_advance_set_base is accepted.
    target.baseview = Utils.findRequiredView(source, R.id.acticity_advance_set_base, "field 'baseview'");
    target.weinxintext = Utils.findRequiredViewAsType(source, R.id.activity_advance_bindweixin_text, "field 'weinxintext'", TextView.class);
    target.cashsize = Utils.findRequiredViewAsType(source, R.id.cash_size, "field 'cashsize'", TextView.class);
    // updater comes from to_updata_r, a different id from to_updata, whose click goes to toupdate
    // further down. The layout must contain both ids.
    target.updater = Utils.findRequiredViewAsType(source, R.id.to_updata_r, "field 'updater'", TextView.class);
    target.rightview = Utils.findRequiredViewAsType(source, R.id.ivRight_view, "field 'rightview'", LinearLayout.class);
    // This id is both a field and a click target. It is looked up once, cast to RelativeLayout and
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.to_Complaint_phone, "field 'toComplaintPhone' and method 'tooComplaintPhone'");
    target.toComplaintPhone = Utils.castView(view, R.id.to_Complaint_phone, "field 'toComplaintPhone'", RelativeLayout.class);
    toComplaintPhoneClickView = view;
    // The ButterKnife listener ignores further clicks until it re-arms on the next main-thread
    // post. That gate is shared by every such listener, so tapping two rows in quick succession
    // runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped, so tooComplaintPhone acts the same whichever view fired.
        target.tooComplaintPhone();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.bindphonetext = Utils.findRequiredViewAsType(source, R.id.activity_advance_bindphone_text, "field 'bindphonetext'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", RelativeLayout.class);
    target.dataAreaInfo = Utils.findRequiredViewAsType(source, R.id.data_area_info, "field 'dataAreaInfo'", TextView.class);
    target.dataAreaView = Utils.findRequiredViewAsType(source, R.id.data_area_view, "field 'dataAreaView'", RelativeLayout.class);
    target.dataBirthdayInfo = Utils.findRequiredViewAsType(source, R.id.data_birthday_info, "field 'dataBirthdayInfo'", TextView.class);
    target.dataBirthdayView = Utils.findRequiredViewAsType(source, R.id.data_birthday_view, "field 'dataBirthdayView'", RelativeLayout.class);
    target.dataGenderInfo = Utils.findRequiredViewAsType(source, R.id.data_gender_info, "field 'dataGenderInfo'", TextView.class);
    target.dataGenderView = Utils.findRequiredViewAsType(source, R.id.data_gender_view, "field 'dataGenderView'", RelativeLayout.class);
    // data_heal_img must be a CircleImageView from the hdodenhof library, or a subclass, or
    // castView throws.
    target.dataHealImg = Utils.findRequiredViewAsType(source, R.id.data_heal_img, "field 'dataHealImg'", CircleImageView.class);
    target.dataNameInfo = Utils.findRequiredViewAsType(source, R.id.data_name_info, "field 'dataNameInfo'", TextView.class);
    target.dataNameView = Utils.findRequiredViewAsType(source, R.id.data_name_view, "field 'dataNameView'", RelativeLayout.class);
    target.dataRealnameView = Utils.findRequiredViewAsType(source, R.id.data_realname_view, "field 'dataRealnameView'", RelativeLayout.class);
    target.dataRealNameInfo = Utils.findRequiredViewAsType(source, R.id.data_real_name_info, "field 'dataRealNameInfo'", TextView.class);
    target.dataSignView = Utils.findRequiredViewAsType(source, R.id.data_sign_view, "field 'dataSignView'", RelativeLayout.class);
    target.dataSignatureInfo = Utils.findRequiredViewAsType(source, R.id.data_signature_info, "field 'dataSignatureInfo'", TextView.class);
    // Method-only bindings start here. These views are never stored on the activity, so any view
    // class passes, and only the private reference keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.data_info_user_view, "method 'touserinfo'");
    dataInfoUserViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.touserinfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'ivleft'");
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivleft();
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_logout, "method 'logout'");
    sysLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_modify_pwd, "method 'modifypwd'");
    toModifyPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modifypwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_setting_s, "method 'tosysset'");
    sysSettingSClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tosysset();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_updata, "method 'toupdate'");
    toUpdataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toupdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_yinsi_zhengce, "method 'toyinsi'");
    toYinsiZhengceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toyinsi();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_agreement, "method 'fuwu'");
    toAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fuwu();
      }
    });
    // Three ids share bind(View), which gets the clicked view so it can branch on its id. For
    // example, a tap on activity_advance_bindweixin arrives with that view, not with the phone
    // row.
    view = Utils.findRequiredView(source, R.id.activity_advance_bindphone, "method 'bind'");
    activityAdvanceBindphoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bind(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_advance_bindweixin, "method 'bind'");
    activityAdvanceBindweixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bind(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_advance_bindzhifubao, "method 'bind'");
    activityAdvanceBindzhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bind(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_clear_cash, "method 'clearcache'");
    toClearCashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearcache();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_my_address_view, "method 'tomyaddress'");
    dataMyAddressViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tomyaddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the activity's fields stay reachable after this.target is
    // cleared.
    NewPersonalSetActivity target = this.target;
    // Guards against a double unbind: the second call throws here instead of reaching the
    // already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the 22 typed fields are nulled on the activity, because the method-only views were
    // never assigned to it.
    target.baseview = null;
    target.weinxintext = null;
    target.cashsize = null;
    target.updater = null;
    target.rightview = null;
    target.toComplaintPhone = null;
    target.tvTitle = null;
    target.bindphonetext = null;
    target.avatarView = null;
    target.dataAreaInfo = null;
    target.dataAreaView = null;
    target.dataBirthdayInfo = null;
    target.dataBirthdayView = null;
    target.dataGenderInfo = null;
    target.dataGenderView = null;
    target.dataHealImg = null;
    target.dataNameInfo = null;
    target.dataNameView = null;
    target.dataRealnameView = null;
    target.dataRealNameInfo = null;
    target.dataSignView = null;
    target.dataSignatureInfo = null;

    // Each listener holds the constructor's captured target, so it must be removed here, or a
    // click after unbind would still call into the activity.
    toComplaintPhoneClickView.setOnClickListener(null);
    toComplaintPhoneClickView = null;
    dataInfoUserViewClickView.setOnClickListener(null);
    dataInfoUserViewClickView = null;
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    sysLogoutClickView.setOnClickListener(null);
    sysLogoutClickView = null;
    toModifyPwdClickView.setOnClickListener(null);
    toModifyPwdClickView = null;
    sysSettingSClickView.setOnClickListener(null);
    sysSettingSClickView = null;
    toUpdataClickView.setOnClickListener(null);
    toUpdataClickView = null;
    toYinsiZhengceClickView.setOnClickListener(null);
    toYinsiZhengceClickView = null;
    toAgreementClickView.setOnClickListener(null);
    toAgreementClickView = null;
    // The three views sharing bind are detached one by one, since each has its own listener
    // instance.
    activityAdvanceBindphoneClickView.setOnClickListener(null);
    activityAdvanceBindphoneClickView = null;
    activityAdvanceBindweixinClickView.setOnClickListener(null);
    activityAdvanceBindweixinClickView = null;
    activityAdvanceBindzhifubaoClickView.setOnClickListener(null);
    activityAdvanceBindzhifubaoClickView = null;
    toClearCashClickView.setOnClickListener(null);
    toClearCashClickView = null;
    dataMyAddressViewClickView.setOnClickListener(null);
    dataMyAddressViewClickView = null;
  }
}
