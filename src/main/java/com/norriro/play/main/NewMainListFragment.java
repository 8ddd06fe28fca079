/*
 * Builds the home screen as a fragment: a RecyclerView carries a stack of header views (banner,
 * channel grid, recorded-broadcast strip, a four-item block and a tabbed live section), and a
 * SmartRefreshLayout drives pull-to-refresh and load-more for whichever live tab is selected.
 * onCreateView inflates the layout once and registers with EventBus, onActivityCreated runs
 * initAliTrade, initData, initView, initListener and checkNotifySetting in that order, and
 * onDestroy unregisters. Three tab lists (live, follow, recommend) each keep their own adapter and
 * page counter, and custontabPosition decides which one refresh and load-more reach. Many EventBus
 * subscribers redraw headers, open outside shopping pages or post further events. Goods-list
 * requests share currentPage, loaddingdia and isupdata and hand their results back through a
 * refreshGoodsListEvent.
 */
package com.norriro.play.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.widget.MsgView;
import com.hjq.toast.ToastUtils;
import com.jauker.widget.BadgeView;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.MainActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.account.activity.MySpreadActivity;
import com.norriro.play.account.activity.QrScanActivity;
import com.norriro.play.base.adapter.WrapRecyclerAdapter;
import com.norriro.play.bean.IntegerTypeAndBanerBean;
import com.norriro.play.bean.OrdercountBean;
import com.norriro.play.bean.QuanTopUserBean;
import com.norriro.play.bean.SearchBarBean;
import com.norriro.play.bean.ShopCenterListBean;
import com.norriro.play.charge.activity.ChargeCardActivity;
import com.norriro.play.huaweipush.PushDataAndCmdUtils;
import com.norriro.play.live.ui.live_act.activity.AudienceLiveRoomActivity;
import com.norriro.play.live.ui.live_act.activity.RecordBroadcastActivity;
import com.norriro.play.live.ui.live_act.dialog.CommonRemindDialog;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.live.ui.main.MainLiveTabView;
import com.norriro.play.live.ui.main.MainRecordBrocastView;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.live.ui.main.adapter.MainFollowListAdapter;
import com.norriro.play.live.ui.main.adapter.MainLiveListAdapter;
import com.norriro.play.live.ui.main.adapter.MainRecomendListAdapter;
import com.norriro.play.live.ui.main.model.MainLiveListModel;
import com.norriro.play.live.ui.main.model.MainRecomendListModel;
import com.norriro.play.login.activity.LoginActivity;
import com.norriro.play.main.Smooth.HeaderChannelMainView;
import com.norriro.play.main.Smooth.HeaderFourView;
import com.norriro.play.main.Smooth.HeaderHorizoinView;
import com.norriro.play.main.Smooth.HeaderTabView;
import com.norriro.play.main.Smooth.HeaderTitleView;
import com.norriro.play.main.model.ChannelEntity;
import com.norriro.play.main.model.OperationEntity;
import com.norriro.play.main.util.ModelUtil;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.message.activity.ZstChatAcitivity;
import com.norriro.play.tbk.bean.TbkCategoryBean;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.tbk.utils.TbkUrlHandle;
import com.norriro.play.utils.ButtonDelayUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.GpsUtil;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.MD5;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.UserInfoCache;
import com.norriro.play.utils.UtilsStyle;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.DialogFactory;
import com.norriro.play.view.TopBannerView;
import com.norriro.play.view.guide.GuideView;
import com.norriro.play.view.tagBar.Channel;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewMainListFragment extends Fragment implements View.OnClickListener, XTabLayout.OnTabSelectedListener, OnRefreshListener, OnLoadmoreListener{


    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    /**
     * Both hold the host activity and are set only in initData, so they stay null until
     * onActivityCreated has run.
     */
    private Activity mActivity;
    private Context mContext;

    private HeaderNewRecyclerBannerView headerBannerView;
    private HeaderChannelMainView headerChannelView;
    private HeaderFourView headerFourView;
    private HeaderHorizoinView headerHorizoinView;
    private HeaderTabView headerTabView;
    private HeaderTitleView headerTitleView;
    private MainLiveTabView liveTabView;
    private MainRecordBrocastView recordBrocastView;
    private View itemHeaderFilterView;

    /**
     * Selects the goods source: getGoodsList returns early for -1 and 5 and uses category_id as
     * the search key for 2, and refreshUIForHeadtitle calls gettypeandBanner for -1. Only
     * refreshUIForHeadtitle changes it, and only when the event carries a different value.
     */
    private int istaobao = 0;
    private WrapRecyclerAdapter adapter1;



    private List<String> bannerList = new ArrayList<>();
    private List<ChannelEntity> channelList = new ArrayList<>();
    private List<ChannelEntity> channeshoplList = new ArrayList<>();
    private BaseMainLiveAdapter adapter;
    private ArrayList<Channel> goodtypeList = new ArrayList<>();
    private ArrayList<Channel> categoryList = new ArrayList<>();
    @BindView(R.id.main_listview)
    RecyclerView smoothListView;
    /**
     * titleViewHeight and bannerViewHeight set the scroll distance over which the title bar
     * changes: handleTitleBarColorEvaluate divides the banner's top offset by bannerViewHeight
     * minus titleViewHeight. initView replaces 180 with the real banner height.
     */
    private int titleViewHeight = 5;

    private int bannerViewHeight = 180;
    private int filterViewTopMargin;



    @BindView(R.id.search_view)
    RelativeLayout search_view;

    @BindView(R.id.toolbar_sertchbar)
    TextView sertchtext;
    @BindView(R.id.toolbar_sertchbar_call)
    LinearLayout sertchbarcall;

    @BindView(R.id.img_mendian_txt)
    TextView img_mendian_txt;

    @BindView(R.id.img_mendian_other_txt)
    TextView othertext;

    @BindView(R.id.fragment_main_list_refreshlayout)
    SmartRefreshLayout refreshlayout;
    //悬浮按钮
    @BindView(R.id.fab)
    ImageButton fabButton;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    private boolean isScrollIdle = true;
    private boolean isSmooth = false;//平滑标识位,true表示正在平滑移动
    private int tabPosition = -1;
    @BindView(R.id.expend_bar)
    View expend_bar;
    @BindView(R.id.main_bar)
    View main_bar;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    //消息小红点
    @BindView(R.id.message_icon_img)
    ImageView message_icon_img;
    /**
     * Created in initView on top of message_icon_img; updateUnreadMessageDisplay and
     * onActivityResult use it, so they rely on initView having run first.
     */
    BadgeView badgeView ;

    /**
     * Page one of a goods response clears this list, and so does refashViewAndTop; the parsed
     * items go to the adapter through refreshGoodsListEvent, not into this list.
     */
    private List<TbkShopItemBean> goodsList = new ArrayList<>();




    @BindView(R.id.search_view_expand)
    RelativeLayout search_view_expand;

    /**
     * Page counter for the goods requests, starting at 1. Each non-empty response moves it up by
     * one; updateGoodList and refashViewAndTop set it back to 1.
     */
    private int currentPage = 1;
    private int pageLimit = 20;
    private String categorykey = "综合";
    private String category_id = "";
    private boolean isLoadMore = false;
    private int unReadCount = 0;// 未读消息
    /**
     * Created lazily by getGoodsList; every goods callback, success or failure, dismisses it.
     */
    private Dialog loaddingdia;
    private int currentCardCount = 0;

    /**
     * Request codes for activities started for a result; onActivityResult reacts only to
     * REQUEST_SERVICE_CODE.
     */
    private final int REQUEST_SHOP_CODE = 112;
    private final int REQUEST_COUPONS_CODE = 113;
    private final int REQUEST_BINDPHONE_CODE = 114;
    private final int REQUEST_SERVICE_CODE = 115;// 客服的requestCode

    @BindView(R.id.system_msg_view)
    RelativeLayout systemMsgView;
    @BindView(R.id.system_msg_bg)
    ImageView systemMsgBg;
    @BindView(R.id.system_msg_text)
    MsgView systemMsgText;


    /**
     * Area code worked out from CsipApp.cityCode in initData.
     */
    private String cityCode =null;
    private String nearTitle;

    @BindView(R.id.main_scan)
    ImageView main_scan;

    private PopupWindow pop;

    /**
     * Starts at 7 and is replaced in initView by the number of header views actually added to the
     * main adapter.
     */
    private int filterViewPosition = 7;
    /**
     * alibcShowParams and taokeParams are built once in initAliTrade and passed unchanged to every
     * AlibcTrade.openByUrl call in this class, together with exParams.
     */
    private AlibcShowParams alibcShowParams;
    private AlibcTaokeParams taokeParams;
    private Map<String, String> exParams;

    GuideView mGVOne, mGVTwo, mGVThree;

    @BindView(R.id.title_search)
    TextView title_search;

    @BindView(R.id.real_tabView)
    CommHorizontalNavigationBar realTabView ;
    @BindView(R.id.shop_tabView)
    CommHorizontalNavigationBar goodtypebar ;

    TbkCategoryBean categoryBean ;


    @BindView(R.id.fragment_main_list_relation_tips_layout)      //关系链接提示layout
    RelativeLayout tipslayout;

    @BindView(R.id.v_expand_mask)
    View vExpandMask;


    /**
     * One adapter per live tab. onTabSelected swaps which one the inner RecyclerView of
     * liveTabView shows, and each has its own backing list below and its own page counter
     * (livePage, followPage, recomendPage).
     */
    private MainLiveListAdapter liveListAdapter;
    private MainFollowListAdapter followListAdapter;
    private MainRecomendListAdapter recomendListAdapter;

    private List<MainLiveListModel.DataBean> liveList = new ArrayList<>();
    private List<MainLiveListModel.DataBean> followList = new ArrayList<>();
    private List<MainRecomendListModel.DataBean> recomendList = new ArrayList<>();
    /**
     * Index of the selected live tab: 0 shows liveListAdapter, 1 followListAdapter and 2
     * recomendListAdapter. onRefresh and onLoadmore branch on it, and do nothing for any other
     * value.
     */
    private int custontabPosition = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment; onUserEvent(OnChannelGet),
     * which runs on an EventBus background thread, posts its adapter update through it.
     * handleMessage adds nothing to the default.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The order matters: initData reads the ButterKnife-bound views and fires the first list
     * requests, initView creates the header views and badgeView, and initListener attaches
     * listeners to headerHorizoinView and headerChannelView, which only exist after initView.
     * checkNotifySetting runs last, so its dialog appears over a filled screen.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAliTrade();
        initData();
        initView();
        initListener();
        checkNotifySetting();
    }
    /**
     * Gate for channel tag 20: a click sets it false and a helper thread sets it back to true two
     * seconds later.
     */
    private boolean canclick = true;

    /**
     * Positions 0 and 1 get a two-column staggered grid and position 2 a single-column linear
     * list. A fresh layout manager is made on each switch because a RecyclerView layout manager
     * cannot be shared between views or reused after another has replaced it. custontabPosition is
     * stored first, so a later refresh or load-more reaches the tab now shown.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        custontabPosition = tab.getPosition();
        if(custontabPosition ==0){
            liveTabView.getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            liveTabView.getRecyclerView().setAdapter(liveListAdapter);
        }else if(custontabPosition == 1){
            liveTabView.getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            liveTabView.getRecyclerView().setAdapter(followListAdapter);
        }else if(custontabPosition == 2){
            liveTabView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            liveTabView.getRecyclerView().setAdapter(recomendListAdapter);
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }


    /**
     * The event carries a ready colour int and applies it to main_bar directly, unlike
     * setnavigationcolor, which takes a colour resource id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.SetNavigationcolorEvent event){
        main_bar.setBackgroundColor(event.getColor());

    }



    /**
     * Builds a package URI from this app's package name, so the system settings screen opens on
     * this app's details page, where notifications can be switched on.
     */
    private void checkforpush(){
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            startActivity(intent);
        }

    }


    /**
     * Returns the banner held by the header view; headerBannerView is only assigned in initView,
     * so it must not be called earlier.
     */
    public TopBannerView getBannerView(){
        return  headerBannerView.topBannerView;
    }


    /**
     * 判断推送开关是否开启
     */
    private void checkNotifySetting() {
        // Runs on each onActivityCreated. When notifications are off a confirm dialog appears; the
        // cancel listener does nothing itself, and confirm goes to checkforpush.
        NotificationManagerCompat manager = NotificationManagerCompat.from(getActivity());
        boolean isOpen = manager.areNotificationsEnabled();
        if (!isOpen) {
            Dialog dialog = DialogFactory.getConfirmDialog2(getActivity(),
                    "提示",
                    "你的推送开关尚未打开，是否前往设置打开？",
                    "取消",
                    "确认",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            checkforpush();
                        }
                    });
            dialog.show();

        }

    }



    /**
     * A system push changes the unread count held by PushDataAndCmdUtils, so the badge is
     * recomputed from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PushDataAndCmdUtils.systemPushEvent event){
        updateUnreadMessageDisplay();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.mainReashEvent event){
        refashViewAndTop();

    }

    /**
     * Scrolls the list back to position 0, resets both bars and the status-bar colour, and sets
     * the goods paging back to page one. autoRefresh then plays the refresh animation and calls
     * onRefresh, which reloads the live tab that is currently selected.
     */
    private void refashViewAndTop(){
        smoothMoveToPosition(0,smoothListView);
        main_bar.setVisibility(View.VISIBLE);
        expend_bar.setVisibility(View.GONE);
        setnavigationcolor(R.color.title_blue_bg);
        currentPage = 1;
        goodsList.clear();
        refreshlayout.autoRefresh();
        main_bar.setVisibility(View.VISIBLE);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.loginReloadEvent event){
        reloadDataForService();
        CsipSharedPreferences.getBoolean("guild_frist",false);
    }

    public void reloadDataForService(){}

    /**
     * Affiliate parameters for AlibcTrade: adzoneid comes from the saved TAOPID, the pid joins a
     * fixed member-and-site prefix with the same TAOPID, and the union id is the user's phone. A
     * missing TAOPID leaves adzoneid empty and the pid ending at the prefix. OpenType.Native asks
     * the SDK to open pages natively rather than in a web view.
     */
    private void initAliTrade() {
        taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.adzoneid = ""+ CsipSharedPreferences.getString("TAOPID","");
        taokeParams.setUnionId(ProfileDo.getInstance().getPhone());
        taokeParams.setPid("mm_YOUR_MEMBER_ID_YOUR_SITE_ID_"+ CsipSharedPreferences.getString("TAOPID",""));
        Map<String, String> extParams = new HashMap<>();
        extParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
        taokeParams.extraParams = extParams;
        alibcShowParams = new AlibcShowParams(OpenType.Native);
    }

    /**
     * categoryList is replaced only when the event carries a list; a null list keeps the current
     * categories.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.getTabCategoryDataEvent event){
        if(event.getList()!=null){
            categoryList = ModelUtil.getTabCategoryItem(event.getList());
        }

    }

    /**
     * Relays a successful bind as an UpdateTitleView event to other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageEvent(Event.BindCallSucessEvent event){
        EventBus.getDefault().post(new Event.UpdateTitleView());
    }

    /**
     * Both the search-bar text and its call area open the chat screen with REQUEST_SERVICE_CODE,
     * so onActivityResult refreshes the unread labels when it closes.
     */
    @OnClick({R.id.toolbar_sertchbar, R.id.toolbar_sertchbar_call})
    public void sertchbarcall(){
        Intent intent = new Intent(getActivity(),ZstChatAcitivity.class);
        ToolUtils.viewJumpIntentMethod(getActivity(),intent,REQUEST_SERVICE_CODE);
    }

    @OnClick(R.id.iconfont_close)
    public void closerelationlayout(){
        tipslayout.setVisibility(View.GONE);

    }

    /**
     * Opens a page on the second server base URL through the shared web-view helper.
     */
    @OnClick(R.id.tv_relation_tips)
    public void torelationtips(){
        Intent intent = ToolUtils.getOpenWebview(getActivity(),ProfileDo.getInstance().getServer_URL2() + "/zst-wap/index.html#/approveTeach");
        startActivity(intent);
    }



    private View rootView;
    private int mMaskColor;
    private int mScreenHeight;

    Unbinder unbinder;



    /**
     * rootView is inflated only on the first call, so EventBus registration, screen height and
     * mask colour are also set up only once; on later calls the cached view is detached from its
     * old parent, since a view can have only one parent. ButterKnife binds on every call and
     * unbinder keeps the latest binding, which onDestroyView releases.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            mMaskColor = getResources().getColor(R.color.title_blue_bg);
            rootView = inflater.inflate(R.layout.fragment_main_list, container, false);
            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            mScreenHeight = outMetrics.heightPixels;
            ButterKnife.bind(this, rootView);
            EventBus.getDefault().register(this);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @JavascriptInterface
    public void AndroidZSTShut(){
        getActivity().finish();
    }


    /**
     * Fills state before initView builds the headers: the area code, click listeners on the bound
     * search and scan views, and default categories, banners and channels from ModelUtil. It then
     * creates the tab adapters and starts the four live-section requests.
     */
    private void initData() {
        mContext = getActivity();
        mActivity = getActivity();

        cityCode = GpsUtil.getAreaCityCode(CsipApp.cityCode);
        title_search.setOnClickListener(this);
        search_view.setOnClickListener(this);
        search_view_expand.setOnClickListener(this);
        iv_scan.setOnClickListener(this);
        main_scan.setOnClickListener(this);

        // Defaults from ModelUtil show something before any network reply. isupdata is set to true
        // here, so the first refreshGoodsListEvent afterwards is taken as a reset rather than
        // appended.
        categoryList = ModelUtil.getCategoryTab();
        bannerList = ModelUtil.getBannerData();
        categoryBean = new TbkCategoryBean();
        isupdata = true;
        ModelUtil.getTabCategoryData(getActivity(),istaobao);
        channelList = ModelUtil.getChannelData();

        if (liveListAdapter == null) {
            liveListAdapter = new MainLiveListAdapter(R.layout.item_main_live_list, liveList);
        }
        if (followListAdapter == null) {
            followListAdapter = new MainFollowListAdapter(R.layout.item_main_follow_list, followList);
        }
        // Tapping the follow control asks for confirmation first; only the confirm button calls
        // requestFollowRemove with that item's id.
        followListAdapter.setOnClickListener(new MainFollowListAdapter.ItemViewClick() {
            @Override
            public void viewOnClick(final String id) {
                CommonRemindDialog.newInstance().setDialogBody("是否取消关注？").setCommonButtonText("是").setLeftButtonText("否")
                        .setOnclickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestFollowRemove(id);
                            }
                        }).showDialog(getContext());
            }
        });
        // RoomType 1 opens the live room by id and 3 opens the recorded broadcast with the whole
        // item; any other type is ignored. The live adapter in initView and the record strip in
        // requestRecordData use the same rule.
        followListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MainLiveListModel.DataBean> mData = adapter.getData();
                MainLiveListModel.DataBean mDataBean = mData.get(position);
                int RoomType = mDataBean.getRoomType();
                if(RoomType==1){
                    jumpToRoom(mDataBean.getId()+"");
                }else if(RoomType==3){
                    jumpToRecord(mDataBean);
                }

            }
        });
        if (recomendListAdapter == null) {
            recomendListAdapter = new MainRecomendListAdapter(R.layout.item_main_recomend_list, recomendList);
        }
        // Clicks do nothing until requestRecomend has stored H5BaseUrl. The page URL appends the
        // goods id as a query, so goodsId 42 opens H5BaseUrl followed by ?goodsId=42.
        recomendListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(TextUtils.isEmpty(H5BaseUrl))
                    return;
                List<MainRecomendListModel.DataBean> mData = adapter.getData();
                MainRecomendListModel.DataBean mDataBean = mData.get(position);
                int goodsId = mDataBean.getGoodsId();
                LogUtils.d("惠博商城的商品ID ==============================="+goodsId);
                Intent intent = ToolUtils.getOpenWebview(mContext,H5BaseUrl+"?goodsId="+goodsId);
                startActivity(intent);
            }
        });

        // The four requests run asynchronously with no ordering between them; each callback
        // touches refreshlayout and its own adapter whenever its reply arrives.
        requestRecordData();
        requestLiveData();
        requestFollow();
        requestRecomend();

        // The fragment itself handles refresh and load-more, branching on custontabPosition.
        refreshlayout.setOnRefreshListener(this);//刷新
        refreshlayout.setOnLoadmoreListener(this);//加载
    }

    private void initView() {
        // The relation-link tips stay hidden unless a RELATION_ID has been saved.
        if(CsipSharedPreferences.getString("RELATION_ID","").isEmpty()){
            tipslayout.setVisibility(View.GONE);
        }
        // Search hints are saved as a JSON array under SEARTCH_TIPS; a parse failure is swallowed
        // and searchBarBeans keeps its empty default, so the hint texts stay unchanged.
        try {
            if(!CsipSharedPreferences.getString("SEARTCH_TIPS","").isEmpty()){
                searchBarBeans = DataFactory.jsonToArrayList(CsipSharedPreferences.getString("SEARTCH_TIPS",""),SearchBarBean.class);
            }
        }catch (Exception e){

        }
        if(searchBarBeans!=null&&searchBarBeans.size()>0){
            for (SearchBarBean item:searchBarBeans){
                // Only platforms "0" and "5" change any text; if several entries share a platform,
                // the last one wins.
                switch (item.getPlatform()){

                    case "0":
                        img_mendian_txt.setText("点击搜索隐藏的优惠券");
                        break;
                    case "1":

                        break;
                    case "2":

                        break;
                    case "3":

                        break;
                    case "4":

                        break;
                    case "5":
                        othertext.setText(item.getKeyword());
                        break;
                    case "6":

                        break;

                }
            }
        }
        // Both bars' layout params are captured once so handleTitleBarColorEvaluate can switch
        // expend_bar between them later.
        layoutParams1 = (RelativeLayout.LayoutParams) main_bar.getLayoutParams();
        layoutParams2 = (RelativeLayout.LayoutParams)expend_bar.getLayoutParams();

        // The fillView calls below add headers to this adapter in order, so the order here is the
        // order on screen.
        smoothListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new BaseMainLiveAdapter(R.layout.item_goods_info,new ArrayList());
        smoothListView.setAdapter(adapter);
        headerBannerView = new HeaderNewRecyclerBannerView(getActivity());
        bannerViewHeight = headerBannerView.getBannerHeight();
        headerBannerView.fillView(bannerList,smoothListView);

        // The banner advances every 3000 ms.
        headerBannerView.getTopBannerView().setDelayTime(3000);

        headerChannelView = new HeaderChannelMainView(getActivity());
        headerChannelView.fillView(channelList,smoothListView);
        headerHorizoinView = new HeaderHorizoinView(getActivity());
        recordBrocastView = new MainRecordBrocastView(getActivity());
        recordBrocastView.fillView(smoothListView);
        headerFourView = new HeaderFourView(getActivity());
        headerFourView.fillView("sss", smoothListView);
        badgeView = new BadgeView(mContext);
        badgeView.setTargetView(message_icon_img);
        badgeView.setGravity(2);
        headerTitleView = new HeaderTitleView(getActivity());


        // Passes this fragment into the live tab view and registers it as the tab listener, so tab
        // changes arrive in onTabSelected.
        liveTabView = new MainLiveTabView(getActivity(),this);
        liveTabView.fillView(smoothListView);
        liveTabView.getTabLayout().setOnTabSelectedListener(this);


        headerTabView = new HeaderTabView(getActivity());

        liveTabView.getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Replaces the adapter made in initData with a new one over the same liveList and attaches
        // the room-type click rule.
        liveListAdapter = new MainLiveListAdapter(R.layout.item_main_live_list, liveList);
        liveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MainLiveListModel.DataBean> mData = adapter.getData();
                MainLiveListModel.DataBean mDataBean = mData.get(position);
                int RoomType = mDataBean.getRoomType();
                if(RoomType==1){
                    jumpToRoom(mDataBean.getId()+"");
                }else if(RoomType==3){
                    jumpToRecord(mDataBean);
                }

            }
        });
        liveTabView.getRecyclerView().setAdapter(liveListAdapter);

        // The title header shows only for shop nature 1, the same condition initListener uses to
        // enable load-more.
        if(ProfileDo.getInstance().getShopNature()!=1){
            headerTitleView.setTitleView(View.GONE);
        }


        // The header count is read after every fillView above, so it is the adapter position just
        // past the last header.
        filterViewPosition = ((BaseMainLiveAdapter)smoothListView.getAdapter()).getHeaderLayout().getChildCount();
        getOperationData();
        // Posted so the banner is set up after initView returns and the current layout pass
        // finishes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                headerBannerView.setTopBannerView("indexBanner");
            }
        });
        updateUnreadMessageDisplay();
    }

    /**
     * Fetches the users shown in the banner's coupon area; the banner is updated only if it
     * exists, and failures are ignored.
     */
    private void getlingquanUser() {
        UrlHandle.getQuanBuyUser(new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                QuanTopUserBean bean = DataFactory.getInstanceByJson(QuanTopUserBean.class, msg);
                if(headerBannerView!=null){
                    headerBannerView.updataliquan(bean);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * This rebuilds categoryList from the integer-shop types. category_id is set to the first type
     * when it is unset or no longer present, so a stale selection never survives a reload. With no
     * types, category_id is kept as it is.
     */
    private void gettypeandBanner() {

        UrlHandle.getIntegerTypeAndBanner(1, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                Log.d("ss", "onSuccess: "+msg);
                IntegerTypeAndBanerBean typeAndBanerBean = DataFactory.getInstanceByJson(IntegerTypeAndBanerBean.class,msg);
                // categoryList is replaced before the empty check, so an empty reply still leaves
                // an empty category list.
                categoryList = new ArrayList<>();
                for (IntegerTypeAndBanerBean.DataBean item:typeAndBanerBean.getData()){
                    Channel channel = new Channel(""+item.getIdPath(),item.getTypeName());
                    categoryList.add(channel);
                }
                if(typeAndBanerBean.getData().isEmpty()){
                    return;
                }
                if(category_id==null||category_id.isEmpty()){
                    category_id = typeAndBanerBean.getData().get(0).getIdPath();
                }

                // Example: ids "a" and "b" with category_id "c" leave categoryMissing true, so
                // category_id becomes "a"; with category_id "b" it stays "b".
                boolean categoryMissing = true;

                for (IntegerTypeAndBanerBean.DataBean temp:typeAndBanerBean.getData()){
                    if(temp.getIdPath().equals(category_id)){
                        categoryMissing = false;
                    }
                }
                if(categoryMissing){
                    category_id = typeAndBanerBean.getData().get(0).getIdPath();
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });

    }




    /**
     * When user info changes, the banner background and banner contents are reloaded for the
     * indexBanner key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.userInfoEvent event){
        //用户信息
        if(headerBannerView!=null){
            headerBannerView.getTopBannerView().UpdateAdBg("indexBanner");
            headerBannerView.getTopBannerView().UpdateBanner("indexBanner");
        }

    }

    /**
     * A state of -1 shows the banner's network notice and any other value hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.netStateEvent event){
        int net_state = event.getState();
        if(headerBannerView!=null){
            if(net_state==-1){
                headerBannerView.setNetwork_notification(true);
            }else{
                headerBannerView.setNetwork_notification(false);
            }
        }
    }




    /**
     * Runs on an EventBus background thread. The first ten entries map by position onto fixed
     * channels with fixed tags, which initListener's switch then dispatches, and entries 10 to 14
     * fill the shop channels only when at least 15 arrive. With 12 entries the channel list is
     * rebuilt and channeshoplList keeps its old contents; with 9 neither list changes.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUserEvent(Event.OnChannelGet get) {
        if (get.getItem().getData().size() >= 10) {

            channelList.clear();
            channelList.add(new ChannelEntity("积分购", 16, false, get.getItem().getData().get(0).getUrlPath(),true));
            channelList.add(new ChannelEntity("淘宝", 17, false, get.getItem().getData().get(1).getUrlPath(),true));
            channelList.add(new ChannelEntity("天猫", 18, false, get.getItem().getData().get(2).getUrlPath(),true));
            channelList.add(new ChannelEntity("京东", 19, false, get.getItem().getData().get(3).getUrlPath(),true));
            channelList.add(new ChannelEntity("拼多多", 15, false, get.getItem().getData().get(4).getUrlPath(),true));
            channelList.add(new ChannelEntity("核销码", 20, false, get.getItem().getData().get(5).getUrlPath(),true));
            channelList.add(new ChannelEntity("签到", 14, false, get.getItem().getData().get(6).getUrlPath(),true));
            channelList.add(new ChannelEntity("优惠券", 22, false, get.getItem().getData().get(7).getUrlPath(),true));

            channelList.add(new ChannelEntity("推广会员", 23, false, get.getItem().getData().get(8).getUrlPath(),true));
            channelList.add(new ChannelEntity("消息",33,false,get.getItem().getData().get(9).getUrlPath(),true));
            if(get.getItem().getData().size()>=15){

                channeshoplList.clear();
                channeshoplList.add(new ChannelEntity("线上商城", 25, false, get.getItem().getData().get(10).getUrlPath(),true));
                channeshoplList.add(new ChannelEntity("线下门店", 26, false, get.getItem().getData().get(11).getUrlPath(),true));
                channeshoplList.add(new ChannelEntity("商家活动", 3, false, get.getItem().getData().get(12).getUrlPath(),true));
                channeshoplList.add(new ChannelEntity("商家新闻", 28, false, get.getItem().getData().get(13).getUrlPath(),true));
                channeshoplList.add(new ChannelEntity("商家客服", 29, false, get.getItem().getData().get(14).getUrlPath(),true));
            }

        }

        // The channel adapter is refilled from channelList in either case, even when the list was
        // too short to rebuild. The adapter may hold channelList itself, so a copy is taken first.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                List<ChannelEntity> channels = new ArrayList<>(channelList);
                headerChannelView.getAdapter().clearAll();
                headerChannelView.getAdapter().addALL(channels);
            }
        });
    }


    /**
     * Runs on an EventBus background thread and opens the event's URL through AlibcTrade with the
     * shared show and affiliate params; both trade callbacks ignore the result.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUserEvent(Event.OpenTaoBao event) {
        AlibcTrade.openByUrl(getActivity(), "", event.getUrl(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, taokeParams, exParams,   new AlibcTradeCallback() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {


            }

        });
    }


    private void openjd(String url) {
        JSONObject target = null;

        try {
            target = new JSONObject().put("category", "jump").put("des", "m").put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String scheme = "openapp.jdmobile";
        String url1 = scheme + "://virtual?params=" + target.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.OpenJD event) {
        openjd(event.getUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.OpenPDD event) {
        openpdd(event.getUrl());
    }


    /**
     * If the checked package is installed, the URL is opened with ACTION_VIEW. Otherwise a dialog
     * offers an install: the positive button opens an app-market intent and falls back to a
     * download web page if starting it throws, and the negative button does nothing.
     */
    public void openpdd(String url) {
        boolean isAvilible = UtilsStyle.checkPackage(getActivity(), "com.xunmeng.pinduoduo");
        if (isAvilible) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } else {
            new MaterialDialog.Builder(getActivity())
                    .title("安装提醒")// 标题
                    .theme(Theme.LIGHT)
                    .titleGravity(GravityEnum.CENTER)
                    .content("亲，您还未安装拼多多客户端")
                    .positiveText("安装拼多多客户端")
                    .negativeText("稍后再说")
                    .onPositive(new MaterialDialog.SingleButtonCallback() { // 绑定确定按钮的回调，当点击的是正面按钮的时候进行回调。
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            try {
                                startActivity(ToolUtils.jumpToMarket("com.xunmeng.pinduoduo", "com.tencent.android.qqdownloader"));
                            } catch (Exception e) {
                                Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=" + "com.xunmeng.pinduoduo");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }

                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    })
                    .build().show();
        }
    }

    /**
     * The incoming URL is replaced by a detail page on the second server base URL. The query
     * carries the sku id, the saved JDPID (default "0"), the user id as userName, the saved
     * user_guid as userId, and isLogin 1 when a token exists, else 0. Example: sku 100 with no
     * token and no saved ids ends in ?skuid=100&positionId=0&userName=…&userId=&isLogin=0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.JumpToJD event) {
        String url = event.getUrl();

        String baseUrl = ProfileDo.getInstance().getServer_URL2() + "/zst-wap/jdkItemDetail/jdkItemDetail.html";
        url = baseUrl
                + "?skuid=" + event.getSkuid()
                + "&positionId=" + CsipSharedPreferences.getString("JDPID", "0")
                + "&userName=" + ProfileDo.getInstance().getUserId()
                + "&userId=" + CsipSharedPreferences.getString("user_guid", "");

        if (!TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            url += "&isLogin=1";
        } else {
            url += "&isLogin=0";
        }

        Intent intent1 = ToolUtils.getOpenWebview(mContext, url);
        mContext.startActivity(intent1);
    }


    /**
     * While isupdata is true, the next result only clears the flag and is not added, so that
     * response is dropped; later results are appended to the main adapter. The refresh and
     * load-more indicators are stopped in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.refreshGoodsListEvent event) {
        if (isupdata) {
            isupdata = false;
        } else {

            adapter.addData(event.getResult());
        }
        refreshlayout.finishLoadmore();
        refreshlayout.finishRefresh();
    }

    /**
     * Requests operation block 3 with the extra argument "2", parses the reply into
     * OperationEntity items and scans them for layout mode "3"; the scan's result is not passed
     * on.
     */
    private void getOperationData() {
        UrlHandle.getBlock(3, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                List<OperationEntity> result = DataFactory.jsonToArrayList(msg, OperationEntity.class);
                boolean isNewLayout = false;
                List<OperationEntity> find = null;
                for (OperationEntity entity : result) {
                    if (entity.getLayoutMode().equals("3")) {
                        find = new ArrayList<>();
                        find.add(entity);
                        isNewLayout = true;
                    }
                }

            }


            @Override
            public void onFailed(String msg) {

            }
        }, "2");


    }



    /**
     * Without a token the login screen opens and the page does not. Otherwise the URL is used both
     * as the page and as its share URL, with an empty title and share type 1.
     */
    public void onShop(String url) {

        if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        String shop_url = url;
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        Bundle bundle2 = new Bundle();
        bundle2.putString(WebViewActivity.WEB_TITLE, "");
        bundle2.putString(WebViewActivity.WEB_URL, shop_url);
        bundle2.putBoolean(WebViewActivity.WEB_TYPE, false);
        bundle2.putString(WebViewActivity.WEB_SHARE_URL, shop_url);
        bundle2.putInt(WebViewActivity.WEB_SHRE_TYPE, 1);
        intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle2);
        startActivity(intent);
    }


    private void onPay() {
        ToolUtils.viewJumpPagemethod(getActivity(), ChargeCardActivity.class, null, 0);
    }


    /**
     * A count of zero hides the badge. Up to 99 the badge shows the number, and above that the
     * fixed text "99+", so 150 unread reads "99+".
     */
    public void updateUnreadMessageDisplay() {
        int systemUnreadCount = PushDataAndCmdUtils.getInstance().getSystemUnreaderCount();
        LogUtils.d("消息未读数========================================" + systemUnreadCount);
        if (systemUnreadCount != 0) {
            badgeView.setVisibility(View.VISIBLE);
            if (systemUnreadCount > 99) {
                badgeView.setText("99+");
            } else {
                badgeView.setBadgeCount(systemUnreadCount);
            }
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }



    /**
     * Acts only when the source value changes, so repeating the same event does not reload. -1
     * loads the integer-shop types through gettypeandBanner; any other value reloads the tab
     * categories for that source.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.refreshUIForHeadtitle event) {
        if (istaobao != event.isIstaobao()){
            istaobao = event.isIstaobao();
            if(istaobao!=-1){
                ModelUtil.getTabCategoryData(getActivity(),istaobao);
            }else {
                gettypeandBanner();
            }
        }


    }

    /**
     * Pages through the integer-shop goods with category_id at currentPage and pageLimit per page.
     * It dismisses loaddingdia in both callbacks, so it expects getGoodsList to have created that
     * dialog first.
     */
    private void getintegergood() {
        UrlHandle.getIntegerGoodList2(1, currentPage, pageLimit, category_id, -1,  5, "desc", "", new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                LogUtils.d("特惠商品=" + msg);
                loaddingdia.dismiss();
                isLoadMore = false;
                // A literal "[]" reply means nothing more to load: a toast is shown and
                // currentPage is not advanced. Any other reply clears goodsList on page one, moves
                // the page on and posts the parsed items.
                if (msg.equals("[]")) {
                    ToastHelper.showToast("已经没有可加载的数据了！");
                } else {
                    if (currentPage == 1) {
                        goodsList.clear();
                    }
                    currentPage++;
                    ArrayList<TbkShopItemBean> temp = DataFactory.jsonToArrayList(msg, TbkShopItemBean.class);
                    EventBus.getDefault().post(new Event.refreshGoodsListEvent(temp));//通知该列表更新数据
                }
            }

            @Override
            public void onFailed(String msg) {
                isLoadMore = false;
                loaddingdia.dismiss();
                refreshlayout.finishLoadmore();
                refreshlayout.finishRefresh();
            }
        });
    }


    /**
     * isFastClick returning false drops the click as a repeat, and any open popup is closed before
     * the view id is routed. The five item_title_new ids open the multi-goods screen with platform
     * values 4, 3, 1, 5 and 2.
     */
    @Override
    public void onClick(View view) {
        if (!ButtonDelayUtils.isFastClick()) {
            return;
        }
        if(pop!=null){
            pop.dismiss();
        }
        switch (view.getId()) {
            case R.id.title_search:
            case R.id.img_mendian_txt:
                // sertchname is the search-bar text with every occurrence of the character 搜
                // removed, so "搜手机" becomes "手机".
                startActivity(new Intent(getActivity(), GoodsActivity.class)
                        .putExtra("name", img_mendian_txt.getText().toString()).
                                putExtra("sertchname", sertchtext.getText().toString().replace("搜", "")));
                break;
            case R.id.img_mendian_other_txt:
            case R.id.search_view:
                startActivity(new Intent(getActivity(), GoodsActivity.class).putExtra("name", othertext.getText().toString()).putExtra("sertchname", sertchtext.getText().toString().replace("搜", "")));
                break;

            case R.id.iv_scan:
            case R.id.main_scan:
                startActivity(new Intent(getActivity(), QrScanActivity.class));
                break;

            case R.id.search_view_expand:
                startActivity(new Intent(getActivity(), GoodsActivity.class).putExtra("name", img_mendian_txt.getText().toString()));
                break;
            case R.id.item_title_new_pinduoduo:
                mActivity.startActivity(new Intent(mActivity, MutiGoodActivity.class)
                        .putExtra("platform", 4));
                break;
            case R.id.item_title_new_huabei:
                mActivity.startActivity(new Intent(mActivity, MutiGoodActivity.class)
                        .putExtra("platform", 3));
                break;
            case R.id.item_title_new_taobao:
                mActivity.startActivity(new Intent(mActivity, MutiGoodActivity.class)
                        .putExtra("platform", 1));
                break;
            case R.id.item_title_new_tianmao:
                mActivity.startActivity(new Intent(mActivity, MutiGoodActivity.class)
                        .putExtra("platform", 5));
                break;
            case R.id.item_title_new_jingdong:
                mActivity.startActivity(new Intent(mActivity, MutiGoodActivity.class)
                        .putExtra("platform", 2));
                break;
            default:
                break;

        }

    }



    /**
     * Captured in initView from main_bar and expend_bar; handleTitleBarColorEvaluate gives
     * expend_bar one or the other depending on whether the header has stuck.
     */
    private RelativeLayout.LayoutParams layoutParams1;
    private RelativeLayout.LayoutParams layoutParams2;


    /**
     * Set true when a scroll to position 0 starts from below the visible range and false when
     * position 0 was already on screen.
     */
    private boolean move = false;//记录是否需要执行滑动



    /**
     * Chooses a scroll by where n sits relative to the visible children. Above the first visible
     * item or below the last, smoothScrollToPosition only brings n into view; when it is visible,
     * the list scrolls by that child's top so n lands at the top edge. Example: items 3 to 8
     * visible and n = 5 gives movePosition 2, and the list scrolls by the top of the third child.
     */
    public void smoothMoveToPosition(int n, RecyclerView mRecyclerView) {
        // getChildAt works on attached children only, so firstItem and lastItem are the adapter
        // positions of the first and last views now laid out.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt( mRecyclerView.getChildCount() - 1));

        if (n < firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
            if(n==0){
                move = true;
            }

        } else if ( n <= lastItem ){
            int movePosition = n - firstItem;
            if(movePosition >= 0 && movePosition < mRecyclerView.getChildCount()){
                mRecyclerView.smoothScrollBy(0, mRecyclerView.getChildAt(movePosition).getTop());
            }
            if(n==0){
                move = false;
            }
        } else {
            mRecyclerView.smoothScrollToPosition(n);

        }
    }

    /**
     * Wires header and button listeners; it needs headerHorizoinView and headerChannelView from
     * initView. Refresh is always enabled, and load-more only for shop nature 1.
     */
    private void initListener() {
        headerHorizoinView.setOnHorizoinOnItemListen(new HeaderHorizoinView.OnHorizoinOnItemListen() {
            @Override
            public void onItemClick(ChannelEntity entity) {
            }
        });

        // The floating button scrolls back to the top and restores the default status-bar colour.
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothMoveToPosition(0,smoothListView);
                setnavigationcolor(R.color.title_blue_bg);
            }
        });



        // Opens the chat screen for a result and hides the message label at once, before any reply
        // arrives.
        systemMsgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),ZstChatAcitivity.class);
                ToolUtils.viewJumpIntentMethod(getActivity(),intent,REQUEST_SERVICE_CODE);
                systemMsgText.setVisibility(View.GONE);
            }
        });

        // Routes a channel by its tag, which onUserEvent(OnChannelGet) and ModelUtil assign. Tags
        // 3, 8, 9, 12, 13, 14, 34 and 51 post toBuyVipMsg and stop unless USER_ROLE is 1; tags 21
        // and 32 send a user without a token to login, and tag 24 shows a toast instead. Unknown
        // tags and tags 1 and 22 do nothing.
        headerChannelView.setOnChannelOnItemListen(new HeaderChannelMainView.OnChannelOnItemListen() {
            @Override
            public void onItemClick(ChannelEntity entity) {
                if (!ButtonDelayUtils.isFastClick()) {
                    return;
                }
                switch (entity.getTag()) {
                    case 1:
                        break;
                    case 2:
                        // Web channels follow one pattern: getOpenWebview builds the intent, its
                        // WEB_ELEMENT bundle is read back, given a title and WEB_TYPE, and put
                        // back. The code relies on that intent already carrying a WEB_ELEMENT
                        // bundle.
                        Intent baoyou = ToolUtils.getOpenWebview(getActivity(),  CsipSharedPreferences.getString("INDEX_BAOYOU","") );
                        Bundle baoyouBundle = baoyou.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        baoyouBundle.putString(WebViewActivity.WEB_TITLE, "9.9包邮");
                        baoyouBundle.putBoolean(WebViewActivity.WEB_TYPE, false);
                        baoyou.putExtra(WebViewActivity.WEB_ELEMENT, baoyouBundle);
                        startActivity(baoyou);
                        break;
                    case 3:
                        if (CsipSharedPreferences.getInt("USER_ROLE", 0) != 1) {
                            EventBus.getDefault().post(new Event.toBuyVipMsg());
                            return;
                        }
                        Intent intent1 = ToolUtils.getOpenWebview(getActivity(), CsipSharedPreferences.getString("QUAN_CAN_YIN","") );
                        Bundle bundle1 = intent1.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundle1.putString(WebViewActivity.WEB_TITLE, "餐饮5折起");
                        bundle1.putBoolean(WebViewActivity.WEB_TYPE, false);
                        intent1.putExtra(WebViewActivity.WEB_ELEMENT, bundle1);
                        startActivity(intent1);
                        break;
                    case 4:
                        onPay();
                        break;
                    case 6:
                        Intent aintent = ToolUtils.getOpenWebview(getActivity(),CsipSharedPreferences.getString("JIA_YOU",""));
                        Bundle bundleSS = aintent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundleSS.putString(WebViewActivity.WEB_TITLE, "加油");
                        bundleSS.putBoolean(WebViewActivity.WEB_TYPE, false);
                        aintent.putExtra(WebViewActivity.WEB_ELEMENT, bundleSS);
                        startActivity(aintent);
                        break;
                    case 7:
                        onShop(CsipSharedPreferences.getString("third_shop_url",""));
                        break;
                    case 8:
                        if (CsipSharedPreferences.getInt("USER_ROLE", 0) != 1) {
                            EventBus.getDefault().post(new Event.toBuyVipMsg());
                            return;
                        }
                        Intent kfc = ToolUtils.getOpenWebview(getActivity(), CsipSharedPreferences.getString("KFC",""));
                        Bundle kfcBundle = kfc.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        kfcBundle.putString(WebViewActivity.WEB_TITLE, "在线点餐");
                        kfcBundle.putBoolean(WebViewActivity.WEB_TYPE, false);
                        kfcBundle.putBoolean(WebViewActivity.WEB_SHARE, false);
                        kfc.putExtra(WebViewActivity.WEB_ELEMENT, kfcBundle);
                        startActivity(kfc);
                        break;
                    case 9:
                        if (CsipSharedPreferences.getInt("USER_ROLE", 0) != 1) {
                            EventBus.getDefault().post(new Event.toBuyVipMsg());
                            return;
                        }
                        Intent aintent6 = ToolUtils.getOpenWebview(getActivity(), CsipSharedPreferences.getString("INDEX_HUAFEI",""));
                        Bundle bundleSS6 = aintent6.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundleSS6.putString(WebViewActivity.WEB_TITLE, "话费95折");
                        bundleSS6.putBoolean(WebViewActivity.WEB_TYPE, false);
                        bundleSS6.putBoolean(WebViewActivity.WEB_SHARE, false);
                        aintent6.putExtra(WebViewActivity.WEB_ELEMENT, bundleSS6);
                        startActivity(aintent6);
                        break;
                    case 10:
                        // Tags 10 and 11 open fixed short links through AlibcTrade with the shared
                        // params and ignore the trade result.
                        AlibcTrade.openByUrl(getActivity(), "", "https://s.click.taobao.com/Z4GA6Vw", null, new WebViewClient(), new WebChromeClient(), alibcShowParams, taokeParams, exParams, new AlibcTradeCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                            }

                            @Override
                            public void onTradeSuccess(AlibcTradeResult tradeResult) {

                            }

                        });
                        break;
                    case 11:
                        AlibcTrade.openByUrl(getActivity(), "", "https://s.click.taobao.com/Qbm96Vw", null, new WebViewClient(), new WebChromeClient(), alibcShowParams, taokeParams, exParams, new AlibcTradeCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                            }

                            @Override
                            public void onTradeSuccess(AlibcTradeResult tradeResult) {

                            }

                        });
                        break;
                    case 12:
                        if (CsipSharedPreferences.getInt("USER_ROLE", 0) != 1) {
                            EventBus.getDefault().post(new Event.toBuyVipMsg());
                            return;
                        }
                        Intent aintent3 = ToolUtils.getOpenWebview(getActivity(),CsipSharedPreferences.getString("QUAN_YOUHUISHENGHUO",""));
                        Bundle bundleSS3 = aintent3.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundleSS3.putString(WebViewActivity.WEB_TITLE, "优惠生活");
                        bundleSS3.putBoolean(WebViewActivity.WEB_TYPE, false);
                        aintent3.putExtra(WebViewActivity.WEB_ELEMENT, bundleSS3);
                        startActivity(aintent3);
                        break;
                    case 13:
                        if (CsipSharedPreferences.getInt("USER_ROLE", 0) != 1) {
                            EventBus.getDefault().post(new Event.toBuyVipMsg());
                            return;
                        }
                        Intent intent2 = ToolUtils.getOpenWebview(getActivity(), CsipSharedPreferences.getString("FREE_TRAVEL","") );
                        Bundle bundle2 = intent2.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundle2.putString(WebViewActivity.WEB_TITLE, "免费旅游");
                        bundle2.putBoolean(WebViewActivity.WEB_TYPE, false);
                        intent2.putExtra(WebViewActivity.WEB_ELEMENT, bundle2);
                        startActivity(intent2);
                        break;
                    case 14:
                        if (CsipSharedPreferences.getInt("USER_ROLE", 0) != 1) {
                            EventBus.getDefault().post(new Event.toBuyVipMsg());
                            return;
                        }
                        Intent aintent5 = ToolUtils.getOpenWebview(getActivity(), CsipSharedPreferences.getString("QUAN_SHANGCHAO","") );
                        Bundle bundleSS5 = aintent5.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundleSS5.putString(WebViewActivity.WEB_TITLE, "商超8折起");
                        bundleSS5.putBoolean(WebViewActivity.WEB_TYPE, false);
                        aintent5.putExtra(WebViewActivity.WEB_ELEMENT, bundleSS5);
                        startActivity(aintent5);
                        break;
                    case 15:
                        startActivity(new Intent(getActivity(), MutiGoodActivity.class)
                                .putExtra("platform", 4));
                        break;
                    case 16:
                        startActivity(new Intent(getActivity(), MutiGoodActivity.class).putExtra("platform",3));
                        break;
                    case 17:
                        startActivity(new Intent(getActivity(), MutiGoodActivity.class)
                                .putExtra("platform", 1));
                        break;
                    case 18:
                        startActivity(new Intent(getActivity(), MutiGoodActivity.class)
                                .putExtra("platform", 5));
                        break;
                    case 19:
                        startActivity(new Intent(getActivity(), MutiGoodActivity.class)
                                .putExtra("platform", 2));
                        break;
                    case 20:
                        // 两秒内只响应一次点击
                        if (canclick) {
                            canclick = false;
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    try {
                                        Thread.sleep(2000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    canclick = true;
                                }
                            }.start();
                        }
                        break;
                    case 21:
                        if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }

                        Intent aintent4 = ToolUtils.getOpenWebview(getActivity(),ProfileDo.getInstance().getServer_URL2() + "/zst-wap/proshow/index.html#/");
                        Bundle bundleSS4 = aintent4.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundleSS4.putString(WebViewActivity.WEB_TITLE, "产品秀");
                        bundleSS4.putBoolean(WebViewActivity.WEB_TYPE, false);
                        aintent4.putExtra(WebViewActivity.WEB_ELEMENT, bundleSS4);
                        startActivity(aintent4);
                        break;
                    case 22:
                        break;
                    case 23:
                        startActivity(new Intent(getActivity(), MySpreadActivity.class));
                        break;
                    case 24:
                        if(TextUtils.isEmpty(ProfileDo.getInstance().getToken())){
                            ToastUtil.show(getActivity(),"请先登录");
                            return;
                        }
                        // Tag 24 fetches the first 20 invited shops near the saved coordinates,
                        // then opens the VIP page with the parsed list attached as the "item"
                        // extra. On failure nothing opens.
                        UrlHandle.inviteShopList(1,20,CsipApp.longitude,CsipApp.latitude,new StringMsgParser() {
                            @Override
                            public void onSuccess(String msg) throws JSONException {
                                ShopCenterListBean shopCenterListBean = DataFactory.getInstanceByJson(ShopCenterListBean.class, msg);
                                Intent intent2 = ToolUtils.getOpenWebview(getActivity(), ProfileDo.getInstance().getServer_URL2() + "/zst-wap/vipRecharge/index.html#/");
                                Bundle bundle2 = intent2.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                                bundle2.putString(WebViewActivity.WEB_TITLE, "VIP中心");
                                bundle2.putBoolean(WebViewActivity.WEB_TYPE, true);
                                intent2.putExtra(WebViewActivity.WEB_ELEMENT, bundle2);
                                intent2.putExtra("item",shopCenterListBean);

                                startActivity(intent2);
                            }

                            @Override
                            public void onFailed(String msg) {

                            }
                        });

                        break;
                    case 30:
                        Intent intent100002 = ToolUtils.getOpenWebview(getActivity(),ProfileDo.getInstance().getServer_URL2() + "/zst-wap/index.html#/shareProfitsIndex" );
                        Bundle bundle100002 = intent100002.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundle100002.putString(WebViewActivity.WEB_TITLE, "分享赚");
                        bundle100002.putBoolean(WebViewActivity.WEB_TYPE, false);
                        intent100002.putExtra(WebViewActivity.WEB_ELEMENT, bundle100002);
                        startActivity(intent100002);
                        break;
                    case 31:
                        Intent intent11 = ToolUtils.getOpenWebview(getActivity(),CsipSharedPreferences.getString("INDEX_PAGE_RECEIVE_GOODS_SHOW_TASK","") );
                        Bundle bundle11 = intent11.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundle11.putString(WebViewActivity.WEB_TITLE, "领任务");
                        bundle11.putBoolean(WebViewActivity.WEB_TYPE, false);
                        intent11.putExtra(WebViewActivity.WEB_ELEMENT, bundle11);
                        startActivity(intent11);
                        break;
                    case 32:
                        if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        Intent FREADOM = ToolUtils.getOpenWebview(getActivity(),CsipSharedPreferences.getString("INDEX_PAGE_FREE_TRAVEL","") );
                        Bundle FREADOMntent = FREADOM.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        FREADOMntent.putString(WebViewActivity.WEB_TITLE, "免费旅游");
                        FREADOMntent.putBoolean(WebViewActivity.WEB_TYPE, false);
                        FREADOM.putExtra(WebViewActivity.WEB_ELEMENT, FREADOMntent);
                        startActivity(FREADOM);
                        break;
                    case 33:
                        Intent intent3 = new Intent(getActivity(),ZstChatAcitivity.class);
                        ToolUtils.viewJumpIntentMethod(getActivity(),intent3,REQUEST_SERVICE_CODE);
                        break;
                    case 34:
                        if (CsipSharedPreferences.getInt("USER_ROLE", 0) != 1) {
                            EventBus.getDefault().post(new Event.toBuyVipMsg());
                            return;
                        }
                        Intent aintent7 = ToolUtils.getOpenWebview(getActivity(), CsipSharedPreferences.getString("CHU_XING","") );
                        Bundle bundleSS7 = aintent7.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundleSS7.putString(WebViewActivity.WEB_TITLE, "出行5折起");
                        bundleSS7.putBoolean(WebViewActivity.WEB_TYPE, false);
                        aintent7.putExtra(WebViewActivity.WEB_ELEMENT, bundleSS7);
                        startActivity(aintent7);
                        break;
                    case 50:
                        Intent intent10000 = ToolUtils.getOpenWebview(getActivity(),CsipSharedPreferences.getString("INDEX_HONGBAO_SPEC","") );
                        Bundle bundle10000 = intent10000.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundle10000.putString(WebViewActivity.WEB_TITLE, "红包专区");
                        bundle10000.putBoolean(WebViewActivity.WEB_TYPE, false);
                        intent10000.putExtra(WebViewActivity.WEB_ELEMENT, bundle10000);
                        startActivity(intent10000);
                        break;
                    case 51:
                        if (CsipSharedPreferences.getInt("USER_ROLE", 0) != 1) {
                            EventBus.getDefault().post(new Event.toBuyVipMsg());
                            return;
                        }
                        // The sign is the uppercased MD5 of agentId, machineCode (the saved
                        // phone), a millisecond timestamp and a secret key, joined in that order;
                        // the URL then carries the same fields without the key, plus the sign.
                        String hbzq = "&machineCode="+CsipSharedPreferences.getString("phone","");
                        String hbtt = "&timestamp="+System.currentTimeMillis();
                        String hbsg = "&sign="+MD5.MD5Hash("agentId="+"YOUR_AGENT_ID"+hbzq+hbtt+"&secretKey=YOUR_SECRET_KEY").toUpperCase();
                        String hbm = "https://tq.jfshou.cn/seller/app/classify?"+"agentId="+"YOUR_AGENT_ID"+hbzq+hbtt+hbsg;
                        Intent intentChaoshiss = ToolUtils.getOpenWebview(getActivity(),hbm );
                        Bundle bundleChaoshiss = intentChaoshiss.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                        bundleChaoshiss.putString(WebViewActivity.WEB_TITLE, "黑金会员");
                        bundleChaoshiss.putBoolean(WebViewActivity.WEB_TYPE, false);
                        intentChaoshiss.putExtra(WebViewActivity.WEB_ELEMENT, bundleChaoshiss);
                        startActivity(intentChaoshiss);
                        break;
                    default:
                        break;

                }
            }
        });


        // Load-more follows shop nature 1, matching the title header rule in initView; the live
        // request callbacks can switch it back on later.
        refreshlayout.setEnableRefresh(true);
        if(ProfileDo.getInstance().getShopNature()==1){
            refreshlayout.setEnableLoadmore(true);
        }else {
            refreshlayout.setEnableLoadmore(false);
        }

    }
    /**
     * After the chat screen opened with REQUEST_SERVICE_CODE returns, the badge is set to hide
     * when empty and the main activity, if it exists, recounts its unread label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_SERVICE_CODE){
            badgeView.setHideOnNull(true);
            if(MainActivity.instance!=null)
                MainActivity. instance.updateUnreadLabel();

        }
    }

    /**
     * Takes a colour resource id, not a colour int. From API 23 the status bar is coloured with
     * it; earlier versions get a translucent black bar instead. Any exception, such as one thrown
     * while the fragment has no activity, is logged and ignored.
     */
    public void setnavigationcolor(int color) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 设置状态栏颜色
                Window window = getActivity(). getWindow();
                window .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources(). getColor(color));
            } else {
                StatusBarUtil.setStatusBarTranslucent(getActivity(), Color.BLACK,true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * When shown, the banner resumes auto-play and the coupon users are refetched; when hidden,
     * auto-play stops.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (headerBannerView.getTopBannerView() != null) {
                headerBannerView.getTopBannerView().startAutoPlay();
            }
            getlingquanUser();
        } else {
            if (headerBannerView.getTopBannerView() != null) {
                headerBannerView.getTopBannerView().stopAutoPlay();
            }
        }
    }



    /**
     * Glide requests are paused only on the main thread, since Glide.with checks the thread it is
     * called on.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Util.isOnMainThread()) {
            Glide.with(this).pauseRequests();
        }
    }

    /**
     * Stops the banner animation before releasing the ButterKnife binding; bound fields must not
     * be used after unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (headerBannerView.getTopBannerView() != null) {
            headerBannerView.getTopBannerView().stopAmation();
        }
        unbinder.unbind();

    }

    /**
     * Matches the single EventBus registration in onCreateView and shuts down the AlibcTrade SDK.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AlibcTradeSDK.destory();
        EventBus.getDefault().unregister(this);
    }



    /**
     * Page base URL from the recommend reply; the recommend click listener uses it as the prefix
     * for goods pages and ignores clicks while it is empty.
     */
    private String H5BaseUrl;
    /**
     * A logged-in user gets a fresh order count, which is posted as an OrderCountEvent; otherwise
     * the main activity, when it hosts this fragment, hides message label 3.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserInfoCache.hasLogin()){
            getonlineorderstate();
        }else {
            if(getActivity() instanceof MainActivity){
                ((MainActivity)getActivity()).hideMgs(3);
            }
        }


    }


    /**
     * tabPosition must be a valid index into categoryList. It resets the goods paging to page one
     * and sets isupdata, so the next goods result is not appended.
     */
    public void updateGoodList(int tabPosition){

        this.tabPosition = tabPosition;
        currentPage =1;
        isupdata = true;
        categorykey = categoryList.get(tabPosition).getChannelName();
        category_id = categoryList.get(tabPosition).getId();
    }


    /**
     * 标题栏颜色渐变处理
     */
    private void handleTitleBarColorEvaluate() {
        // fraction measures how far the banner has scrolled off relative to bannerViewHeight minus
        // titleViewHeight.
        float fraction;
        // A positive top margin means the banner has not started leaving the top; the method
        // returns before touching either bar.
        if (bannerViewTopMargin > 0) {
            fraction = bannerViewTopMargin * 1f / 60;
            fraction = 1 - fraction;
            if (fraction < 0) {
                fraction = 0;
            }
            return;
        }

        // Example: a banner height of 180 and a title height of 5 give a range of 175, so a margin
        // of -87.5 yields 0.5 and -200 is clamped to 1.
        fraction = Math.abs(bannerViewTopMargin) * 1f / (bannerViewHeight - titleViewHeight);
        if (fraction < 0) {
            fraction = 0;
        } else if (fraction > 1) {
            fraction = 1;
        }

        // Once fraction reaches 1 the header is marked sticky and expend_bar gets the second
        // layout params; from then on this branch is taken whatever the fraction.
        if(fraction>=1||isStickyTop){
            isStickyTop=true;
            main_bar.setVisibility(View.VISIBLE);
            expend_bar.setLayoutParams(layoutParams2);
            expend_bar.setVisibility(View.GONE);

        }else {
            main_bar.setVisibility(View.VISIBLE);
            expend_bar.setLayoutParams(layoutParams1);
            expend_bar.setVisibility(View.GONE);
        }
     }


    private int bannerViewTopMargin;//列表滚动时bannerView的margintop值
    /**
     * True means the next refreshGoodsListEvent replaces rather than appends; initData and
     * updateGoodList set it and the event handler clears it.
     */
    private boolean isupdata = false;

    /**
     * Nothing in this class sets it back to false, so once the header sticks,
     * handleTitleBarColorEvaluate keeps the sticky layout.
     */
    private boolean isStickyTop = false;//标识header是否置顶

    /**
     * The optional first vararg is the category id and an empty string is sent without one. The
     * source is sent as text built from istaobao. It shares the "[]" and paging handling of the
     * other goods requests and expects loaddingdia to exist.
     */
    private void getTmallGoods(String customsertch, String... categoryid) {

        String catid;
        if (categoryid != null && categoryid.length > 0) {
            catid = categoryid[0];
        } else {
            catid = "";
        }

        UrlHandle.goodSertch(istaobao + "", catid, currentPage, pageLimit, true, customsertch,new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                LogUtils.d("特惠商品=" + msg);
                loaddingdia.dismiss();
                isLoadMore = false;
                if (msg.equals("[]")) {
                    ToastHelper.showToast("已经没有可加载的数据了！");
                } else {
                    if (currentPage == 1) {
                        goodsList.clear();
                    }
                    currentPage++;
                    ArrayList<TbkShopItemBean> temp = DataFactory.jsonToArrayList(msg, TbkShopItemBean.class);
                    EventBus.getDefault().post(new Event.refreshGoodsListEvent(temp));//通知该列表更新数据
                }
            }

            @Override
            public void onFailed(String msg) {
                isLoadMore = false;
                loaddingdia.dismiss();
                refreshlayout.finishLoadmore();
                refreshlayout.finishRefresh();
            }
        });
    }




    /**
     * Creates loaddingdia when needed, even for the sources that then return early (-1 and 5), so
     * the other goods requests can dismiss it later.
     */
    private void getGoodsList(String sertchkey, String... categoryid) {
        if (loaddingdia == null) {
            loaddingdia = DialogFactory.loaddingDia(mContext);
        }

        if (istaobao == -1){
            return;
        }

        if (istaobao == 5) {
            return;
        }

        String catid;
        if (categoryid != null && categoryid.length > 0) {
            catid = categoryid[0];
        } else {
            catid = "";
        }

        String key ;
        // For source 2, the saved category_id is the search key instead of the sertchkey argument.
        if (istaobao == 2){
            key = category_id;
        }else {
            key = sertchkey;
        }
        TbkUrlHandle.getTbkShopItem("热销", catid, istaobao, String.valueOf(currentPage), String.valueOf(pageLimit), "", "0", "150", "", "",key,new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                LogUtils.d("特惠商品=" + msg);
                loaddingdia.dismiss();
                isLoadMore = false;
                if (msg.equals("[]")) {
                    ToastHelper.showToast("已经没有可加载的数据了！");
                } else {
                    if (currentPage == 1) {
                        goodsList.clear();
                    }
                    currentPage++;
                    ArrayList<TbkShopItemBean> temp = DataFactory.jsonToArrayList(msg, TbkShopItemBean.class);
                    EventBus.getDefault().post(new Event.refreshGoodsListEvent(temp));//通知该列表更新数据
                }
            }

            @Override
            public void onFailed(String msg) {
                isLoadMore = false;
                loaddingdia.dismiss();
                refreshlayout.finishLoadmore();
                refreshlayout.finishRefresh();
            }
        });


    }

    /**
     * Asks for the user's order counts and posts them as an OrderCountEvent for other screens;
     * failures are ignored.
     */
    public void getonlineorderstate(){
        UrlHandle.getMineOrdercount(getActivity(), new StringMsgorIdParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                Log.d("", "onSuccess: ");
                OrdercountBean bean = DataFactory.getInstanceByJson(OrdercountBean.class, msg);
                Event.OrderCountEvent event = new Event.OrderCountEvent(bean);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFailed(int order_type, String msg) {

            }
        });
    }

    /**
     * Search hint entries read from SEARTCH_TIPS in initView; the empty default means no hint is
     * changed.
     */
    List<SearchBarBean> searchBarBeans = new ArrayList<>();






    /**
     * Loads the recorded-broadcast strip in one request. Its container is shown only for state 1
     * with at least one item and hidden for an empty list, another state (which also shows the
     * server message) or a failure. The click listener is attached anew with each successful load.
     */
    private void requestRecordData(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token",ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/zb/room/choiceness/play", paramsMap, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                MainLiveListModel mModel = DataFactory.getInstanceByJson(MainLiveListModel.class, data);
                if (mModel.getState() == 1) {
                    if(mModel.getData()!=null&&mModel.getData().size()>0){
                        recordBrocastView.setRecordList(mModel.getData());
                        recordBrocastView.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                List<MainLiveListModel.DataBean> mData = adapter.getData();
                                MainLiveListModel.DataBean mDataBean = mData.get(position);
                                int RoomType = mDataBean.getRoomType();
                                if(RoomType==1){
                                    jumpToRoom(mDataBean.getId()+"");
                                }else if(RoomType==3){
                                    jumpToRecord(mDataBean);
                                }
                            }
                        });
                        recordBrocastView.getRelativeLayout().setVisibility(View.VISIBLE);
                    }else {
                        recordBrocastView.getRelativeLayout().setVisibility(View.GONE);
                    }
                }else{
                    recordBrocastView.getRelativeLayout().setVisibility(View.GONE);
                    ToastUtils.show(mModel.getMsg());
                }
            }


            @Override
            public void onFailed(int code, String msg, String data) {
                recordBrocastView.getRelativeLayout().setVisibility(View.GONE);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }
        });
    }



    /**
     * Next live page to request; onRefresh resets it to 1 and requestLiveData moves it on only
     * after a full page.
     */
    private int livePage = 1;
    /**
     * Page one replaces the adapter data and ends the refresh animation; later pages are appended.
     */
    private void requestLiveData(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token",ProfileDo.getInstance().getToken());
        paramsMap.put("pageNum",livePage);
        paramsMap.put("limit",pageLimit);
        NavoteRequestUtil.RequestGET("huibo/zb/room/choiceness", paramsMap, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                MainLiveListModel mModel = DataFactory.getInstanceByJson(MainLiveListModel.class, data);
                if (mModel.getState() == 1) {
                    if(mModel.getData()!=null&&mModel.getData().size()>0){
                        if(livePage==1){
                            refreshlayout.finishRefresh();
                            liveList.clear();
                            liveListAdapter.setNewData(mModel.getData());
                        }else {
                            liveListAdapter.addData(mModel.getData());
                        }
                        // A page as large as pageLimit means more may follow: with pageLimit 20,
                        // 20 items move livePage to 2 and keep load-more on, while 7 items mark
                        // the list as fully loaded.
                        if(mModel.getData().size()>=pageLimit){
                            livePage++;
                            refreshlayout.setEnableLoadmore(true);
                            refreshlayout.finishLoadmore();//完成加载
                        }else{
                            refreshlayout.finishLoadmoreWithNoMoreData();//完成加载并标记没有更多数据
                        }
                    }else {
                        if(livePage == 1){
                            refreshlayout.finishRefresh();
                        }
                        refreshlayout.finishLoadmoreWithNoMoreData();//完成加载并标记没有更多数据
                        refreshlayout.setEnableRefresh(true);
                    }
                    // The empty view is set after every state-1 reply, so an empty tab shows the
                    // placeholder layout.
                    liveListAdapter.setEmptyView(getEmptyView());
                }else{
                    ToastUtils.show(mModel.getMsg());
                }
            }


            @Override
            public void onFailed(int code, String msg, String data) {
                refreshlayout.finishLoadmore();
                refreshlayout.finishRefresh();
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * Next follow page; reset to 1 by onRefresh and by a successful unfollow.
     */
    private int followPage = 1;
    /**
     * Page one clears followList and replaces the adapter data; every page's items are then
     * appended to followList. A null data list only ends the first-page refresh and keeps refresh
     * enabled.
     */
    public void requestFollow(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token",ProfileDo.getInstance().getToken());
        paramsMap.put("pageNum",followPage);
        paramsMap.put("limit",pageLimit);
        NavoteRequestUtil.RequestGET("huibo/zb/room/choiceness/fans", paramsMap, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                MainLiveListModel mModel = DataFactory.getInstanceByJson(MainLiveListModel.class, data);
                if (mModel.getState() == 1) {
                    if(mModel.getData()!=null){
                        if(followPage == 1){
                            refreshlayout.finishRefresh();
                            refreshlayout.autoRefresh();
                            followList.clear();
                            followListAdapter.setNewData(mModel.getData());
                        }else {
                            followListAdapter.addData(mModel.getData());
                        }
                        followList.addAll(mModel.getData());
                        if(mModel.getData().size()>=pageLimit){
                            followPage++;
                            refreshlayout.setEnableLoadmore(true);
                            refreshlayout.finishLoadmore();//完成加载
                        }else{
                            refreshlayout.finishLoadmoreWithNoMoreData();//完成加载并标记没有更多数据
                        }
                        followListAdapter.setEmptyView(getEmptyView());
                    }else {
                        if(followPage == 1){
                            refreshlayout.finishRefresh();
                        }
                        refreshlayout.setEnableRefresh(true);
                    }
                }else{
                    ToastUtils.show(mModel.getMsg());
                }
            }


            @Override
            public void onFailed(int code, String msg, String data) {
                refreshlayout.finishLoadmore();
                refreshlayout.finishRefresh();
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * On state 1 the follow list is reloaded from page one so the removed room disappears; any
     * other state shows the server message, and failures are ignored.
     */
    public void requestFollowRemove(String zbId){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token",ProfileDo.getInstance().getToken());
        paramsMap.put("zbId",zbId);
        NavoteRequestUtil.RequestGET("huibo/zb/fans/del", paramsMap, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                SimpleModel mModel = DataFactory.getInstanceByJson(SimpleModel.class, data);
                if (mModel.getState() == 1) {
                    followPage = 1;
                    requestFollow();
                }else{
                    ToastUtils.show(mModel.getMsg());
                }
            }


            @Override
            public void onFailed(int code, String msg, String data) {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * Next recommend page; onRefresh resets it to 1.
     */
    private int recomendPage = 1;
    /**
     * Each state-1 reply also refreshes H5BaseUrl, which the recommend click listener needs.
     * Paging follows requestLiveData: a page as large as pageLimit moves the counter on, and
     * anything shorter marks the end.
     */
    public void requestRecomend(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token",ProfileDo.getInstance().getToken());
        paramsMap.put("type",1);
        paramsMap.put("pageNum",recomendPage);
        paramsMap.put("limit",pageLimit);
        NavoteRequestUtil.RequestGET("huibo/zb/recommends", paramsMap, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                MainRecomendListModel mModel = DataFactory.getInstanceByJson(MainRecomendListModel.class, data);
                if (mModel.getState() == 1) {
                    H5BaseUrl = mModel.getUrl();
                    if(mModel.getData()!=null){
                        if(recomendPage == 1){
                            refreshlayout.finishRefresh();
                            recomendList.clear();
                            recomendListAdapter.setNewData(mModel.getData());
                        }else {
                            recomendListAdapter.addData(mModel.getData());
                        }
                        recomendList.addAll(mModel.getData());
                        if(mModel.getData().size()>=pageLimit){
                            recomendPage++;
                            refreshlayout.setEnableLoadmore(true);
                            refreshlayout.finishLoadmore();//完成加载
                        }else{
                            refreshlayout.finishLoadmoreWithNoMoreData();//完成加载并标记没有更多数据
                        }
                    }else {
                        if(recomendPage == 1){
                            refreshlayout.finishRefresh();
                        }
                        refreshlayout.setEnableRefresh(true);
                    }
                    recomendListAdapter.setEmptyView(getEmptyView());
                }else{
                    ToastUtils.show(mModel.getMsg());
                }
            }


            @Override
            public void onFailed(int code, String msg, String data) {
                refreshlayout.finishLoadmore();
                refreshlayout.finishRefresh();
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * The room id goes to the audience screen as the audience_liveroom_id extra.
     */
    private void jumpToRoom(String roomId) {
        Intent intent = new Intent(getActivity(), AudienceLiveRoomActivity.class);
        intent.putExtra("audience_liveroom_id", roomId);
        startActivity(intent);
    }

    /**
     * The whole item is passed as a Serializable inside a bundle under bundle_intent, with
     * bundle_date_type 0.
     */
    private void jumpToRecord(MainLiveListModel.DataBean bean) {
        Intent intent = new Intent(getActivity(), RecordBroadcastActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_date",bean);
        intent.putExtra("bundle_intent",bundle);
        intent.putExtra("bundle_date_type",0);
        startActivity(intent);
    }

    /**
     * Load-more is switched back on and only the selected tab's counter goes back to page one
     * before it reloads; the other tabs keep their pages.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.setEnableLoadmore(true);
        if(custontabPosition==0){
            livePage = 1;
            requestLiveData();
        }else if( custontabPosition == 1 ){
            followPage = 1;
            requestFollow();
        }else if( custontabPosition == 2 ){
            recomendPage = 1;
            requestRecomend();
        }
    }

    /**
     * Requests the selected tab's next page from its current counter without resetting it.
     */
    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        if(custontabPosition==0){
            requestLiveData();
        }else if( custontabPosition == 1 ){
            requestFollow();
        }else if( custontabPosition == 2 ){
            requestRecomend();
        }
    }

    /**
     * Inflated with no parent, so the root's layout params are not applied; each call makes a new
     * view, because a view can belong to only one adapter.
     */
    protected View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_list_empty, null);
    }

}
