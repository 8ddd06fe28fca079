/*
 * Drives a home shopping screen: a two-column staggered goods grid with banner and category-tab
 * headers, a pinned copy of the tab bar, pull-to-refresh and paged loading. Each page is fetched
 * by getGoodsList, getTmallGoods or getintegergood, chosen by istaobao, and posted as a
 * SuperrefreshGoodsListEvent. onUserEvent for that event, on the main thread, either replaces or
 * appends the adapter data and ends the refresh animations. The shared state that links the steps
 * is currentPage, isupdata, categorykey and category_id. EventBus also delivers category data and
 * requests to open external shopping pages, which end in an Intent or a web view.
 */
package com.norriro.play.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.flyco.tablayout.widget.MsgView;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.bean.IntegerTypeAndBanerBean;
import com.norriro.play.bean.SuperGuildBean;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.main.Smooth.HeaderHorizoinView;
import com.norriro.play.main.Smooth.HeaderTabView;
import com.norriro.play.main.Smooth.HeaderTitleView;
import com.norriro.play.main.Smooth.SmoothListView.SmoothListView;
import com.norriro.play.main.model.ChannelEntity;
import com.norriro.play.main.util.DensityUtil;
import com.norriro.play.main.util.ModelUtil;
import com.norriro.play.tbk.bean.TbkCategoryBean;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.tbk.utils.TbkUrlHandle;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.GpsUtil;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.UtilsStyle;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.tagBar.Channel;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.norriro.play.view.tagBar.HorizontalNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

// 主界面导购
public class SuperGuildFragment extends Fragment implements SmoothListView.ISmoothListViewListener, View.OnClickListener {

