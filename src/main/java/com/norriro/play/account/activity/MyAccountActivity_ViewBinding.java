/*
 * Generated view binding that wires the views of MyAccountActivity's layout into the activity's
 * package-visible fields and clears them again on unbind. Construction looks up each view by its
 * resource id under a root view and assigns it to the matching field on the target. unbind()
 * detaches the target and nulls every one of those fields, and it may run only once per binding.
 * No click listeners are attached here, so the binding holds only the target reference.
 */
package com.norriro.play.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is set to null by unbind() and also serves as the
   * marker that the bindings are already cleared.
   */
  private MyAccountActivity target;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under the root or the view is not of the
    // requested class, and its message quotes the field being bound.
    target.accountViewPhone = Utils.findRequiredViewAsType(source, R.id.account_view_phone, "field 'accountViewPhone'", TextView.class);
    target.accountidNick = Utils.findRequiredViewAsType(source, R.id.accountid_nick, "field 'accountidNick'", TextView.class);
    target.accountViewNick = Utils.findRequiredViewAsType(source, R.id.account_view_nick, "field 'accountViewNick'", TextView.class);
    target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.profile_photo, "field 'profilePhoto'", ImageView.class);
    target.totalAmountImg = Utils.findRequiredViewAsType(source, R.id.total_amount_img, "field 'totalAmountImg'", ImageView.class);
    target.totalAmountTxt = Utils.findRequiredViewAsType(source, R.id.total_amount_txt, "field 'totalAmountTxt'", TextView.class);
    target.accountTxtTotal = Utils.findRequiredViewAsType(source, R.id.account_txt_total, "field 'accountTxtTotal'", TextView.class);
    // The account rows are bound as RelativeLayout containers, while the text inside each row gets
    // its own TextView field.
    target.accountViewTotal = Utils.findRequiredViewAsType(source, R.id.account_view_total, "field 'accountViewTotal'", RelativeLayout.class);
    target.dataHealImg = Utils.findRequiredViewAsType(source, R.id.data_heal_img, "field 'dataHealImg'", ImageView.class);
    target.dataHealTxt = Utils.findRequiredViewAsType(source, R.id.data_heal_txt, "field 'dataHealTxt'", TextView.class);
    target.accountTxtData = Utils.findRequiredViewAsType(source, R.id.account_txt_data, "field 'accountTxtData'", TextView.class);
    target.accountViewData = Utils.findRequiredViewAsType(source, R.id.account_view_data, "field 'accountViewData'", RelativeLayout.class);
    target.cardHealImg = Utils.findRequiredViewAsType(source, R.id.card_heal_img, "field 'cardHealImg'", ImageView.class);
    target.cardHealTxt = Utils.findRequiredViewAsType(source, R.id.card_heal_txt, "field 'cardHealTxt'", TextView.class);
    target.accountTxtCard = Utils.findRequiredViewAsType(source, R.id.account_txt_card, "field 'accountTxtCard'", TextView.class);
    target.accountViewCard = Utils.findRequiredViewAsType(source, R.id.account_view_card, "field 'accountViewCard'", RelativeLayout.class);
    target.accountTxtPackage = Utils.findRequiredViewAsType(source, R.id.account_txt_package, "field 'accountTxtPackage'", TextView.class);
    target.accountViewPackage = Utils.findRequiredViewAsType(source, R.id.account_view_package, "field 'accountViewPackage'", RelativeLayout.class);
    target.accountTxtExpiry = Utils.findRequiredViewAsType(source, R.id.account_txt_expiry, "field 'accountTxtExpiry'", TextView.class);
    target.accountViewExpiry = Utils.findRequiredViewAsType(source, R.id.account_view_expiry, "field 'accountViewExpiry'", RelativeLayout.class);
    target.accountTxtCharge = Utils.findRequiredViewAsType(source, R.id.account_txt_charge, "field 'accountTxtCharge'", TextView.class);
    target.accountViewRechargeQuery = Utils.findRequiredViewAsType(source, R.id.account_view_recharge_query, "field 'accountViewRechargeQuery'", RelativeLayout.class);
    target.accountTxtPay = Utils.findRequiredViewAsType(source, R.id.account_txt_pay, "field 'accountTxtPay'", TextView.class);
    target.accountViewPayQuery = Utils.findRequiredViewAsType(source, R.id.account_view_pay_query, "field 'accountViewPayQuery'", RelativeLayout.class);
    // The scroll view is bound last, but each lookup is independent, so the order of these
    // assignments has no effect on the result.
    target.moreScrollview = Utils.findRequiredViewAsType(source, R.id.more_scrollview, "field 'moreScrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so that the field can be cleared before the target's own
    // fields are nulled.
    MyAccountActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity with no references to these views after
    // unbind.
    target.accountViewPhone = null;
    target.accountidNick = null;
    target.accountViewNick = null;
    target.profilePhoto = null;
    target.totalAmountImg = null;
    target.totalAmountTxt = null;
    target.accountTxtTotal = null;
    target.accountViewTotal = null;
    target.dataHealImg = null;
    target.dataHealTxt = null;
    target.accountTxtData = null;
    target.accountViewData = null;
    target.cardHealImg = null;
    target.cardHealTxt = null;
    target.accountTxtCard = null;
    target.accountViewCard = null;
    target.accountTxtPackage = null;
    target.accountViewPackage = null;
    target.accountTxtExpiry = null;
    target.accountViewExpiry = null;
    target.accountTxtCharge = null;
    target.accountViewRechargeQuery = null;
    target.accountTxtPay = null;
    target.accountViewPayQuery = null;
    target.moreScrollview = null;
  }
}
