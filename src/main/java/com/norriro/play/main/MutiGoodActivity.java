/*
 * Shows a product list for one shopping platform, chosen by the integer "platform" intent extra,
 * in a two-column staggered grid. Banner, brand, channel-grid and operation headers sit above the
 * list. onCreate builds the views, then getType loads the category tabs, and only after they
 * arrive does it start the banner/brand, operation and goods requests for the selected category.
 * Tab selection, pull-to-refresh and load-more share the page counter and the
 * currentpid/categorykey pair: refresh empties the adapter and resets page to 1, while load-more
 * keeps the current page. getgood routes each goods request to one of three loaders by platform
 * code, and a channel-grid click opens a web view, a search screen or an external app depending on
 * the entry's open mode.
 */
package com.norriro.play.main;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.bean.BannerAndBrandBean;
import com.norriro.play.bean.IntegerGoodBean;
import com.norriro.play.bean.IntegerTypeAndBanerBean;
import com.norriro.play.bean.MutiGoodTypeBean;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.main.Smooth.HeaderChannelView;
import com.norriro.play.main.Smooth.HeaderMultiBrandView;
import com.norriro.play.main.model.ChannelEntity;
import com.norriro.play.main.model.OperationEntity;
import com.norriro.play.main.util.ModelUtil;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.tbk.utils.TbkUrlHandle;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.UtilsStyle;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.LoadingDialog;
import com.norriro.play.view.tagBar.Channel;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.norriro.play.view.tagBar.HorizontalNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MutiGoodActivity extends BaseActivity {


    private HeaderRecyclerBannerView headerBannerView;

    @BindView(R.id.main_listview)
    RecyclerView smoothListView;
    @BindView(R.id.tvTitle)
    TextView titleview;
    @BindView(R.id.ivRight_text)
    TextView righttext;
    @BindView(R.id.ivLeft)
    LinearLayout leftlayout;
    @BindView(R.id.fragment_main_list_refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fake_tabView)
    CommHorizontalNavigationBar navigationbar;

    /**
     * Next page number to request. refresh resets it to 1, and a load advances it only when the
     * response has at least one item, so after an empty page the next load-more asks for the same
     * page again.
     */
    int page = 1;
    /**
     * Page size sent with every goods request.
     */
    int limit = 10;
    //广告栏图片资源
    private List<String> bannerList = new ArrayList<>();

    /**
     * Id of the selected category. It stays empty until the first successful getType picks the
     * first category, and platform 4 also sends it as the goods search keyword.
     */
    private String currentpid = "";
    private ArrayList<Channel> categoryList = new ArrayList<>();
    /**
     * Platform code. It is -1 only until initView reads the intent extra, and initView runs before
     * any request is made.
     */
    private int platform = -1;
    /**
     * Name of the selected category, sent as the search keyword for every platform except 3 and 4.
     */
    private String categorykey = "综合";
    Unbinder unbinder;
    private View rootView;
    private List<TbkShopItemBean> goodsList = new ArrayList<>();
    private HeaderMultiBrandView headerbrandview;
    private HeaderGoodViewAdapter adapter;
    private ArrayList<IntegerGoodBean.DataBean> datalist;
    private IntegerTypeAndBanerBean item;
    /**
     * Search type forwarded to the adapter. It starts as "1" and changes only through onUserEvent.
     */
    private String seartchtype = "1";

    private HeaderChannelView headerChannelView;
    private IntegerOperationView headerOperationView;

    private List<ChannelEntity> channelList = new ArrayList<>();
    private int mMaskColor;
    private int mScreenHeight;
    /**
     * Channel entries from the last banner response, in the same order as the channel grid, so a
     * grid position is also an index here. It stays null until a response carries a non-empty
     * channel list.
     */
    private ArrayList<BannerAndBrandBean.ChannelListBean> clicklist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muti_good);
        ButterKnife.bind(this);
        // Context.getColor(int) exists only from API 23, so older devices get a fixed black status
        // bar colour instead.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarTranslucent(this, getColor(R.color.white), true);
        } else {
            StatusBarUtil.setStatusBarTranslucent(this, Color.BLACK, true);
        }
        initAliTrade();

        // initView must come first. It reads the platform that every request uses and creates the
        // header views that the later callbacks and initListener reference.
        initView();
        initData();
        initListener();
    }

    /**
     * Delivered by EventBus on the main thread, so the adapter can be updated directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.SeartchType type) {
        seartchtype = type.getSearch_type();
        adapter.setSeartchtype(seartchtype);
    }

    @Override
    protected void initData() {
        this.getType();

    }

    /**
     * Rebuilds the category tabs from the response, turning each id into text for its Channel.
     * Banner, operation and goods requests start only after this succeeds, because they depend on
     * currentpid and categorykey. On failure nothing else is loaded.
     */
    private void getType() {
         UrlHandle.GetMutiType(platform, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String result) throws JSONException {
                Log.d("sss", "onSuccess: " + result);
                categoryList = new ArrayList<>();
                MutiGoodTypeBean instanceByJson = DataFactory.getInstanceByJson(MutiGoodTypeBean.class, result);

                for (MutiGoodTypeBean.DataBean bean : instanceByJson.getData()) {
                    Channel channel = new Channel(bean.getId() + "", bean.getName());
                    categoryList.add(channel);
                }
                // Only the first load selects a category, always the first one. Later loads keep
                // whatever tab the user picked.
                if (currentpid.isEmpty()) {
                    currentpid = instanceByJson.getData().get(0).getId() + "";
                    categorykey = instanceByJson.getData().get(0).getName();
                }
                navigationbar.setItems(categoryList);
                getBannerandBrand();
                getopration();
                getgood();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }
        });

    }

    /**
     * Fetches the operation block for the platform and current category, then passes the parsed
     * list to the operation header. Failures are ignored.
     */
    public void getopration() {

        UrlHandle.getBlock(platform, new StringMsgParser() {

            @Override
            public void onSuccess(String result) throws JSONException {
                ArrayList<OperationEntity> list = DataFactory.jsonToArrayList(result, OperationEntity.class);
                setOperationView(list);
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        }, currentpid);

    }

    private void setOperationView(List<OperationEntity> list) {
        // Skipped when the operation header has not been created.
        if (headerOperationView != null) {
            headerOperationView.dealWiththeView(list);
        }
    }

    /**
     * Loads banner, brand and channel data for the current category and redraws those three
     * headers. The list scrolls back to the top so the new headers are visible.
     */
    private void getBannerandBrand() {

        UrlHandle.GetMutiBanner(platform, currentpid, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String result) throws JSONException {

                // a new list: the grid's adapter holds the old one, which clearAll below empties
                channelList = new ArrayList<>();
                Log.d("sss", "onSuccess: " + result);
                BannerAndBrandBean instanceByJson = DataFactory.getInstanceByJson(BannerAndBrandBean.class, result);
                headerbrandview.getAdapter().replaceDatas(instanceByJson.getBrandList());
                smoothListView.scrollToPosition(0);
                //广告栏滚动图片
                if (instanceByJson.getData() != null && instanceByJson.getData().size() > 0) {
                    headerBannerView.getTopBannerView().setVisibility(View.VISIBLE);
                    headerBannerView.getTopBannerView().init(MutiGoodActivity.this, instanceByJson.getData(), true);
                } else {
                    headerBannerView.getTopBannerView().setVisibility(View.GONE);
                }

                // clicklist is replaced only when the response has channels. Otherwise the
                // previous list is kept while the grid is emptied, so no stale entry can be
                // clicked.
                if (instanceByJson.getChannelList() != null && instanceByJson.getChannelList().size() > 0) {
                    clicklist= (ArrayList<BannerAndBrandBean.ChannelListBean>) instanceByJson.getChannelList();
                    for (BannerAndBrandBean.ChannelListBean bean : instanceByJson.getChannelList()) {
                        channelList.add(new ChannelEntity(bean.getChannelName(), 25, false, bean.getChannelImg(), true));
                    }
                }
                headerChannelView.getAdapter().clearAll();
                headerChannelView.getAdapter().addALL(channelList);
                // Caps the grid at five columns. For example, 3 channels give 3 columns and 8
                // channels give 5.
                headerChannelView.setNumColumns(channelList.size() <= 5 ? channelList.size() : 5);
                headerChannelView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String errorMsg) {

            }
        });


    }


    /**
     * Empties the list and restarts paging at 1, then reloads goods, operation and banner data for
     * the current category. The category tabs themselves are not fetched again.
     */
    public void refresh() {
        adapter.setNewData(null);
        page = 1;
        getgood();
        getopration();
        getBannerandBrand();
    }

    /**
     * Goods loader for platform 3. It requests the current page for currentpid, appends the items
     * and shows the empty layout if the list is still empty.
     */
    private void getintegergood() {
        UrlHandle.getIntegerGoodList2(1, page, limit, currentpid, -1, 5, "desc", "", new StringMsgParser() {

            @Override
            public void onSuccess(String result) throws JSONException {
                List<TbkShopItemBean> data =DataFactory.jsonToArrayList(result,TbkShopItemBean.class);
                // Items are appended, not replaced; refresh has already emptied the adapter
                // whenever a fresh list is needed.
                adapter.addData(data);
                if (data.size()>0) {
                    page++;
                }
                if (adapter.getData().size() == 0) {
                    // The empty layout is attached to the list's parent only when nothing at all
                    // has been loaded.
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) MutiGoodActivity.this.smoothListView.getParent());
                }
                // Both finish calls run whichever gesture started the load, so either spinner
                // stops.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String errorMsg) {
                LoadingDialog.closeDialog();

                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();


            }
        });
    }

    /**
     * The optional varargs carry the sort code. Only the first value is used, and an empty string
     * is sent when none is given.
     */
    private void getSearchGoods(String searchTitle, String... sortArg) {
        String sort = sortArg != null && sortArg.length > 0 ? sortArg[0] : "";

        // The platform code is sent as text together with the sort code, paging values and search
        // title.
        UrlHandle.goodSertch(platform + "", sort, page, limit, true, searchTitle, new StringMsgParser() {
            @Override
            public void onSuccess(String data) throws JSONException {

                List<TbkShopItemBean> list = DataFactory.jsonToArrayList(data, TbkShopItemBean.class);

                adapter.addData(list);
                if (list.size() > 0) {
                    page++;
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();

                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) MutiGoodActivity.this.smoothListView.getParent());
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String errorMsg) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Dispatches the goods request by platform. Platforms 1 and 5 search by category name,
     * platform 3 uses getintegergood, and all others go to the shop-item request with a
     * platform-specific code.
     */
    private void getgood() {
        int aclocal;
        // aclocal is the code sent to the shop-item request: platforms 1, 5 and 6 map to 0,
        // platform 2 to 1, platform 4 to 2, and any other to -1. It only takes effect for
        // platforms other than 1, 3 and 5, which return earlier. For example, platform 4 sends 2
        // with currentpid as the keyword.
        switch (platform) {
            case 1:
            case 5:
            case 6:
                aclocal = 0;
                break;

            case 2:
                aclocal = 1;
                break;

            case 4:
                aclocal = 2;
                break;
            default:
                aclocal = -1;
                break;
        }

        String keyword = categorykey;
        if (platform == 1 || platform == 5) {
            //获取商城的列表

            getSearchGoods(keyword);
            return;
        } else if (platform == 3) {
            getintegergood();
            return;
        }
        // Platform 4 searches by category id instead of category name.
        if( platform == 4){
            keyword= currentpid;
        }
        TbkUrlHandle.getTbkShopItem("热销",
                "", aclocal, page + "", limit + "", "", "0", "150", "", "", keyword, new StringMsgParser() {
                    @Override
                    public void onSuccess(String result) throws JSONException {

                        List<TbkShopItemBean> list = DataFactory.jsonToArrayList(result, TbkShopItemBean.class);
                        // As in the other loaders, items are appended and page moves on only when
                        // something came back.
                        adapter.addData(list);
                        if (list.size() > 0) {
                            page++;
                        }
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();

                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) MutiGoodActivity.this.smoothListView.getParent());
                        }
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                });

    }

    private AlibcShowParams alibcShowParams;
    private Map<String, String> exParams;
    private AlibcTaokeParams taokeParams;
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    /**
     * Prepares the affiliate parameters passed to AlibcTrade.openByUrl. The ad zone id and the pid
     * both come from the stored "TAOPID" value, with the pid given a fixed prefix, and the union
     * id is the phone held by ProfileDo. Native display mode is set for opened links.
     */
    private void initAliTrade() {
        taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.adzoneid = CsipSharedPreferences.getString("TAOPID", "") + "";
        taokeParams.setUnionId(ProfileDo.getInstance().getPhone());
        taokeParams.setPid("mm_000000000_00000000_" + CsipSharedPreferences.getString("TAOPID", ""));
        taokeParams.extraParams = new HashMap<>();
        taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");

        //淘宝客信息配置
        alibcShowParams = new AlibcShowParams(OpenType.Native);
    }


    private void initListener() {
        // Pull-to-refresh reloads everything for the current category from page 1.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Load-more keeps the page counter, so it fetches the page after the last non-empty one.
        refreshLayout.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getgood();
            }
        });
        // The tab index points into categoryList, which getType replaces with the fetched
        // categories, so the tabs and the list must be set together.
        navigationbar.addOnHorizontalNavigationSelectListener(new HorizontalNavigationBar.OnHorizontalNavigationSelectListener() {
            @Override
            public void select(int index) {
                currentpid = categoryList.get(index).getId();
                categorykey = categoryList.get(index).getChannelName();
                refresh();
            }
        });
        headerChannelView.setOnChannelOnItemListen(new HeaderChannelView.OnChannelOnItemListen() {
            @Override
            public void onItemClick(ChannelEntity item) {

                // The clicked entry's position in the grid data is also its index in clicklist,
                // because both were built from the same channel list in the same order. Clicks
                // before any channel response are ignored.
                int index = headerChannelView.getAdapter().getData().indexOf(item);
                if (clicklist == null) {
                    return;
                }
                // Open mode 1 shows the target in a web view with its keywords. Mode 0 opens the
                // custom search screen with the whole entry as extra "item". Mode 2 hands off to
                // an external app chosen by the entry's platform, and any other mode does nothing.
                if (clicklist.get(index).getOpenMode() == 1) {
                    ToolUtils.toOpenForWebView1(MutiGoodActivity.this, clicklist.get(index).getTargetHref(), 0, clicklist.get(index).getKeyWords());
                } else if (clicklist.get(index).getOpenMode()==0){
                    MutiGoodActivity.this.startActivity(new Intent( MutiGoodActivity.this, ServiceCustomSertchActivity.class)
                            .putExtra("item", clicklist.get(index)));
                }else if ((clicklist.get(index).getOpenMode()==2)){
                    int aclocal=clicklist.get(index).getPlatform();
                    String targetHref=clicklist.get(index).getTargetHref();
                    switch (aclocal){
                        case 1:
                            //阿里
                            AlibcTrade.openByUrl(
                                    MutiGoodActivity.this,
                                    "",
                                    targetHref, null,
                                    new WebViewClient(),
                                    new WebChromeClient(),
                                    alibcShowParams,
                                    taokeParams,
                                    exParams,
                                    new AlibcTradeCallback() {
                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                        }

                                        @Override
                                        public void onFailure(int i, String s) {
                                        }
                                    });
                            break;

                        case 2:
                            //京东
                            openjd(targetHref);
                            break;
                        // Platform 3 has no external app, so the click does nothing.
                        case 3:
                            //积分购

                            break;
                        case 4:
                            //拼多多
                            if (!UtilsStyle.checkPackage(MutiGoodActivity.this, "com.xunmeng.pinduoduo")) {
                            MaterialDialog dialog = new MaterialDialog.Builder(MutiGoodActivity.this)
                                    .title("安装提醒")
                                    .theme(Theme.LIGHT)
                                    .titleGravity(GravityEnum.CENTER)
                                    .content("亲，您还未安装拼多多客户端")
                                    .positiveText("安装拼多多客户端")
                                    .negativeText("稍后再说")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            try {
                                                // Tries a market intent first; any exception falls
                                                // back to a web download page in the browser.
                                                MutiGoodActivity.this.startActivity(ToolUtils.jumpToMarket("com.xunmeng.pinduoduo", "com.tencent.android.qqdownloader"));
                                            } catch (Exception ex) {
                                                Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.xunmeng.pinduoduo");
                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                MutiGoodActivity.this.startActivity(intent);
                                            }
                                        }
                                    })
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                        }
                                    }).build();

                            dialog.show();
                            return;
                        }
                            String uri1=targetHref.replace("https", "pinduoduo").replace("mobile.yangkeduo.com","com.xunmeng.pinduoduo");
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri1));
                        MutiGoodActivity.this.startActivity(intent);
                            break;
                    }

                }

            }

        });
    }

    /**
     * Wraps the target page in the JSON params of the openapp.jdmobile scheme, e.g.
     * {"category":"jump","des":"m","url":targetHref}. FLAG_ACTIVITY_NEW_TASK starts the external app in
     * its own task.
     */
    private void openjd(String targetHref) {
        JSONObject exParams=null;
        try {
            exParams = new JSONObject().put("category","jump").put("des","m").put("url",targetHref);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "openapp.jdmobile://virtual?params=" + exParams.toString();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        leftlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The default platform is 1, and any code outside 1 to 4 gets the last title in the chain.
        platform = getIntent().getIntExtra("platform", 1);
        titleview.setText(platform == 1 ? "淘宝" :
                platform == 2 ? "京东" :
                        platform == 3 ? "积分购" : platform == 4 ? "拼多多" : "天猫");
        righttext.setText("搜索");
        righttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen receives the current title text as "sertchname".
                startActivity(new Intent(MutiGoodActivity.this, GoodsActivity.class).putExtra("sertchname", titleview.getText().toString()));
            }
        });

        datalist = new ArrayList<IntegerGoodBean.DataBean>();

        adapter = new HeaderGoodViewAdapter(R.layout.item_goods_info, datalist);
        adapter.setIstaotejia(platform == 1 || platform == 5);
        smoothListView.setAdapter(adapter);
        // Two columns in a vertical staggered grid, so item cards of different heights can sit
        // side by side.
        smoothListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));


        //初始化头部广告栏
        headerBannerView = new HeaderRecyclerBannerView(MutiGoodActivity.this);

        // Local banner data from ModelUtil fills the banner until getBannerandBrand re-initialises
        // it with server data.
        bannerList = ModelUtil.getBannerData();
        //适配头部
        headerBannerView.fillView(bannerList, smoothListView);
        //轮播间隔
        headerBannerView.getTopBannerView().setDelayTime(3000);

        //三方平台分类对象数据
        categoryList = ModelUtil.getCategoryTab();
        // These local tabs are shown until getType replaces them with the platform's own
        // categories.
        navigationbar.setChannelSplit(true);
        navigationbar.setItems(categoryList);
        //设置当前默认选中的Channel
        navigationbar.setCurrentChannelItem(0);


        // The remaining headers follow the banner in the order brand, channel grid, then
        // operation, each filled against the same list view.
        headerbrandview = new HeaderMultiBrandView(MutiGoodActivity.this);




        // A single empty brand bean lets the brand header lay out before real brands arrive.
        // getBannerandBrand then swaps in the server list.
        ArrayList<BannerAndBrandBean.BrandListBean> brandlist = new ArrayList<>();
        brandlist.add(new BannerAndBrandBean.BrandListBean());
        headerbrandview.fillView(brandlist, smoothListView);

        headerChannelView = new HeaderChannelView(MutiGoodActivity.this);

        // One local channel entry fills the grid at first. Clicks on it are ignored because
        // clicklist is still null.
        channelList.add(new ChannelEntity("商家中心", "", 6, R.mipmap.default_icon));


        headerChannelView.fillView(channelList, smoothListView);
        //适配topic
        headerOperationView = new IntegerOperationView(MutiGoodActivity.this);
        headerOperationView.fillView(smoothListView);
    }


    Handler handle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

}
