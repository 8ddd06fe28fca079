/*
 * Connects ChargeCardActivity's annotated fields and two click handlers to views in a layout, and
 * undoes that in unbind. The constructor looks up each required view by id and type, stores it on
 * the target, and wraps tovipquanyi and left in debounced listeners. The two clicked views are
 * kept so unbind can detach their listeners. unbind can run only once: it clears the target
 * reference first, then nulls every field and listener.
 */
package com.norriro.play.charge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.ContentWithSpaceEditText;

public class ChargeCardActivity_ViewBinding implements Unbinder {
  private ChargeCardActivity target;

  private View view2131298164;

  private View view2131297297;

  @UiThread
  public ChargeCardActivity_ViewBinding(ChargeCardActivity target) {
    // With no source view given, the window's decor view is searched, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeCardActivity_ViewBinding(final ChargeCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.chargePhoneMark = Utils.findRequiredViewAsType(source, R.id.charge_phone_mark, "field 'chargePhoneMark'", TextView.class);
    target.chargePhone = Utils.findRequiredViewAsType(source, R.id.charge_phone, "field 'chargePhone'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.etCardNum, "field 'etCardNum'", ContentWithSpaceEditText.class);
    target.accountidScan = Utils.findRequiredViewAsType(source, R.id.accountid_scan, "field 'accountidScan'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etCardPwd = Utils.findRequiredViewAsType(source, R.id.etCardPwd, "field 'etCardPwd'", EditText.class);
    target.btnCharge = Utils.findRequiredViewAsType(source, R.id.btnCharge, "field 'btnCharge'", Button.class);
    target.accountViewNick = Utils.findRequiredViewAsType(source, R.id.account_view_nick, "field 'accountViewNick'", TextView.class);
    target.accountViewPhone = Utils.findRequiredViewAsType(source, R.id.account_view_phone, "field 'accountViewPhone'", TextView.class);
    target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.profile_photo, "field 'profilePhoto'", ImageView.class);
    target.rightview = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'rightview'", ImageView.class);
    target.titiletext = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titiletext'", TextView.class);
    target.viptype = Utils.findRequiredViewAsType(source, R.id.vip_type, "field 'viptype'", TextView.class);
    target.youxiaoqi = Utils.findRequiredViewAsType(source, R.id.youxiaoqi, "field 'youxiaoqi'", TextView.class);
    // btnCharge and accountid_scan get no listener here; initView points them at the activity's
    // onClick.
    view = Utils.findRequiredView(source, R.id.to_vip_quanyi, "method 'tovipquanyi'");
    view2131298164 = view;
    // DebouncingOnClickListener drops clicks that come before it re-enables itself, so a quick
    // double tap calls tovipquanyi once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tovipquanyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'left'");
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeCardActivity target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargePhoneMark = null;
    target.chargePhone = null;
    target.etCardNum = null;
    target.accountidScan = null;
    target.tvPhone = null;
    target.etCardPwd = null;
    target.btnCharge = null;
    target.accountViewNick = null;
    target.accountViewPhone = null;
    target.profilePhoto = null;
    target.rightview = null;
    target.titiletext = null;
    target.viptype = null;
    target.youxiaoqi = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    view2131298164.setOnClickListener(null);
    view2131298164 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
  }
}