    private View rootView;
    private Context mContext;
    /**
     * Built once in initAliTrade from stored preferences and the user's phone; kept with
     * alibcShowParams for trade SDK calls.
     */
    private AlibcTaokeParams taokeParams;
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    private AlibcShowParams alibcShowParams;
    /**
     * Compared against zero in onScrolled; when it is negative and the list is idle, that pass
     * exits early.
     */
    private int bannerViewTopMargin;
    private int filterViewTopMargin;
    private int mScreenHeight;
    /**
     * Last child of the adapter header layout, looked up lazily on the first scroll and then
     * reused.
     */
    private View itemHeaderFilterView;
    private HeaderTabView headerTabView;
    private HeaderHorizoinView headerHorizoinView;
    private HeaderTitleView headerTitleView;
    @BindView(R.id.fragment_main_list_refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.main_listview)
    RecyclerView smoothListView;
    private int mMaskColor;
    private RelativeLayout.LayoutParams layoutParams1;
    private RelativeLayout.LayoutParams layoutParams2;
    @BindView(R.id.main_bar)
    View main_bar;
    @BindView(R.id.search_view)
    RelativeLayout search_view;
    @BindView(R.id.img_mendian_txt)
    TextView img_mendian_txt;
    @BindView(R.id.img_mendian_other_txt)
    TextView othertext;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.main_scan)
    ImageView main_scan;
    @BindView(R.id.fab)
    ImageButton fabButton;

    @BindView(R.id.shop_tabView)
    CommHorizontalNavigationBar goodtypebar;
    @BindView(R.id.real_tabView)
    CommHorizontalNavigationBar realTabView;
    @BindView(R.id.expend_bar)
    View expend_bar;
    @BindView(R.id.toolbar_sertchbar)
    TextView sertchtext;
    @BindView(R.id.title_search)
    TextView title_search;
    @BindView(R.id.search_view_expand)
    RelativeLayout search_view_expand;

    private HeaderGoodViewAdapter adapter;
    private HeaderNewSuperGuBannerView headerBannerView;

    /**
     * Tracks RecyclerView.SCROLL_STATE_IDLE from the scroll listener; onScrolled reads it.
     */
    private boolean isScrollIdle = true;
    /**
     * True once the first visible grid position is past 0, meaning the header tabs have scrolled
     * away and realTabView is shown in their place.
     */
    private boolean isStickyTop = false;
    /**
     * Set when a header tab is tapped; onScrolled clears it as soon as the list is sticky.
     */
    private boolean isSmooth = false;
    Unbinder unbinder;

    private Activity mActivity;

    TbkCategoryBean categoryBean;//分类
    /**
     * Selects the data source: -1 uses getintegergood, 5 uses getTmallGoods, any other value uses
     * the shop-item request, and 2 also sends category_id instead of the keyword.
     */
    private int istaobao = 0;
    @BindView(R.id.toolbar_sertchbar_call)
    LinearLayout sertchbarcall;

    @BindView(R.id.fragment_main_list_relation_tips_layout)
    RelativeLayout tipslayout;
    @BindView(R.id.system_msg_bg)
    ImageView systemMsgBg;
    @BindView(R.id.system_msg_text)
    MsgView systemMsgText;
    @BindView(R.id.system_msg_view)
    RelativeLayout systemMsgView;

    @BindView(R.id.v_expand_mask)
    View vExpandMask;

    /**
     * Tab entries shared by both tab bars; updateGoodList indexes into it, so positions must stay
     * within its size.
     */
    private ArrayList<Channel> categoryList = new ArrayList<> ();

    private List<TbkShopItemBean> goodsList = new ArrayList<> ();
    /**
     * Recomputed in initView as the number of header views above the goods.
     */
    private int filterViewPosition = 7;
    /**
     * Last selected tab index; -1 means none has been picked yet.
     */
    private int tabPosition = -1;
    /**
     * 1-based page to request next; each non-empty response advances it, and a tab switch or
     * refresh resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Page size sent with every goods request.
     */
    private int pageLimit = 20;
    private String categorykey = "综合";
    /**
     * Empty means no category chosen; gettypeandBanner then falls back to the first returned id.
     */
    private String category_id = "";
    /**
     * Only read by onLoadMore; each response handler sets it back to false.
     */
    private boolean isLoadMore = false;

    /**
     * Tapping the message area hides the whole tips layout.
     */
    @OnClick(R.id.system_msg_view)
    public void closerelationlayout() {
        tipslayout.setVisibility(View.GONE);
    }

    /**
     * Opens the help page under the second server URL in the app's web view.
     */
    @OnClick(R.id.system_msg_text)
    public void torelationtips() {
        startActivity(ToolUtils.getOpenWebview(getActivity()
                , ProfileDo.getInstance().getServer_URL2() + "/zst-wap/index.html#/approveTeach"));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAliTrade();
        initData();
        initView();
        initListener();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {

            mMaskColor = getResources().getColor(R.color.title_blue_bg);
            rootView = inflater.inflate(R.layout.fragment_super_guild, container, false);
            // 获取屏幕高度。
            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            mScreenHeight = outMetrics.heightPixels;
            ButterKnife.bind(this, rootView);
            // Registered only on first inflation and unregistered in onDestroy, which keeps the
            // subscription to one per instance.
            EventBus.getDefault().register(this);

        } else {
            // A cached view may still belong to its previous container; it must be detached before
            // it is returned, or adding it again throws an IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // The binder from this call is the one released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initAliTrade() {
        //taokeSDK初始化
        taokeParams = new AlibcTaokeParams("", "", "");
        // The ad zone id and the pid both use the TAOPID preference; when it is missing, both end
        // with an empty suffix.
        taokeParams.adzoneid = "" + CsipSharedPreferences.getString("TAOPID", "");
        taokeParams.setUnionId(ProfileDo.getInstance().getPhone());
        taokeParams.setPid("mm_000000000_00000000_" + CsipSharedPreferences.getString("TAOPID", ""));
        // Extra parameters go to the trade SDK with the taoke key.
        taokeParams.extraParams = new HashMap<> ();
        taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
        //打开方式
        alibcShowParams = new AlibcShowParams(OpenType.Native);
    }

    /**
     * Starts three requests: the tab category list (answered by the getTabCategoryDataEvent
     * subscriber), the banner link data and the first goods page.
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
        // Local default tabs, used until the server category data arrives and replaces them.
        categoryList = ModelUtil.getCategoryTab();
        categoryBean = new TbkCategoryBean();
        //获取下拉列表数据
        ModelUtil.getTabCategoryData(getActivity(), istaobao);
        // A pull-down refresh goes through onRefresh, which clears the list before loading page 1.
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                SuperGuildFragment.this.onRefresh();
            }
        });
        // Load-more does not reset anything; it requests currentPage, which the previous response
        // already advanced.
        refreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getGoodsList(categorykey);
            }
        });

        // Its response handler uses headerBannerView, which is only assigned later in initView.
        getanniuurl();

        // The first load runs with isupdata false, so its result is appended to the empty adapter.
        getGoodsList(categorykey);

    }

    /**
     * Fetches page link data, parses it into a SuperGuildBean and hands it to the banner header; a
     * failure is ignored and the banner keeps its state.
     */
    private void getanniuurl() {
        UrlHandle.getPageLink(new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                Log.d("sssada", "onSuccess: " + msg);
                SuperGuildBean superGuildBean = DataFactory.getInstanceByJson(SuperGuildBean.class, msg);
                headerBannerView.setSuperGuildBean(superGuildBean);

            }

            @Override
            public void onFailed(String msg) {
            }
        });

    }

    /**
     * Builds the grid and its header views; headers that call fillView are attached to the list,
     * and the adapter's header layout then holds them in that order.
     */
    private void initView() {
        layoutParams1 = (RelativeLayout.LayoutParams) main_bar.getLayoutParams();
        layoutParams2 = (RelativeLayout.LayoutParams) expend_bar.getLayoutParams();

        // Two columns stacked vertically, so item heights may differ; this is why scroll code
        // reads positions through findFirstVisibleItemPositions.
        smoothListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new HeaderGoodViewAdapter(R.layout.item_goods_info, new ArrayList<> ());
        adapter.setIstaotejia(false);
        smoothListView.setAdapter(adapter);
        //header广告
        headerBannerView = new HeaderNewSuperGuBannerView(getActivity());
        // The banner is filled into the list first so it sits above the tab header.
        headerBannerView.fillView("", smoothListView);
        //菜单
        headerHorizoinView = new HeaderHorizoinView(getActivity());

        //标题
        headerTitleView = new HeaderTitleView(getActivity());

        //小分类
        headerTabView = new HeaderTabView(getActivity());
        // realTabView below mirrors the same categories; it stays hidden until the list scrolls
        // past the header.
        headerTabView.fillView(categoryList, smoothListView);
        realTabView.setIsmaingood(true);
        realTabView.setChannelSplit(false);
        realTabView.setItems(categoryList);//设置列表
        realTabView.setCurrentChannelItem(0);
        // Category tabs only appear when shop nature is 1; initListener enables load-more under
        // the same condition.
        if (ProfileDo.getInstance().getShopNature() != 1) {
            headerTabView.setTabView(View.GONE);
            realTabView.setVisibility(View.GONE);
            headerTitleView.setTitleView(View.GONE);
        }
        // Counts the header views now attached, so it reflects the headers added above.
        filterViewPosition = ((HeaderGoodViewAdapter) smoothListView.getAdapter()).getHeaderLayout().getChildCount();
    }

    /**
     * Loads server-defined categories, rebuilds both tab bars, chooses a category and loads its
     * goods through getintegergood.
     */
    private void gettypeandBanner() {
        //获取后台设置选项。判断值是否存在
        UrlHandle.getIntegerTypeAndBanner(1, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                Log.d("ss", "onSuccess: " + msg);
                IntegerTypeAndBanerBean data = DataFactory.getInstanceByJson
                        (IntegerTypeAndBanerBean.class, msg);

                // Each Channel takes the id path as its id and the type name as its label, in
                // response order.
                categoryList = new ArrayList<> ();
                for (IntegerTypeAndBanerBean.DataBean d : data.getData()) {
                    Channel temp = new Channel(d.getIdPath() + "", d.getTypeName());
                    categoryList.add(temp);
                }
                // f stays 1 unless category_id matches one of the returned ids. If none matches, the
                // first category is selected instead, so goods are always loaded once. Duplicate
                // matching ids would trigger more than one load.
                int f = 1;
                // With no category chosen yet, the first returned id is taken, so the match loop
                // below finds it.
                if (category_id == null || category_id.isEmpty()) {
                    category_id = data.getData().get(0).getIdPath();
                }
                for (IntegerTypeAndBanerBean.DataBean d : data.getData()) {
                    if (d.getIdPath().equals(category_id)) {
                        f = 0;
                        getintegergood();
                    }

                }
                if (f == 1) {
                    category_id = data.getData().get(0).getIdPath();
                    getintegergood();

                }
                // After a rebuild, both bars go back to tab 0 whatever category_id was matched.
                if (headerTabView != null)
                    headerTabView.setData(categoryList);
                headerTabView.setCurrentItemTab(0);
                realTabView.setItems(categoryList);
                realTabView.setCurrentChannelItem(0);
            }

            @Override
            public void onFailed(String msg) {

            }
        });

    }


    /**
     * Only the two search areas have a case; both open the goods search screen and pass the
     * current header text as "name".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.search_view:
            case R.id.search_view_expand://搜索框打开
                startActivity(new Intent(getActivity(), GoodsActivity.class).putExtra("name", img_mendian_txt.getText().toString()));

                break;
        }
    }

    /**
     * Scrolls the grid so adapter position n ends up at the top. If n is above the first visible
     * child it scrolls toward n, and for n == 0 it sets move so the idle callback calls this again
     * to align exactly. If n is visible it scrolls by that child's top offset. If n lies below the
     * last visible child, nothing happens.
     */
    public void smoothMoveToPosition(int n, RecyclerView mRecyclerView) {
        // Uses layout positions of the first and last attached children, not adapter counts, so
        // the range is the current window of views.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Example: first visible is 6 and n is 0. smoothScrollToPosition(0) runs and move becomes
        // true; once scrolling goes idle, the listener calls again, now firstItem is 0, and the
        // list is nudged by child 0's top and move is cleared.
        if (n < firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
            if (n == 0)
                move = true;
        } else if (n <= lastItem) {
            // Example: firstItem 3 and n 5 gives child index 2; scrolling by its getTop() puts it
            // at the top edge.
            int childIndex = n - firstItem;
            if (childIndex >= 0 && childIndex < mRecyclerView.getChildCount()) {
                mRecyclerView.smoothScrollBy(0, mRecyclerView.getChildAt(childIndex).getTop());
            }
            // 这里这个变量是用在RecyclerView滚动监听里面的 
            if (n == 0)
                move = false;
        }
    }

    /**
     * Set while a scroll to position 0 is still in progress; the scroll-state listener uses it to
     * finish the alignment once idle.
     */
    private boolean move = false;
    /**
     * Kept on the instance, so a later initListener call on the same fragment does not add a
     * second selection listener to realTabView.
     */
    private boolean tabSelectListenerAdded = false;

    /**
     * Connects the header tabs, the pinned tab bar, the back-to-top button and the scroll
     * listener; both tab bars call updateGoodList and keep each other's selection in step.
     */
    private void initListener() {

        headerHorizoinView.setOnHorizoinOnItemListen(new HeaderHorizoinView.OnHorizoinOnItemListen() {
            @Override
            public void onItemClick(ChannelEntity channelEntity) {

            }
        });
        //返回置顶
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling to 0 also hides the pinned tabs at once and restores the status bar
                // color, without waiting for onScrolled.
                smoothMoveToPosition(0, smoothListView);
                realTabView.setVisibility(View.GONE);
                    setnavigationcolor(R.color.title_blue_bg);
            }
        });
        // A header tab tap selects the same index on realTabView, reloads goods and, if the tabs
        // are not pinned yet, scrolls position 1 to the top so the tabs become pinned.
        headerTabView.setOnItemTagListener(new HeaderTabView.onItemTagListener() {
            @Override
            public void onItemTag(int position) {
                tabPosition = position;
                isSmooth = true;
                realTabView.setCurrentChannelItem(tabPosition);
                updateGoodList(position);

                if (!isStickyTop) {
                    isStickyTop = true;
                    smoothMoveToPosition(1, smoothListView);
                }

            }
        });

        // The flag is set right after, whether or not this call added the listener.
        if (!tabSelectListenerAdded)
        realTabView.addOnHorizontalNavigationSelectListener(new HorizontalNavigationBar.OnHorizontalNavigationSelectListener() {
            @Override
            public void select(int index) {
                headerTabView.setCurrentItemTab(index);
                updateGoodList(index);
            }
        });

        tabSelectListenerAdded = true;
        refreshlayout.setEnableRefresh(true);
        // Paging only applies when the category tabs are shown (shop nature 1); otherwise only
        // refresh is possible.
        if (ProfileDo.getInstance().getShopNature() == 1) {
            refreshlayout.setEnableLoadmore(true);
        } else {
            refreshlayout.setEnableLoadmore(false);
        }
        // Scroll callbacks control the pinned tab bar, the back-to-top button and the second step
        // of smoothMoveToPosition.
        smoothListView.addOnScrollListener(new MainRecyclerView.OnSmoothScrollListener() {
            @Override
            public void onSmoothScrolling(View view) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Any state other than idle, such as dragging or settling, counts as scrolling.
                isScrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE;
                // 当不滚动且 回到顶部 的时候  
                if (isScrollIdle && move) {
                    // Second pass of a scroll to the top, now that the first pass has brought item
                    // 0 into view.
                    smoothMoveToPosition(0, smoothListView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The first entry is the first visible position in column 0, which is treated as
                // the first visible item.
                int[] firstPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(null);
                int firstVisibleItemPosition = firstPositions[0];
                if (isScrollIdle && bannerViewTopMargin < 0) {
                    return;
                }

                // 取头部布局中的最后一个View
                if (null == itemHeaderFilterView) {
                    // Looked up once; later scrolls reuse the cached view even if the header
                    // layout changes.
                    itemHeaderFilterView = adapter.getHeaderLayout().getChildAt(adapter.getHeaderLayout().getChildCount() - 1);
                }

                // 获取标题栏View距离顶部的边距。
                if (null != itemHeaderFilterView) {
                    // Top of that header view in dp, relative to the list.
                    filterViewTopMargin = DensityUtil.px2dip(mContext, itemHeaderFilterView.getTop());
                }

                // Position 0 is the header block, so any larger value means the header tabs are
                // off screen and the pinned copy is needed.
                if (firstVisibleItemPosition > 0) {
                    isStickyTop = true;
                    realTabView.setVisibility(View.VISIBLE);

                } else {

                    isStickyTop = false;
                    realTabView.setVisibility(View.GONE);
                }

                if (isSmooth && isStickyTop) {
                    isSmooth = false;
                }

                // The back-to-top button appears once the first visible position is above 5, e.g.
                // at 6.
                if (firstVisibleItemPosition > 5) {
                    fabButton.setVisibility(View.VISIBLE);
                } else {
                    fabButton.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Takes a color resource id. API 23 and above tint the status bar directly; older versions get
     * a translucent black bar through StatusBarUtil. Any exception, such as a missing activity, is
     * caught and only printed.
     */
    public void setnavigationcolor(int color) {
        try {
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds, so that flag is added first.
            if (Build.VERSION.SDK_INT >= 23) {
                Window window = getActivity().getWindow();
                // 允许窗口绘制状态栏背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(color));
            } else {
                StatusBarUtil.setStatusBarTranslucent(getActivity(), Color.BLACK, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private final int REQUEST_SERVICE_CODE = 115;
    private String cityCode = null;

    @Override
    public void onPause() {
        super.onPause();
        // Glide.with(Fragment) must be called on the main thread, so the pause is skipped on any
        // other thread.
        if (Util.isOnMainThread()) {
            Glide.with(this).pauseRequests();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound by the last ButterKnife.bind; rootView itself stays cached for
        // the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the trade SDK together with this fragment, then stops EventBus delivery to
        // it.
        AlibcTradeSDK.destory();
        EventBus.getDefault().unregister(this);

    }

    /**
     * True while the next goods response should replace the grid instead of being appended;
     * consumed by the SuperrefreshGoodsListEvent handler.
     */
    private boolean isupdata = false;

    /**
     * Switches to the tab at position: page resets to 1 and isupdata makes the next result replace
     * the list. Example: choosing tab 2 loads page 1 of it, that page replaces the grid and
     * currentPage becomes 2, so the next load-more appends page 2.
     */
    public void updateGoodList(int position) {
        tabPosition = position;
        currentPage = 1;
        isupdata = true;
        // The label is used as the search keyword and the id as category_id.
        categorykey = categoryList.get(position).getChannelName();
        category_id = categoryList.get(position).getId();

        // The istaobao == -1 case goes straight to getintegergood, which is the same thing
        // getGoodsList would do for it.
        if (this.istaobao != -1) {
            getGoodsList(categorykey);
        } else {
            getintegergood();
        }


    }

    // 下啦刷新
    @Override
    public void onRefresh() {
        // Clearing first means the page-1 result, appended because isupdata is false, fills an
        // empty list.
        setResetFilter();
        getGoodsList(categorykey);
    }

    private void setResetFilter() {
        currentPage = 1;
        goodsList.clear();
        // Empties the adapter at once, so the grid is blank until the page-1 response arrives.
        adapter.setNewData(null);
    }

    @Override
    public void onLoadMore() {
        // Skipped while isLoadMore is true.
        if (!isLoadMore)
            getGoodsList(categorykey);
    }

    /**
     * The optional first argument is the category, or empty when none is given. On success a
     * literal "[]" body only shows the end-of-data toast; otherwise currentPage advances and the
     * parsed page is posted for the adapter.
     */
    private void getTmallGoods(String Keywords, String... args) {


        // An empty array or null varargs both give the empty category.
        final String currentCate = args != null && args.length > 0 ? args[0] : "";
        // istaobao is sent as a string, with the fixed flag true and the keyword last.
        UrlHandle.goodSertch(istaobao + "", currentCate, currentPage, pageLimit, true, Keywords, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                LogUtils.d("特惠商品=" + msg);
                isLoadMore = false;
                if (msg.equals("[]")) {
                    ToastHelper.showToast("已经没有可加载的数据了！");
                } else {
                    // Page 1 means a fresh list, so the local list is cleared before posting.
                    if (currentPage == 1) {
                        goodsList.clear();
                    }
                    currentPage++;

                    ArrayList<TbkShopItemBean> temp = DataFactory.jsonToArrayList(msg, TbkShopItemBean.class);
                    EventBus.getDefault().post(new Event.SuperrefreshGoodsListEvent(temp));

                }
            }

            @Override
            public void onFailed(String msg) {
                isLoadMore = false;
                refreshlayout.finishLoadmore();
                refreshlayout.finishRefresh();

            }
        });

    }

    /**
     * Loads one goods page for the keyword, first sending the two special istaobao values to their
     * own loaders. The current page and page size go with every request, and the result is posted
     * as a SuperrefreshGoodsListEvent.
     */
    private void getGoodsList(String keyword, String... args) {
        if (this.istaobao == -1) {
            getintegergood();
            return;
        } else if (this.istaobao == 5) {
            // Passes no category argument, so getTmallGoods uses its empty default.
            getTmallGoods(keyword);
            return;
        }
        // Shown callers pass no extra argument, so the category here is the fixed default.
        final String currentCate = args != null && args.length > 0 ? args[0] : "全部";

        // When istaobao is 2, the final query field carries category_id instead of the keyword.
        TbkUrlHandle.getTbkShopItem("优质品", currentCate, istaobao,
                String.valueOf(currentPage),
                String.valueOf(pageLimit), "",
                "0", "150", "", "", istaobao == 2 ? category_id : keyword, new StringMsgParser() {
                    @Override
                    public void onSuccess(String msg) throws JSONException {
                        LogUtils.d("特惠商品=" + msg);
                        isLoadMore = false;
                        // A literal "[]" body means the last page was already reached. currentPage
                        // is not advanced and an empty result is posted so the animations end.
                        if (msg.equals("[]")) {
                            ToastHelper.showToast("已经没有可加载的数据了！");
                            EventBus.getDefault().post(new Event.SuperrefreshGoodsListEvent(new ArrayList<TbkShopItemBean>()));
                        } else {
                            if (currentPage == 1) {
                                goodsList.clear();
                            }
                            // Advances only after a non-empty page, so a failed or empty request
                            // retries the same page next time.
                            currentPage++;

                            ArrayList<TbkShopItemBean> temp = DataFactory.jsonToArrayList(msg, TbkShopItemBean.class);
                            EventBus.getDefault().post(new Event.SuperrefreshGoodsListEvent(temp));


                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        isLoadMore = false;
                        // The view may already be unbound when a late response arrives, hence the
                        // null check before ending the animations.
                        if (refreshlayout != null) {
                            refreshlayout.finishLoadmore();
                            refreshlayout.finishRefresh();
                        }

                    }
                });


    }

    // 打开京东
    private void openjd(String url) {
        // Builds the deep-link parameters as JSON: a jump category, the mode "m" and the target
        // URL.
        JSONObject extras = null;
        try {
            extras = new JSONObject().put("category", "jump").put("des", "m").put("url", url);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON goes after "params=" in a custom-scheme URI that an ACTION_VIEW intent hands to
        // the external app.
        String openAppUrl = "openapp.jdmobile://virtual?params=" + extras.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openAppUrl));
        // NEW_TASK starts the target app in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    // 打开京东
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.OpenJD event) {
        // Posted from elsewhere in the app; delivered on the main thread because startActivity
        // touches the UI.
        openjd(event.getUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.OpenPDD event) {

        openpdd(event.getUrl());
    }

    /**
     * Opens the URL with ACTION_VIEW when the checked package is installed; otherwise shows a
     * dialog offering to install it, where the negative button only dismisses.
     */
    public void openpdd(String url) {

        if (UtilsStyle.checkPackage(getActivity(), "com.xunmeng.pinduoduo")) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

            startActivity(intent);
        } else {
            new MaterialDialog.Builder(getActivity())
                    .title("安装提醒")
                    .theme(Theme.LIGHT)
                    .titleGravity(GravityEnum.CENTER)
                    .content("亲，您还未安装拼多多客户端")
                    .positiveText("安装拼多多客户端")
                    .negativeText("稍后再说")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            //通过应用市场安装拼多多
                            try {
                                // Tries the market intent for the package first; if starting it
                                // throws, the catch opens a web download page for the same package
                                // instead.
                                startActivity(ToolUtils.jumpToMarket("com.xunmeng.pinduoduo", "com.tencent.android.qqdownloader"));
                            } catch (Exception e1) {
                                Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.xunmeng.pinduoduo");
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(it);
                            }
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        }
                    }).build().show();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.CloseADvice event) {


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.JumpToJD event) {
        event.getUrl();

        // Builds a web item-detail URL on the second server address and opens it in the in-app web
        // view.
        String url1 = ProfileDo.getInstance().getServer_URL2() + "/zst-wap/jdkItemDetail/jdkItemDetail.html";

        // The query carries the sku id, the stored position id (default "0"), the user id under
        // the name userName, and the stored user guid.
        String realurl = url1
                + "?" + "skuid=" + event.getSkuid()
                + "&" + "positionId=" + CsipSharedPreferences.getString("JDPID", "0")
                + "&" + "userName=" + ProfileDo.getInstance().getUserId()
                + "&" + "userId=" + CsipSharedPreferences.getString("user_guid", "");
        // Any non-empty token counts as logged in: a token gives isLogin=1, an empty or missing
        // one gives isLogin=0.
        if (!TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            realurl += "&" + "isLogin=1";
        } else {
            realurl += "&" + "isLogin=0";
        }
        Intent intent = ToolUtils.getOpenWebview(mContext, realurl);
        mContext.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.SuperrefreshGoodsListEvent event) {

        // Every goods loader ends here. After a tab switch the list is replaced once and the flag
        // cleared; refreshes and load-more pages are appended.
        if (isupdata) {
            isupdata = false;
            adapter.replaceDatas(event.getResult());

        } else {
            adapter.addData(event.getResult());
        }
        // Tells the adapter whether items are in source 0 mode; it is set on each result.
        if (istaobao == 0) {
            adapter.setIsmaintaobao(true);
        } else {
            adapter.setIsmaintaobao(false);
        }

        // Ends both refresh and load-more animations, whichever is running; skipped once the view
        // is unbound.
        if (refreshlayout != null) {
            refreshlayout.finishLoadmore();
            refreshlayout.finishRefresh();
        }

    }


    /**
     * 改变窗口透明度
     */
    private void BackgroudAlpha(float f) {
        // Sets the whole activity window's alpha; values run from 0.0 (fully transparent) to 1.0
        // (opaque).
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);

    }

    private void getintegergood() {

        // Requests currentPage of category_id with fixed numeric and sort arguments; on success it
        // uses the same "[]" check and page advance as the other loaders.
        UrlHandle.getIntegerGoodList2(1, currentPage, pageLimit
                , category_id, -1, 5, "desc", "", new StringMsgParser() {
                    @Override
                    public void onSuccess(String msg) throws JSONException {
                        LogUtils.d("特惠商品=" + msg);
                        isLoadMore = false;
                        // An empty page only shows the toast, and currentPage stays where it was.
                        if (msg.equals("[]")) {
                            ToastHelper.showToast("已经没有可加载的数据了！");
                        } else {
                            if (currentPage == 1) {
                                goodsList.clear();
                            }
                            currentPage++;
                            ArrayList<TbkShopItemBean> temp = DataFactory.jsonToArrayList(msg, TbkShopItemBean.class);

                            EventBus.getDefault().post(new Event.SuperrefreshGoodsListEvent(temp));

                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        isLoadMore = false;
                        refreshlayout.finishLoadmore();
                        refreshlayout.finishRefresh();
                    }
                });
    }

    /**
     * 方法： 刷新列表并恢复顶部
     */
    private void refashViewAndTop() {
        // Scrolls to the top, restores the plain toolbar and status bar color, resets paging and
        // then triggers a refresh.
        smoothMoveToPosition(0, smoothListView);
        main_bar.setVisibility(View.VISIBLE);
        expend_bar.setVisibility(View.GONE);
        realTabView.setVisibility(View.GONE);
        setnavigationcolor(R.color.title_blue_bg);
        currentPage = 1;
        goodsList.clear();
        // autoRefresh runs the registered refresh listener, which goes through onRefresh and so
        // clears the adapter and loads page 1.
        refreshlayout.autoRefresh();
        main_bar.setVisibility(View.VISIBLE);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.getTabCategoryDataEvent event) {
        if (event.getList() != null) {
            // Answers the category request started in initData; a null list leaves the current
            // tabs untouched.
            categoryList = ModelUtil.getTabCategoryItem(event.getList());
            //刷新tab列表
            if (headerTabView != null) {
                headerTabView.setData(categoryList);
            }
            // Both bars are reset to tab 0 so they match the new list.
            headerTabView.setCurrentItemTab(0);//设置默认选项
            realTabView.setItems(categoryList);
            realTabView.setCurrentChannelItem(0);
            // Reloads goods for tab 0 only when a tab switch is still waiting for its first
            // result; otherwise the grid keeps its current items.
            if (isupdata) {
                updateGoodList(0);
            }

        }

    }


}
