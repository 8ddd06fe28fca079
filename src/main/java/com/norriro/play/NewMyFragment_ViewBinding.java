/*
 * Binds the views of NewMyFragment's layout to the fragment's fields and connects click handlers
 * on many of them to the fragment's methods. Several views share one handler: nickname and avatar
 * both call toEditUser, three views call newinfo, seven call clicktojump, two call hongbao and
 * three call myinvite. Handlers that take a View receive the clicked view as their argument. Each
 * clickable view is also saved in a private field, so that unbind, which can succeed only once,
 * can null the fragment's fields and then remove every listener.
 */
package com.norriro.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.norriro.play.view.TopBannerView;

public class NewMyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means this binding has already been
   * released.
   */
  private NewMyFragment target;

  /**
   * Each of these holds a view that was given a click listener. They are separate from the
   * fragment's own field for the same view because unbind nulls the fragment's fields first and
   * still needs these to detach the listeners.
   */
  private View myNickClickView;
  private View toFansPageClickView;
  private View myEarningsClickView;
  private View todayIncomeClickView;
  private View myTeamClickView;
  private View myCommisionClickView;
  private View fragmentMyInfoVipCenterClickView;
  private View myAvatarClickView;
  private View framentForPayLayoutClickView;
  private View framentForSendLayoutClickView;
  private View framentForReceivedLayoutClickView;
  private View framentForSayLayoutClickView;
  private View framentForBackLayoutClickView;
  private View toHongbaoClickView;
  private View redPagClickView;
  private View myFrendClickView;
  private View myFrendTitleClickView;
  private View myFrendTitleNumClickView;
  private View fragmentMyInviteClickView;
  private View tvMineLiveClickView;
  private View toSetBtnClickView;
  private View toActiveCardClickView;
  private View framentToQqServicePageClickView;
  private View toVersionClickView;

  @UiThread
  public NewMyFragment_ViewBinding(final NewMyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once, cast into the fragment's field,
    // saved for unbind and given its listener, in that order.
    View view;
    target.fragmentMyNewBg = Utils.findRequiredViewAsType(source, R.id.fragment_my_new_bg, "field 'fragmentMyNewBg'", ImageView.class);
    target.fragmentMyNewIsvip = Utils.findRequiredViewAsType(source, R.id.fragment_my_new_isvip, "field 'fragmentMyNewIsvip'", ImageView.class);
    target.myId = Utils.findRequiredViewAsType(source, R.id.my_id, "field 'myId'", TextView.class);
    target.fragmentShengqian = Utils.findRequiredViewAsType(source, R.id.fragment_shengqian, "field 'fragmentShengqian'", TextView.class);
    // The description names both the field and the handler, so the error for a missing my_nick
    // view reports both of its uses.
    view = Utils.findRequiredView(source, R.id.my_nick, "field 'myNick' and method 'toEditUser'");
    target.myNick = Utils.castView(view, R.id.my_nick, "field 'myNick'", TextView.class);
    myNickClickView = view;
    // The debouncing listener drops a click that arrives while an earlier bound click is still
    // being dispatched, so a quick double tap runs toEditUser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toEditUser();
      }
    });
    // to_fans_page is the only view wired to fanspage.
    view = Utils.findRequiredView(source, R.id.to_fans_page, "field 'toFansPage' and method 'fanspage'");
    target.toFansPage = Utils.castView(view, R.id.to_fans_page, "field 'toFansPage'", TextView.class);
    toFansPageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fanspage();
      }
    });
    target.todayNew = Utils.findRequiredViewAsType(source, R.id.today_new, "field 'todayNew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_earnings, "field 'myEarnings' and method 'newinfo'");
    target.myEarnings = Utils.castView(view, R.id.my_earnings, "field 'myEarnings'", RelativeLayout.class);
    myEarningsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // newinfo receives the clicked view, here the my_earnings layout. The same method is also
        // bound to today_income and my_team, so this argument is the only thing that tells the
        // three calls apart.
        target.newinfo(v);
      }
    });
    // Second newinfo source. This one is a TextView, while the other two are RelativeLayouts, so
    // newinfo is passed views of different types.
    view = Utils.findRequiredView(source, R.id.today_income, "field 'todayIncome' and method 'newinfo'");
    target.todayIncome = Utils.castView(view, R.id.today_income, "field 'todayIncome'", TextView.class);
    todayIncomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newinfo(v);
      }
    });
    // my_income_today and pre_income are only stored. Neither gets a listener, although the income
    // text beside them does.
    target.myIncomeToday = Utils.findRequiredViewAsType(source, R.id.my_income_today, "field 'myIncomeToday'", RelativeLayout.class);
    target.preIncome = Utils.findRequiredViewAsType(source, R.id.pre_income, "field 'preIncome'", TextView.class);
    // Third newinfo source.
    view = Utils.findRequiredView(source, R.id.my_team, "field 'myTeam' and method 'newinfo'");
    target.myTeam = Utils.castView(view, R.id.my_team, "field 'myTeam'", RelativeLayout.class);
    myTeamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newinfo(v);
      }
    });
    target.shenhezhong = Utils.findRequiredViewAsType(source, R.id.shenhezhong, "field 'shenhezhong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_commision, "field 'myCommision' and method 'cash'");
    target.myCommision = Utils.castView(view, R.id.my_commision, "field 'myCommision'", TextView.class);
    myCommisionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // cash is reachable only from my_commision. The gain text and the divider bound next have
        // no listener.
        target.cash();
      }
    });
    target.gain = Utils.findRequiredViewAsType(source, R.id.gain, "field 'gain'", TextView.class);
    // Looked up with plain findRequiredView and no cast, so any view type found at this id is
    // accepted.
    target.myCommisionDevide = Utils.findRequiredView(source, R.id.my_commision_devide, "field 'myCommisionDevide'");
    view = Utils.findRequiredView(source, R.id.fragment_my_info_vip_center, "field 'fragmentMyInfoVipCenter' and method 'vipcenter'");
    // Assigned without castView, so no type check happens at this point and the fragment's field
    // receives the view as found.
    target.fragmentMyInfoVipCenter = view;
    fragmentMyInfoVipCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // vipcenter receives the clicked view, unlike toEditUser and cash, which take no argument.
        target.vipcenter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_avatar, "field 'myAvatar' and method 'toEditUser'");
    target.myAvatar = Utils.castView(view, R.id.my_avatar, "field 'myAvatar'", ImageView.class);
    myAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Second route into toEditUser, so tapping the avatar has the same effect as tapping the
        // nickname.
        target.toEditUser();
      }
    });
    target.framentForPay = Utils.findRequiredViewAsType(source, R.id.frament_for_pay, "field 'framentForPay'", TextView.class);
    // MsgView comes from the FlycoTabLayout library. Each of the next four rows is built the same
    // way: a text, a hint MsgView and a clickable enclosing layout.
    target.framentForPayHint = Utils.findRequiredViewAsType(source, R.id.frament_for_pay_hint, "field 'framentForPayHint'", MsgView.class);
    // The listener goes on the enclosing layout rather than on the text or the hint, so a tap
    // anywhere in the row reaches clicktojump with the layout as its argument.
    view = Utils.findRequiredView(source, R.id.frament_for_pay_layout, "field 'framentForPayLayout' and method 'clicktojump'");
    target.framentForPayLayout = Utils.castView(view, R.id.frament_for_pay_layout, "field 'framentForPayLayout'", RelativeLayout.class);
    framentForPayLayoutClickView = view;
    // The same pattern repeats for the send, received, say and back rows, all calling clicktojump.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktojump(v);
      }
    });
    target.framentForSend = Utils.findRequiredViewAsType(source, R.id.frament_for_send, "field 'framentForSend'", TextView.class);
    target.framentForSendHint = Utils.findRequiredViewAsType(source, R.id.frament_for_send_hint, "field 'framentForSendHint'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.frament_for_send_layout, "field 'framentForSendLayout' and method 'clicktojump'");
    target.framentForSendLayout = Utils.castView(view, R.id.frament_for_send_layout, "field 'framentForSendLayout'", RelativeLayout.class);
    framentForSendLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktojump(v);
      }
    });
    target.framentForReceived = Utils.findRequiredViewAsType(source, R.id.frament_for_received, "field 'framentForReceived'", TextView.class);
    target.framentForReceivedHint = Utils.findRequiredViewAsType(source, R.id.frament_for_received_hint, "field 'framentForReceivedHint'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.frament_for_received_layout, "field 'framentForReceivedLayout' and method 'clicktojump'");
    target.framentForReceivedLayout = Utils.castView(view, R.id.frament_for_received_layout, "field 'framentForReceivedLayout'", RelativeLayout.class);
    framentForReceivedLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktojump(v);
      }
    });
    target.framentForSay = Utils.findRequiredViewAsType(source, R.id.frament_for_say, "field 'framentForSay'", TextView.class);
    target.framentForSayHint = Utils.findRequiredViewAsType(source, R.id.frament_for_say_hint, "field 'framentForSayHint'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.frament_for_say_layout, "field 'framentForSayLayout' and method 'clicktojump'");
    target.framentForSayLayout = Utils.castView(view, R.id.frament_for_say_layout, "field 'framentForSayLayout'", RelativeLayout.class);
    framentForSayLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktojump(v);
      }
    });
    // This row has a text and a clickable layout but no hint MsgView, unlike the four rows before
    // it, so unbind clears one field fewer for it.
    target.framentForBack = Utils.findRequiredViewAsType(source, R.id.frament_for_back, "field 'framentForBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frament_for_back_layout, "field 'framentForBackLayout' and method 'clicktojump'");
    target.framentForBackLayout = Utils.castView(view, R.id.frament_for_back_layout, "field 'framentForBackLayout'", RelativeLayout.class);
    framentForBackLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktojump(v);
      }
    });
    // The fields from framentForAll through totoalMoney are only stored. None of them gets a
    // listener.
    target.framentForAll = Utils.findRequiredViewAsType(source, R.id.frament_for_all, "field 'framentForAll'", TextView.class);
    target.myCenterTitle = Utils.findRequiredViewAsType(source, R.id.my_center_title, "field 'myCenterTitle'", TextView.class);
    target.redImg = Utils.findRequiredViewAsType(source, R.id.red_img, "field 'redImg'", ImageView.class);
    target.redPagTitle = Utils.findRequiredViewAsType(source, R.id.red_pag_title, "field 'redPagTitle'", TextView.class);
    target.redPagLeft = Utils.findRequiredViewAsType(source, R.id.red_pag_left, "field 'redPagLeft'", TextView.class);
    target.totoalMoney = Utils.findRequiredViewAsType(source, R.id.totoal_money, "field 'totoalMoney'", TextView.class);
    // to_hongbao and the red_pag layout both call hongbao, which takes no argument, so the handler
    // cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.to_hongbao, "field 'toHongbao' and method 'hongbao'");
    target.toHongbao = Utils.castView(view, R.id.to_hongbao, "field 'toHongbao'", TextView.class);
    toHongbaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hongbao();
      }
    });
    view = Utils.findRequiredView(source, R.id.red_pag, "field 'redPag' and method 'hongbao'");
    target.redPag = Utils.castView(view, R.id.red_pag, "field 'redPag'", RelativeLayout.class);
    redPagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hongbao();
      }
    });
    // The image, the title and the title-number views all call myinvite. my_frend_count, bound
    // just after them, has no listener.
    view = Utils.findRequiredView(source, R.id.my_frend, "field 'myFrend' and method 'myinvite'");
    target.myFrend = Utils.castView(view, R.id.my_frend, "field 'myFrend'", ImageView.class);
    myFrendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myinvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_frend_title, "field 'myFrendTitle' and method 'myinvite'");
    target.myFrendTitle = Utils.castView(view, R.id.my_frend_title, "field 'myFrendTitle'", TextView.class);
    myFrendTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myinvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_frend_title_num, "field 'myFrendTitleNum' and method 'myinvite'");
    target.myFrendTitleNum = Utils.castView(view, R.id.my_frend_title_num, "field 'myFrendTitleNum'", TextView.class);
    myFrendTitleNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myinvite();
      }
    });
    target.myFrendCount = Utils.findRequiredViewAsType(source, R.id.my_frend_count, "field 'myFrendCount'", TextView.class);
    // fragment_my_invite calls myspread, not myinvite, even though its id mentions inviting.
    view = Utils.findRequiredView(source, R.id.fragment_my_invite, "field 'fragmentMyInvite' and method 'myspread'");
    target.fragmentMyInvite = Utils.castView(view, R.id.fragment_my_invite, "field 'fragmentMyInvite'", TextView.class);
    fragmentMyInviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myspread();
      }
    });
    // tv_mine_live and frament_to_qq_service_page share clicktojump with the order-status rows, so
    // that method receives TextViews here as well as the RelativeLayouts above.
    view = Utils.findRequiredView(source, R.id.tv_mine_live, "field 'tvMineLive' and method 'clicktojump'");
    target.tvMineLive = Utils.castView(view, R.id.tv_mine_live, "field 'tvMineLive'", TextView.class);
    tvMineLiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktojump(v);
      }
    });
    // Each of the next three views has a handler of its own and is saved for unbind in the same
    // way as the others.
    view = Utils.findRequiredView(source, R.id.to_set_btn, "field 'toSetBtn' and method 'tosetbtn'");
    target.toSetBtn = Utils.castView(view, R.id.to_set_btn, "field 'toSetBtn'", TextView.class);
    toSetBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tosetbtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_active_card, "field 'toActiveCard' and method 'toActiveCard'");
    target.toActiveCard = Utils.castView(view, R.id.to_active_card, "field 'toActiveCard'", TextView.class);
    toActiveCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the fragment's toActiveCard method. The field with the same name was assigned two
        // lines above.
        target.toActiveCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.frament_to_qq_service_page, "field 'framentToQqServicePage' and method 'clicktojump'");
    target.framentToQqServicePage = Utils.castView(view, R.id.frament_to_qq_service_page, "field 'framentToQqServicePage'", TextView.class);
    framentToQqServicePageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktojump(v);
      }
    });
    // my_tools_layout1 is stored only, with no listener.
    target.myToolsLayout1 = Utils.findRequiredViewAsType(source, R.id.my_tools_layout1, "field 'myToolsLayout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.to_version, "field 'toVersion' and method 'toVersion'");
    target.toVersion = Utils.castView(view, R.id.to_version, "field 'toVersion'", TextView.class);
    toVersionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toVersion();
      }
    });
    // The last four bindings are display-only and need nothing from unbind beyond nulling their
    // fields.
    target.tvMineHuiniu = Utils.findRequiredViewAsType(source, R.id.tv_mine_huiniu, "field 'tvMineHuiniu'", TextView.class);
    target.myToolsTitle = Utils.findRequiredViewAsType(source, R.id.my_tools_title, "field 'myToolsTitle'", TextView.class);
    // Another untyped lookup, so any view type found at this id is accepted here too.
    target.myToolsTitleDevide = Utils.findRequiredView(source, R.id.my_tools_title_devide, "field 'myToolsTitleDevide'");
    target.topBannerView = Utils.findRequiredViewAsType(source, R.id.top_banner_view, "field 'topBannerView'", TopBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the rest of this method can still
    // clear the fragment's fields while a repeat call already sees null and throws.
    NewMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer holds the views after unbind, so the old
    // view tree is not kept alive through it.
    target.fragmentMyNewBg = null;
    target.fragmentMyNewIsvip = null;
    target.myId = null;
    target.fragmentShengqian = null;
    target.myNick = null;
    target.toFansPage = null;
    target.todayNew = null;
    target.myEarnings = null;
    target.todayIncome = null;
    target.myIncomeToday = null;
    target.preIncome = null;
    target.myTeam = null;
    target.shenhezhong = null;
    target.myCommision = null;
    target.gain = null;
    target.myCommisionDevide = null;
    target.fragmentMyInfoVipCenter = null;
    target.myAvatar = null;
    target.framentForPay = null;
    target.framentForPayHint = null;
    target.framentForPayLayout = null;
    target.framentForSend = null;
    target.framentForSendHint = null;
    target.framentForSendLayout = null;
    target.framentForReceived = null;
    target.framentForReceivedHint = null;
    target.framentForReceivedLayout = null;
    target.framentForSay = null;
    target.framentForSayHint = null;
    target.framentForSayLayout = null;
    target.framentForBack = null;
    target.framentForBackLayout = null;
    target.framentForAll = null;
    target.myCenterTitle = null;
    target.redImg = null;
    target.redPagTitle = null;
    target.redPagLeft = null;
    target.totoalMoney = null;
    target.toHongbao = null;
    target.redPag = null;
    target.myFrend = null;
    target.myFrendTitle = null;
    target.myFrendTitleNum = null;
    target.myFrendCount = null;
    target.fragmentMyInvite = null;
    target.tvMineLive = null;
    target.toSetBtn = null;
    target.toActiveCard = null;
    target.framentToQqServicePage = null;
    target.myToolsLayout1 = null;
    target.toVersion = null;
    target.tvMineHuiniu = null;
    target.myToolsTitle = null;
    target.myToolsTitleDevide = null;
    target.topBannerView = null;

    // Every listener captured the fragment as target, so removing the listener breaks the
    // view-to-listener-to-fragment chain. Each saved view is nulled right after, so the binding
    // keeps no view either.
    myNickClickView.setOnClickListener(null);
    myNickClickView = null;
    toFansPageClickView.setOnClickListener(null);
    toFansPageClickView = null;
    myEarningsClickView.setOnClickListener(null);
    myEarningsClickView = null;
    todayIncomeClickView.setOnClickListener(null);
    todayIncomeClickView = null;
    myTeamClickView.setOnClickListener(null);
    myTeamClickView = null;
    myCommisionClickView.setOnClickListener(null);
    myCommisionClickView = null;
    fragmentMyInfoVipCenterClickView.setOnClickListener(null);
    fragmentMyInfoVipCenterClickView = null;
    myAvatarClickView.setOnClickListener(null);
    myAvatarClickView = null;
    framentForPayLayoutClickView.setOnClickListener(null);
    framentForPayLayoutClickView = null;
    framentForSendLayoutClickView.setOnClickListener(null);
    framentForSendLayoutClickView = null;
    framentForReceivedLayoutClickView.setOnClickListener(null);
    framentForReceivedLayoutClickView = null;
    framentForSayLayoutClickView.setOnClickListener(null);
    framentForSayLayoutClickView = null;
    framentForBackLayoutClickView.setOnClickListener(null);
    framentForBackLayoutClickView = null;
    toHongbaoClickView.setOnClickListener(null);
    toHongbaoClickView = null;
    redPagClickView.setOnClickListener(null);
    redPagClickView = null;
    myFrendClickView.setOnClickListener(null);
    myFrendClickView = null;
    myFrendTitleClickView.setOnClickListener(null);
    myFrendTitleClickView = null;
    myFrendTitleNumClickView.setOnClickListener(null);
    myFrendTitleNumClickView = null;
    fragmentMyInviteClickView.setOnClickListener(null);
    fragmentMyInviteClickView = null;
    tvMineLiveClickView.setOnClickListener(null);
    tvMineLiveClickView = null;
    toSetBtnClickView.setOnClickListener(null);
    toSetBtnClickView = null;
    toActiveCardClickView.setOnClickListener(null);
    toActiveCardClickView = null;
    framentToQqServicePageClickView.setOnClickListener(null);
    framentToQqServicePageClickView = null;
    // The final pair. Each clickable view set up in the constructor has a matching pair in this
    // list.
    toVersionClickView.setOnClickListener(null);
    toVersionClickView = null;
  }
}
