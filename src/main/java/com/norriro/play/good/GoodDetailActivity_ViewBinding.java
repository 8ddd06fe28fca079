/*
 * Binds the item detail screen in one pass: every display field the activity fills from the item's
 * data, plus the click handlers that call back into it. Several buttons share one handler: three
 * share buttons call sharelayout(), two back buttons call back(), and two buy buttons call
 * buynow(), so changing one of those methods changes every button that uses it. Clickable views
 * are kept in private fields only so that unbind() can remove their listeners; after unbind() the
 * activity's view fields are null and this binding cannot be used again.
 */
package com.norriro.play.good;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.view.TopBannerView;
import com.tencent.smtt.sdk.WebView;

/**
 * ButterKnife binding for GoodDetailActivity: binds the detail page's views and wires its share,
 * favourite, detail, back and buy buttons.
 */
public class GoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks this binding as already cleared.
   */
  private GoodDetailActivity target;

  private View viewDetailUpdata;

  private View viewShareLayout;

  private View viewShareLayout2;

  private View viewCouponShare;

  private View viewToFavorite;

  private View viewActivityGoodDetailText;

  private View viewActivityGoodDetailBack;

  private View viewTittleBack;

  private View viewBuyNow;

  private View viewBuyNow2;

  @UiThread
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    // The decor view is the search root, so ids from the whole window, the title bar included, can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailActivity_ViewBinding(final GoodDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing or holds another type, naming the field
    // from the quoted text.
    target.backprice = Utils.findRequiredViewAsType(source, R.id.back_price, "field 'backprice'", TextView.class);
    // The field is the com.tencent.smtt.sdk WebView, not android.webkit's, so the layout must
    // declare that class or the type check here throws.
    target.detailpage = Utils.findRequiredViewAsType(source, R.id.detail_page, "field 'detailpage'", WebView.class);
    // The buynow field is the text view to_buy_now, not the buy_now button wired below to the
    // buynow() method; a field and a method sharing a name do not share a view.
    target.buynow = Utils.findRequiredViewAsType(source, R.id.to_buy_now, "field 'buynow'", TextView.class);
    target.outdata = Utils.findRequiredViewAsType(source, R.id.coupon_out_data, "field 'outdata'", TextView.class);
    target.sailernum = Utils.findRequiredViewAsType(source, R.id.sailer_num, "field 'sailernum'", TextView.class);
    target.couponprice2 = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'couponprice2'", TextView.class);
    target.taobaoprice = Utils.findRequiredViewAsType(source, R.id.taobao_price, "field 'taobaoprice'", TextView.class);
    target.couponprice = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_counpon, "field 'couponprice'", TextView.class);
    target.niceselect = Utils.findRequiredViewAsType(source, R.id.activity_nice_select, "field 'niceselect'", RecyclerView.class);
    target.finalprice = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_price, "field 'finalprice'", TextView.class);
    target.detailimg = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_detail, "field 'detailimg'", ImageView.class);
    target.detailimglist = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_img, "field 'detailimglist'", TopBannerView.class);
    target.titletext = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_titile, "field 'titletext'", TextView.class);
    target.typeimg = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_type_img, "field 'typeimg'", ImageView.class);
    // No type is given for these two, so they are bound as plain View and the activity cannot
    // treat them as text without a cast.
    target.totalnum = Utils.findRequiredView(source, R.id.coupon_total_num, "field 'totalnum'");
    target.lastnum = Utils.findRequiredView(source, R.id.coupon_last_num, "field 'lastnum'");
    target.goodsinfopreincome = Utils.findRequiredViewAsType(source, R.id.item_goods_info_pre_income, "field 'goodsinfopreincome'", TextView.class);
    target.sharereward = Utils.findRequiredViewAsType(source, R.id.share_reward, "field 'sharereward'", TextView.class);
    target.userlayout = Utils.findRequiredViewAsType(source, R.id.lingquan_user_layout, "field 'userlayout'", RelativeLayout.class);
    target.usericon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'usericon'", ImageView.class);
    target.lingquanbuy = Utils.findRequiredViewAsType(source, R.id.lingquan_buy, "field 'lingquanbuy'", TextView.class);
    target.couplayout = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_counpon_layout, "field 'couplayout'", RelativeLayout.class);
    target.lastnumtext = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_counpon_num, "field 'lastnumtext'", TextView.class);
    target.detaillayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detaillayout'", RelativeLayout.class);
    target.updataincome = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_updata_income, "field 'updataincome'", TextView.class);
    target.updatalayout = Utils.findRequiredViewAsType(source, R.id.activity_good_detail_updata, "field 'updatalayout'", RelativeLayout.class);
    // The first of ten click sources; each one follows the same lookup, store and attach steps,
    // and unbind() must clear every one.
    view = Utils.findRequiredView(source, R.id.detail_updata, "method 'detailupdata'");
    viewDetailUpdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailupdata();
      }
    });
    // share_layout, share_layout2 and coupon_share all call sharelayout() with no argument, so
    // that method cannot tell which of them was pressed.
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'sharelayout'");
    viewShareLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharelayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout2, "method 'sharelayout'");
    viewShareLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharelayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_share, "method 'sharelayout'");
    viewCouponShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharelayout();
      }
    });
    // to_favorite is both the tofavorite field and the source of the tofavorite() click; castView
    // checks it is a TextView first.
    view = Utils.findRequiredView(source, R.id.to_favorite, "field 'tofavorite' and method 'tofavorite'");
    target.tofavorite = Utils.castView(view, R.id.to_favorite, "field 'tofavorite'", TextView.class);
    viewToFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tofavorite();
      }
    });
    // The field is seedetail but the method it calls is seetetail(); the two names differ, and
    // both are used exactly as written.
    view = Utils.findRequiredView(source, R.id.activity_good_detail_text, "field 'seedetail' and method 'seetetail'");
    target.seedetail = Utils.castView(view, R.id.activity_good_detail_text, "field 'seedetail'", TextView.class);
    viewActivityGoodDetailText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seetetail();
      }
    });
    // Two back controls, activity_good_detail_back and tittle_back, both end in back().
    view = Utils.findRequiredView(source, R.id.activity_good_detail_back, "method 'back'");
    viewActivityGoodDetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tittle_back, "method 'back'");
    viewTittleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now, "method 'buynow'");
    viewBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buynow();
      }
    });
    // buy_now_2 is the layout bound to field buynow2, and it calls the same buynow() as buy_now,
    // so both buy controls behave alike.
    view = Utils.findRequiredView(source, R.id.buy_now_2, "field 'buynow2' and method 'buynow'");
    target.buynow2 = Utils.castView(view, R.id.buy_now_2, "field 'buynow2'", RelativeLayout.class);
    viewBuyNow2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buynow();
      }
    });
  }

  /**
   * Must run on the main thread and only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodDetailActivity target = this.target;
    // Throws on a second call, because the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set while binding is cleared here, buynow2, seedetail and tofavorite included,
    // so the activity keeps no view after unbinding.
    target.backprice = null;
    target.detailpage = null;
    target.buynow = null;
    target.buynow2 = null;
    target.outdata = null;
    target.sailernum = null;
    target.couponprice2 = null;
    target.taobaoprice = null;
    target.couponprice = null;
    target.niceselect = null;
    target.finalprice = null;
    target.seedetail = null;
    target.detailimg = null;
    target.detailimglist = null;
    target.titletext = null;
    target.typeimg = null;
    target.totalnum = null;
    target.lastnum = null;
    target.goodsinfopreincome = null;
    target.tofavorite = null;
    target.sharereward = null;
    target.userlayout = null;
    target.usericon = null;
    target.lingquanbuy = null;
    target.couplayout = null;
    target.lastnumtext = null;
    target.detaillayout = null;
    target.updataincome = null;
    target.updatalayout = null;

    // Each listener captures the activity, so it is detached before the reference to its view is
    // dropped.
    viewDetailUpdata.setOnClickListener(null);
    viewDetailUpdata = null;
    viewShareLayout.setOnClickListener(null);
    viewShareLayout = null;
    viewShareLayout2.setOnClickListener(null);
    viewShareLayout2 = null;
    viewCouponShare.setOnClickListener(null);
    viewCouponShare = null;
    viewToFavorite.setOnClickListener(null);
    viewToFavorite = null;
    viewActivityGoodDetailText.setOnClickListener(null);
    viewActivityGoodDetailText = null;
    viewActivityGoodDetailBack.setOnClickListener(null);
    viewActivityGoodDetailBack = null;
    viewTittleBack.setOnClickListener(null);
    viewTittleBack = null;
    viewBuyNow.setOnClickListener(null);
    viewBuyNow = null;
    viewBuyNow2.setOnClickListener(null);
    viewBuyNow2 = null;
  }
}
