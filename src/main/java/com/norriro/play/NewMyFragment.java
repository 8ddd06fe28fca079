/*
 * Shows the user's "mine" screen: profile, balances, order-count badges, a banner and entry points
 * that open activities or web pages. The root view is inflated once and reused, and initData fills
 * it from CsipSharedPreferences and ProfileDo and starts network requests whose callbacks fill the
 * remaining views later. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy, and login, user, refresh and details events all lead back to initData. Order counts
 * take a round trip: onResume calls getonlineorderstate, which posts an OrderCountEvent that
 * getOrderState handles on the main thread. Most click handlers go through
 * ButtonDelayUtils.isFastClick before navigating.
 */
package com.norriro.play;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.widget.MsgView;
import com.hjq.toast.ToastUtils;
import com.norriro.play.Event.Event;
import com.norriro.play.Event.EventBusUtil;
import com.norriro.play.account.activity.MySpreadActivity;
import com.norriro.play.account.order.NewOrderActivity;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.bean.ADInfo;
import com.norriro.play.bean.ChanneWeblEntity;
import com.norriro.play.bean.DistrubutionBean;
import com.norriro.play.bean.OrdercountBean;
import com.norriro.play.bean.ShopCenterListBean;
import com.norriro.play.charge.activity.ChargeCardActivity;
import com.norriro.play.dial.activity.AboutUsActivity;
import com.norriro.play.distribution.activity.WithdrawCashActivity;
import com.norriro.play.fansma.MyGainActivity;
import com.norriro.play.live.ui.recommend.activity.AnchorShopActivity;
import com.norriro.play.live.ui.recommend.model.AnchorSupplierModel;
import com.norriro.play.live.ui.shop.activity.SupplierActivity;
import com.norriro.play.login.activity.ChangeAvatarActivity;
import com.norriro.play.login.activity.NewPersonalSetActivity;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.myinvite.MyInviteActivity;
import com.norriro.play.utils.ButtonDelayUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.UserInfoCache;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.LoadingDialog;
import com.norriro.play.view.TopBannerView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewMyFragment extends Fragment {

    /**
     * Avatar URL read from preferences in initData; the image is loaded only when it is non-empty.
     */
    private String IcoUrl = null;
    /**
     * Last order-count payload received by getOrderState; clicktojump passes it as the "msg" extra
     * to NewOrderActivity, and it stays null until the first OrderCountEvent arrives.
     */
    private OrdercountBean bean;
    @BindView(R.id.my_frend)
    ImageView myFrend;
    @BindView(R.id.my_frend_title)
    TextView myFrendTitle;
    @BindView(R.id.my_nick)
    TextView myNick;
    @BindView(R.id.my_id)
    TextView myId;
    @BindView(R.id.fragment_my_info_vip_center)
    View fragmentMyInfoVipCenter;
    @BindView(R.id.to_set_btn)
    TextView toSetBtn;
    @BindView(R.id.to_active_card)
    TextView toActiveCard;

    @BindView(R.id.my_avatar)
    ImageView myAvatar;

    @BindView(R.id.pre_income)
    TextView preIncome;
    @BindView(R.id.today_income)
    TextView todayIncome;
    @BindView(R.id.totoal_money)
    TextView totoalMoney;

    @BindView(R.id.today_new)
    TextView todayNew;
    @BindView(R.id.to_version)
    TextView toVersion;

    @BindView(R.id.my_frend_count)
    TextView myFrendCount;
    @BindView(R.id.my_commision)
    TextView myCommision;

    @BindView(R.id.my_center_title)
    TextView myCenterTitle;

    @BindView(R.id.my_tools_title)
    TextView myToolsTitle;
    @BindView(R.id.my_frend_title_num)
    TextView myFrendTitleNum;
    @BindView(R.id.my_tools_layout1)
    LinearLayout myToolsLayout1;
    @BindView(R.id.my_commision_devide)
    View myCommisionDevide;
    @BindView(R.id.my_tools_title_devide)
    View myToolsTitleDevide;


    @BindView(R.id.fragment_shengqian)
    TextView fragmentShengqian;
    @BindView(R.id.to_fans_page)
    TextView toFansPage;
    @BindView(R.id.fragment_my_new_bg)
    ImageView fragmentMyNewBg;

    @BindView(R.id.fragment_my_invite)
    TextView fragmentMyInvite;

    @BindView(R.id.my_earnings)
    RelativeLayout myEarnings;
    @BindView(R.id.my_team)
    RelativeLayout myTeam;
    @BindView(R.id.my_income_today)
    RelativeLayout myIncomeToday;

    @BindView(R.id.shenhezhong)
    TextView shenhezhong;

    @BindView(R.id.gain)
    TextView gain;
    @BindView(R.id.fragment_my_new_isvip)
    ImageView fragmentMyNewIsvip;

    @BindView(R.id.red_img)
    ImageView redImg;
    @BindView(R.id.red_pag_left)
    TextView redPagLeft;

    @BindView(R.id.red_pag_title)
    TextView redPagTitle;
    @BindView(R.id.red_pag)
    RelativeLayout redPag;

    @BindView(R.id.to_hongbao)
    TextView toHongbao;

    @BindView(R.id.top_banner_view)
    TopBannerView topBannerView;

    @BindView(R.id.frament_for_all)
    TextView framentForAll;
    //待付款
    @BindView(R.id.frament_for_pay)
    TextView framentForPay;
    //待发货
    @BindView(R.id.frament_for_send)
    TextView framentForSend;
    //待评价
    @BindView(R.id.frament_for_say)
    TextView framentForSay;

    //待评价提示框
    @BindView(R.id.frament_for_say_hint)
    MsgView framentForSayHint;
    @BindView(R.id.frament_for_say_layout)
    RelativeLayout framentForSayLayout;

    //待付款提示框
    @BindView(R.id.frament_for_pay_hint)
    MsgView framentForPayHint;
    @BindView(R.id.frament_for_pay_layout)
    RelativeLayout framentForPayLayout;

    //待发货提示框
    @BindView(R.id.frament_for_send_hint)
    MsgView framentForSendHint;
    @BindView(R.id.frament_for_send_layout)
    RelativeLayout framentForSendLayout;

    //待收货提示框
    @BindView(R.id.frament_for_received_hint)
    MsgView framentForReceivedHint;
    @BindView(R.id.frament_for_received_layout)
    RelativeLayout framentForReceivedLayout;

    //退款
    @BindView(R.id.frament_for_back)
    TextView framentForBack;
    //退款
    @BindView(R.id.frament_for_back_layout)
    RelativeLayout framentForBackLayout;

    //待收货
    @BindView(R.id.frament_for_received)
    TextView framentForReceived;

    @BindView(R.id.frament_to_qq_service_page)
    TextView framentToQqServicePage;

    //主播中心
    @BindView(R.id.tv_mine_live)
    TextView tvMineLive;
    //惠牛
    @BindView(R.id.tv_mine_huiniu)
    TextView tvMineHuiniu;


    /**
     * USER_PERFECT_CODE is the request code for the settings screen; onActivityResult does not
     * compare request codes.
     */
    private final int USER_INFO_CODE = 501;
    private final int USER_PERFECT_CODE = 502;
    private final int USER_BIND_PHONE_CODE = 503;

    /**
     * Runs on the main thread because it touches views. Each count above zero shows its badge with
     * that number, and zero or less hides it; e.g. waitpay 3 and waitdelivery 0 give a visible pay
     * badge reading "3" and a gone send badge. The review and refund badges are left untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderState(Event.OrderCountEvent event) {
        Log.d("ss", "getOrderState: " + event);
        bean = event.getItem();
        int waitDeliveryCount = bean.getData().getWaitdeliveryCount();
        int waitPayCount = bean.getData().getWaitpayOrderCount();
        int waitReceivedCount = bean.getData().getWaitreceivedCount();

        framentForPayHint.setVisibility(bean.getData().getWaitpayOrderCount() > 0 ? View.VISIBLE : View.GONE);
        framentForSendHint.setVisibility(bean.getData().getWaitdeliveryCount() > 0 ? View.VISIBLE : View.GONE);
        framentForReceivedHint.setVisibility(bean.getData().getWaitreceivedCount() > 0 ? View.VISIBLE : View.GONE);
        framentForPayHint.setText(bean.getData().getWaitpayOrderCount() + "");
        framentForSendHint.setText(bean.getData().getWaitdeliveryCount() + "");
        framentForReceivedHint.setText(bean.getData().getWaitreceivedCount() + "");
    }

    /**
     * After a login reload, cached profile values are re-read and the requests are sent again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.loginReloadEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.ActivityUserEvent event) {
        initData();
    }


    /**
     * When the fragment is shown again through show/hide, e.g. on a tab switch, the data is
     * reloaded; hiding it only calls super.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d("页面显示===="+hidden);
        if(!hidden){
            initData();
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Registering here, not in onCreateView, keeps the subscription for the fragment's whole
     * lifetime, across view re-creation; it is paired with the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);
    }

    /**
     * Any result from an activity started here, whatever its request or result code, triggers a
     * recheck of personal info.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ToolUtils.CheckPersonalInfo();
    }

    /**
     * Gated on a non-empty login token instead of the fast-click check; without a token a "please
     * log in first" toast is shown.
     */
    @OnClick(R.id.my_commision)
    public void cash() {
        if (!TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            startActivity(new Intent(getActivity(), WithdrawCashActivity.class));
        } else {
            ToastUtil.show(getActivity(), "请先登录");
        }
    }

    /**
     * A click goes on only when isFastClick returns true; the same guard throttles the other
     * handlers.
     */
    @OnClick({R.id.my_avatar, 2131297592})
    public void toEditUser() {
        if (ButtonDelayUtils.isFastClick()) {
            //个人资料
            startActivity(new Intent(getActivity(), ChangeAvatarActivity.class));
        }
    }

    @OnClick(R.id.fragment_my_invite)
    public void myspread() {
        if (ButtonDelayUtils.isFastClick()) {
            //我的推广二维码
            startActivity(new Intent(getActivity(), MySpreadActivity.class));
        }
    }

    /**
     * All three ids open the same invite-code screen.
     */
    @OnClick({2131297580, 2131297583, 2131297584})
    public void myinvite() {
        if (ButtonDelayUtils.isFastClick()) {
            //我的邀请码
            startActivity(new Intent(getActivity(), MyInviteActivity.class));
        }
    }


    @OnClick(R.id.to_version)
    public void toVersion() {
        if (ButtonDelayUtils.isFastClick()) {
            //关于我们
            startActivity(new Intent(getActivity(), AboutUsActivity.class));
        }
    }

    /**
     * Started for a result so that onActivityResult runs CheckPersonalInfo when settings closes;
     * the title extra reads "Settings".
     */
    @OnClick(R.id.to_set_btn)
    public void tosetbtn() {
        if (ButtonDelayUtils.isFastClick()) {
            startActivityForResult(new Intent(getActivity(), NewPersonalSetActivity.class).putExtra("title", "设置"), USER_PERFECT_CODE);
        }
    }

    @OnClick(R.id.to_active_card)
    public void toActiveCard() {
        if (ButtonDelayUtils.isFastClick()) {
            startActivity(new Intent(getActivity(), ChargeCardActivity.class));
        }
    }


    /**
     * The URL comes from the "mine_fanagent" preference, and an empty default is passed through
     * unchanged.
     */
    @OnClick(R.id.to_fans_page)
    public void fanspage() {
        if (ButtonDelayUtils.isFastClick()) {
            String webUrl = CsipSharedPreferences.getString("mine_fanagent", "");

            Intent intent = ToolUtils.getOpenWebview(getActivity(),
                    webUrl);
            // Started through the activity, so no result comes back to this fragment.
            getActivity().startActivity(intent);
        }
    }

    /**
     * The first call inflates, binds, sets the id text and loads data. Later calls, after the view
     * was destroyed and is being recreated, return the cached view without reloading. It must
     * first be detached from its old parent, because a view can have only one parent and adding it
     * again would throw IllegalStateException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (mRootView == null) {
            // Inflated with a null root, so no parent layout params are applied here; the
            // container attaches it later.
            mRootView = inflater.inflate(R.layout.fragment_my_new, null);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
            initData();

        } else {
            // 复用已创建的根视图，先从旧的父布局中移除
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        // Binding again on every call points the @BindView fields at the views of the returned
        // root, on the reuse path as well.
        ButterKnife.bind(this, mRootView);
        return mRootView;

    }


    /**
     * my_earnings and my_team read the "mine_incomeList" URL. my_income_today shares the default
     * branch, so the numeric id and any other view get the "mine_incomelist_yugu" URL.
     */
    @OnClick({2131298166, R.id.my_earnings, R.id.my_team})
    public void newinfo(View view) {
        if (ButtonDelayUtils.isFastClick()) {
            String webUrl;
            switch (view.getId()) {
                case R.id.my_earnings:
                case R.id.my_team:
                    webUrl = CsipSharedPreferences.getString("mine_incomeList", "");
                    break;
                case R.id.my_income_today:
                default:
                    webUrl = CsipSharedPreferences.getString("mine_incomelist_yugu", "");
                    break;
            }
            Intent intent = ToolUtils.getOpenWebview(getActivity(),
                    webUrl);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Only rechecks personal info; unlike the other user events it does not call initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.updateIdInfoEvent event) {
        LogUtils.d("刷新个人信息============================================");
        ToolUtils.CheckPersonalInfo();
    }

    /**
     * The intent from getOpenWebview carries a Bundle under WEB_ELEMENT. It is edited to set the
     * title "Withdrawal details" and WEB_TYPE false, then put back before launch.
     */
    @OnClick({R.id.to_hongbao,R.id.red_pag})
    public void hongbao() {
        if (ButtonDelayUtils.isFastClick()) {

            String webUrl = CsipSharedPreferences.getString("mine_user_redpacketlog", "");
            Intent intent = ToolUtils.getOpenWebview(getActivity(),
                    webUrl);
            Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
            bundle.putString(WebViewActivity.WEB_TITLE, "提现明细");
            bundle.putBoolean(WebViewActivity.WEB_TYPE, false);
            startActivity(intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.refashForDetailsEvent event) {
        initData();
    }

    /**
     * Order of work: fans-button visibility, then three asynchronous requests that fill views when
     * they answer, then synchronous avatar, nickname, VIP badge and the button for the
     * "mine_isseed" flag.
     */
    private void initData() {
        String mineFanas = CsipSharedPreferences.getString("bind_agent_id", "").trim();

        // Trimming first means an id made only of whitespace also hides the fans button.
        if (TextUtils.isEmpty(mineFanas)) {
            toFansPage.setVisibility(View.GONE);

        } else {
            toFansPage.setVisibility(View.VISIBLE);

        }
        getAdvitise();
        getdistribution();


        updateAccount();


        IcoUrl = CsipSharedPreferences.getString("avatar_url", "");
        if (!TextUtils.isEmpty(IcoUrl)) {
            GlideImageUtil.getInstance().showCircleImageView(getContext(), IcoUrl, myAvatar);
        }
        myNick.setText(ProfileDo.getInstance().getNickname());
        // USER_ROLE 0 (also the default when unset) shows the non-VIP badge and any other value
        // shows the VIP badge; the background image is the same in both branches.
        if (CsipSharedPreferences.getInt("USER_ROLE", 0) == 0) {
            fragmentMyNewBg.setBackgroundResource(R.mipmap.bg_my_fragment);
            fragmentMyNewIsvip.setBackgroundResource(R.mipmap.my_new_vip_not);
        } else {
            fragmentMyNewBg.setBackgroundResource(R.mipmap.bg_my_fragment);
            fragmentMyNewIsvip.setBackgroundResource(R.mipmap.my_new_vip);
            Log.e("ccc", CsipSharedPreferences.getString("bind_agent_id", "").trim());
        }

        // "1" makes the button visible, any other non-empty value makes it INVISIBLE and keeps its
        // space, and an empty value leaves the current visibility as it is.
        String ishuoniu = CsipSharedPreferences.getString("mine_isseed", "");
        if (!TextUtils.isEmpty(ishuoniu)) {
            if (TextUtils.equals("1", ishuoniu)) {
                tvMineHuiniu.setVisibility(View.VISIBLE);
            } else {
                tvMineHuiniu.setVisibility(View.INVISIBLE);
            }
        }
        // Set on every initData call, so each call replaces the previous listener. The page opens
        // with title "Huiniu" and WEB_TYPE false.
        tvMineHuiniu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonDelayUtils.isFastClick()) {
                    String webUrl = CsipSharedPreferences.getString("mine_huiniu", "");

                    Intent intent = ToolUtils.getOpenWebview(getActivity(),
                            webUrl);
                    Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                    bundle.putString(WebViewActivity.WEB_TITLE, "惠牛");
                    bundle.putBoolean(WebViewActivity.WEB_TYPE, false);
                    startActivity(intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle));
                }
            }
        });

    }

    /**
     * When a token exists, it requests the first page of 20 shop entries near the app's stored
     * coordinates. On success it opens the VIP center web page with the parsed list as the "item"
     * extra; a failure is ignored. Without a token it shows the log-in toast.
     */
    @OnClick({R.id.fragment_my_info_vip_center})
    public void vipcenter(View view) {
        if (!TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {


            UrlHandle.inviteShopList(1, 20, CsipApp.longitude, CsipApp.latitude, new StringMsgParser() {
                @Override
                public void onSuccess(String json) throws JSONException {
                    // The answer can arrive after the fragment has detached, when getActivity is
                    // null; returning here avoids building an intent with no context.
                    if (getActivity() == null) {
                        return;
                    }
                    ShopCenterListBean list = DataFactory.getInstanceByJson(ShopCenterListBean.class, json);
                    String webUrl = CsipSharedPreferences.getString("MY_MEMBERCENTER_URL", "");
                    Intent intent = ToolUtils.getOpenWebview(getActivity(),
                            webUrl);
                    Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                    bundle.putString(WebViewActivity.WEB_TITLE, "VIP中心");
                    bundle.putBoolean(WebViewActivity.WEB_TYPE, true);
                    intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
                    intent.putExtra("item", list);
                    getActivity().startActivity(intent);
            }


            @Override
            public void onFailed(String message) {

            }
        });
    }else{
        ToastUtil.show(getActivity(),"请先登录");
    }
        }

    /**
     * Reruns initView so the user id text is refreshed, as well as initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.RefreshTime event) {
        initView();
        initData();
    }

    /**
     * Puts the user id into the userId string resource template.
     */
    private void initView() {
        myId.setText(String.format(getResources().getString(R.string.userId), ProfileDo.getInstance().getUserId()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder = ButterKnife.bind(this, mRootView);
    }

    /**
     * Unregistering before super stops events from reaching a fragment being destroyed.
     */
    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }


    /**
     * A logged-in user gets a fresh order-count request on each resume; otherwise, when hosted by
     * MainActivity, hideMgs(3) is called on it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserInfoCache.hasLogin()) {
            getonlineorderstate();
        } else {
            if (getActivity()instanceof MainActivity){
                ((MainActivity) getActivity()).hideMgs(3);

            }

        }
    }

    /**
     * Kept across onDestroyView so that onCreateView can return the same view instead of inflating
     * again.
     */
    View mRootView;
    private Unbinder unbinder;


    /**
     * Requests the banner list with argument "5". The banner is shown only when the list is
     * non-empty. Each entry's urlPath becomes the image href and targetHref the click target, and
     * init starts at index 0; an empty list still reaches init with no items.
     */
    private void getAdvitise() {
        UrlHandle.getMainIcon2("5", new StringMsgParser() {
            @Override
            public void onSuccess(String json) throws JSONException {
                ChanneWeblEntity channelWebEntityNew = DataFactory.getInstanceByJson(ChanneWeblEntity.class, json);

                if (channelWebEntityNew.getData().size() > 0) {
                    topBannerView.setVisibility(View.VISIBLE);
                } else {
                    topBannerView.setVisibility(View.GONE);
                }
                ArrayList<ADInfo> data = new ArrayList<ADInfo>();
                for (ChanneWeblEntity.DataBean datum : channelWebEntityNew.getData()) {
                    ADInfo info = new ADInfo();
                    info.setImghref(datum.getUrlPath());
                    info.setTargethref(datum.getTargetHref());
                    data.add(info);
                }
                topBannerView.init(getActivity(), data, 0);


            }

            @Override
            public void onFailed(String message) {

            }
        });


    }


    /**
     * Writes balances and counts into the income views and closes the LoadingDialog on success and
     * on failure alike; e.g. canPostalAmounts 12.5 gives "可提现余额  ¥12.5".
     */
    private void getdistribution() {
        UrlHandle.getDistribution(getActivity(), new StringMsgorIdParser() {
            @Override
            public void onSuccess(String json) throws JSONException {
                DistrubutionBean bean = DataFactory.getInstanceByJson(DistrubutionBean.class, json);
                gain.setText("可提现余额  ¥" + bean.getData().getCanPostalAmounts());
                shenhezhong.setText("审核中：  ¥" + bean.getData().getAuditAmounts());

                todayNew.setText(" ¥" + bean.getData().getTodayProfit());
                todayIncome.setText(" ¥" + bean.getData().getUnSettledProfit());
                preIncome.setText(" ¥" + bean.getData().getSettledProfit());
                totoalMoney.setText(bean.getData().getTotalMoney() + "");
                myFrendCount.setText(bean.getData().getMemberCount() + "");
                LoadingDialog.closeDialog();
            }

            @Override
            public void onFailed(int code, String message) {
                LoadingDialog.closeDialog();
            }
        });
    }

    private void updateAccount() {
        UrlHandle.getAccountAggregateAmount(getActivity(), new StringMsgorIdParser() {
            @Override
            public void onSuccess(String json) throws JSONException {
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }


    /****************
     *
     * 发起添加QQ群流程
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        // The key is appended to an already percent-encoded deep-link URI. When no installed app
        // handles the scheme, startActivity throws, and the catch turns that into false.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }


    /**
     * The fast-click guard comes first, so every case below is throttled. Each order layout opens
     * NewOrderActivity with its tab label as "type" and the last order-count bean as "msg".
     */
    @OnClick({R.id.tv_mine_live, R.id.frament_to_qq_service_page, R.id.frament_for_back_layout, R.id.frament_for_say_layout, R.id.frament_for_pay_layout, R.id.frament_for_send_layout, R.id.frament_for_received_layout})
    public void clicktojump(View view) {
        if (!ButtonDelayUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.frament_for_back_layout:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("type", "退款").putExtra("msg", bean));
                break;
            case R.id.frament_for_pay_layout:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("type", "待付款").putExtra("msg", bean));
                break;
            case R.id.frament_for_received_layout:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("type", "待收货").putExtra("msg", bean));
                break;
            case R.id.frament_for_say_layout:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("type", "待评价").putExtra("msg", bean));
                break;
            case R.id.frament_for_send_layout:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("type", "待发货").putExtra("msg", bean));
                break;
            case R.id.my_earnings:
                startActivity(new Intent(getActivity(), MyGainActivity.class));
                break;
            case R.id.tv_mine_live:
                //判断是否为主播

                //如果已经是主播则进入主播操作页面
                if (!(CsipSharedPreferences.getInt("mine_is_anchor", 0) == 0)) {
                    Intent intent=new Intent(getActivity(), AnchorShopActivity.class);
                    startActivity(intent);
                }else {
                    //开户导航页面
                    String param1url=CsipSharedPreferences.getString("mine_first_tobe_anchor", "")+"?from=";
                    String param2url=CsipSharedPreferences.getString("mine_tobe_anchor", "");
                    try {
                        param2url= URLEncoder.encode(param2url, "UTF-8");
                    } catch (Exception e) {
                    }

                    String finalurl=param1url+param2url;

                    Intent intent = ToolUtils.getOpenWebview(getContext(),
                            finalurl);
                    Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                    // The web page is asked to show its title bar state through WEB_TITLE_STATUS.
                    bundle.putBoolean(WebViewActivity.WEB_TITLE_STATUS, true);
                    startActivity(intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle));
                }



                break;
            case R.id.frament_to_qq_service_page:
                //联系客服
                startActivity(new Intent(getActivity(), ConntectedServiceActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Parses the counts and posts them as an event instead of writing views directly;
     * getOrderState receives it on the main thread.
     */
    private void getonlineorderstate() {
        UrlHandle.getMineOrdercount(getActivity(), new StringMsgorIdParser() {
            @Override
            public void onSuccess(String json) throws JSONException {
                Log.d("", "onSuccess: " + json);
                OrdercountBean item = DataFactory.getInstanceByJson(OrdercountBean.class, json);
                EventBus.getDefault().post(new Event.OrderCountEvent(item));

            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }
    //点击跳转申请或已经入驻商家页面
    public void requestAnchorStaff(){

        // The login token is the only parameter sent with the checkStaff GET request.
        Map<String,Object> params=new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/goods/checkStaff", params, new NavoteCallBack() {
            @Override
            public void onSucess(int i, String msg, String data) throws JSONException {
                AnchorSupplierModel model=DataFactory.getInstanceByJson(AnchorSupplierModel.class,data);
                // State 1 means success: isShop 1 opens the supplier screen, and anything else
                // opens the anchor application page with WEB_TYPE true. Any other state shows the
                // server's message as a toast.
                if (model.getState()==1){
                    if (model.getData().getIsShop()==1){
                        //已是商家，跳转supplierActivity
                        startActivity(new Intent(getContext(), SupplierActivity.class));

                    }else {
                        //打开申请页面
                        Intent intent = ToolUtils.getOpenWebview(getContext(),
                                ProfileDo.getInstance().getServer_URL2()+"/zst-wap/huibo/#/applyAnchor/index");
                        Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundle.putBoolean(WebViewActivity.WEB_TYPE, true);
                        startActivity(intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle));

                    }

                }else {
                    ToastUtils.show(model.getMsg());
                }

            }

            @Override
            public void onFailed(int i, String msg, String data) {

            }

            @Override
            public void onSucess(int i, String msg, JSONObject jsonObject) throws JSONException {

            }
        });
    }
}
