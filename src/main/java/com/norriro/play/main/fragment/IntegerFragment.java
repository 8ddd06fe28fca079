/*
 * Shows the 积分购 (points purchase) screen: a title bar with a search shortcut, a category tab bar,
 * and a two-column product list topped by banner, brand and operation headers, all inside a
 * pull-to-refresh layout. On first view creation it builds the headers and tabs with initial data,
 * then requests the category list. When that list arrives it picks a current category id
 * (currentpid) and fires the brand, product and operation requests for it. Selecting a tab or
 * pulling down resets paging and reruns those three requests, while pulling up only fetches the
 * next product page. The requests share currentpid, page and the adapter, and their callbacks
 * write straight into the bound views.
 */
package com.norriro.play.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norriro.play.R;
import com.norriro.play.bean.BrandBean;
import com.norriro.play.bean.IntegerGoodBean;
import com.norriro.play.bean.IntegerTypeAndBanerBean;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.main.GoodsActivity;
import com.norriro.play.main.HeaderRecyclerBannerView;
import com.norriro.play.main.IntegerOperationView;
import com.norriro.play.main.Smooth.HeaderBrandView;
import com.norriro.play.main.model.OperationEntity;
import com.norriro.play.main.util.ModelUtil;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.tagBar.Channel;
import com.norriro.play.view.tagBar.CommHorizontalNavigationBar;
import com.norriro.play.view.tagBar.HorizontalNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 积分购
 */
public class IntegerFragment extends Fragment {
    /**
     * Next product page to request; refresh resets it to 1 and getgood advances it only when a
     * response holds at least one item.
     */
    int page = 1;
    /**
     * Page size sent with each product request.
     */
    int limit = 10;
    private HeaderGoodViewAdapter adapter;
    private ArrayList<IntegerGoodBean.DataBean> datalist;
    @BindView(R.id.fragment_main_list_refreshlayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the binding made on each onCreateView so onDestroyView can clear the bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tvTitle)
    TextView titleview;
    @BindView(R.id.ivRight_text)
    TextView righttext;
    @BindView(R.id.fake_tabView)
    CommHorizontalNavigationBar navigationbar;
    @BindView(R.id.ivLeft)
    LinearLayout leftlayout;

    @BindView(R.id.main_listview)
    RecyclerView smoothListView;
    private HeaderBrandView headerbrandview;
    private IntegerOperationView headerOperationView;
    private int mMaskColor;
    private int mScreenHeight;
    private HeaderRecyclerBannerView headerBannerView;
    private List<String> bannerList = new ArrayList<>();
    /**
     * Last parsed category response; it stays null until gettypeandBanner succeeds, and the tab
     * listener ignores selections while it is null.
     */
    private IntegerTypeAndBanerBean item;
    /**
     * idPath of the selected category, sent with the goods, brand and operation requests; empty
     * until the first category response picks its first entry.
     */
    private String currentpid = "";

    public IntegerFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so network callbacks that return after this see refreshLayout as
        // null.
        unbinder.unbind();
    }

    /**
     * Pull-down restarts everything from page 1; pull-up only asks for the next product page at
     * the current page value.
     */
    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getgood();
            }
        });
    }

    public void refresh() {
        // Clearing the list and resetting page first means the next getgood result starts a fresh
        // list instead of appending to the old one.
        adapter.setNewData(null);
        page = 1;
        getgood();//商品列表
        getopration();//运营位
        getbrand(currentpid);//品牌
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across onDestroyView, so view setup, header creation and the
        // first requests run only once per fragment instance.
        if (rootView == null) {
            mMaskColor = getResources().getColor(R.color.title_blue_bg);
            rootView = inflater.inflate(R.layout.fragment_integer, container, false);
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            mScreenHeight = dm.heightPixels;
            // Views must be bound before initView and initData touch them.
            ButterKnife.bind(this, rootView);
            initView();
            initData();
            initListener();
        } else {
            // When the view is reused, it is detached from its old parent because a View can be
            // added to only one parent at a time.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        // Rebinds on every call so unbinder refers to the binding for the view being returned,
        // which onDestroyView then releases.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initData() {
        gettypeandBanner();//获取积分购页面的分类banner信息
        navigationbar.addOnHorizontalNavigationSelectListener(new HorizontalNavigationBar.OnHorizontalNavigationSelectListener() {
            @Override
            public void select(int integer) {
                // The position indexes categoryList, which gettypeandBanner rebuilt in the same
                // order as item.getData(). Nothing happens until item has been loaded.
                if (item == null) {
                    return;
                }
                currentpid = categoryList.get(integer).getId();
                // Shows the banner images of the matching category, or hides the banner when it
                // has none; refresh then reloads products, operations and brands for the new id.
                for (IntegerTypeAndBanerBean.DataBean data : item.getData()) {
                    if (data.getIdPath().equals(currentpid)) {
                        if (data.getAdvertImgs() != null && data.getAdvertImgs().size() > 0) {
                            headerBannerView.getTopBannerView().setVisibility(View.VISIBLE);
                            headerBannerView.getTopBannerView().init(getActivity(), data.getAdvertImgs(), true);
                        } else {
                            headerBannerView.getTopBannerView().setVisibility(View.GONE);
                        }
                    }
                }
                refresh();
            }
        });

    }

    /**
     * Loads the categories; the response replaces the initial tabs and drives the first load of
     * brand, goods and operation data. On failure nothing changes, so the initial tabs stay and
     * item stays null.
     */
    private void gettypeandBanner() {
        UrlHandle.getIntegerTypeAndBanner(1, new StringMsgParser() {
            @Override
            public void onSuccess(String t) throws JSONException {
                Log.d("ss", "onSuccess: "+t);
                item = DataFactory.getInstanceByJson(IntegerTypeAndBanerBean.class, t);
                // Tabs are rebuilt in the same order as item.getData(), so a tab position maps to
                // the same index in both lists.
                categoryList = new ArrayList<Channel>();
                for (IntegerTypeAndBanerBean.DataBean data : item.getData()) {
                    Channel channel = new Channel("" + data.getIdPath(), data.getTypeName());
                    categoryList.add(channel);
                }
                // An existing selection is kept; otherwise the first category becomes current,
                // which needs the response to hold at least one entry.
                if (currentpid.isEmpty()) {
                    currentpid = item.getData().get(0).getIdPath();
                }
                // Each entry whose idPath equals currentpid triggers the banner update and the
                // three requests; if no entry matches, none are sent.
                for (IntegerTypeAndBanerBean.DataBean data : item.getData()) {
                    if (data.getIdPath().equals(currentpid)) {
                        if (data.getAdvertImgs() != null && data.getAdvertImgs().size() > 0) {
                            headerBannerView.getTopBannerView().setVisibility(View.VISIBLE);
                            headerBannerView.getTopBannerView().init(getActivity(), data.getAdvertImgs(), true);
                        } else {
                            headerBannerView.getTopBannerView().setVisibility(View.GONE);
                        }
                        getbrand(currentpid);//品牌
                        getgood();//商品列表
                        getopration();//运营位
                    }
                }
                // Replaces the tabs set in initView.
                navigationbar.setItems(categoryList);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Appends one page of products for currentpid. Example: page 1 returns 10 items, so page
     * becomes 2; if page 2 returns none, page stays 2 and the next pull-up asks for page 2 again.
     */
    private void getgood() {
        UrlHandle.getIntegerGoodList2(1, page, limit, currentpid, -1, 5, "desc", "", new StringMsgParser() {
            @Override
            public void onSuccess(String t) throws JSONException {

                Log.d("ss", "onSuccess: " + t);
                List<TbkShopItemBean> goodlist = DataFactory.jsonToArrayList(t, TbkShopItemBean.class);
                adapter.addData(goodlist);
                if (goodlist.size() > 0)
                    page++;
                // refreshLayout is null once the view has been unbound; the items have already
                // gone to the adapter by then, but the view-only steps below are skipped.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // The empty view appears only when the list is still empty after this response,
                // for example a first page of zero items.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) smoothListView.getParent());
                }
            }

            @Override
            public void onFailed(String msg) {
                // Stops the refresh and load-more spinners even when the request fails, unless the
                // view is already unbound.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.finishRefresh();
                }
            }
        });

    }


    /**
     * Builds the parts that do not depend on the server: the title bar, the list layout and the
     * three headers with initial data.
     */
    private void initView() {
        leftlayout.setVisibility(View.GONE);
        titleview.setText("积分购");

        righttext.setText("搜索");
        // Search opens GoodsActivity with the extra sertchname set to the screen title.
        righttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GoodsActivity.class).putExtra("sertchname", "积分购"));
            }
        });
        datalist = new ArrayList<>();
        adapter = new HeaderGoodViewAdapter(R.layout.item_goods_info, datalist);
        smoothListView.setAdapter(adapter);
        // Two columns, scrolling vertically.
        smoothListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Each header is created here and handed smoothListView through fillView; later responses
        // update these same header objects rather than creating new ones.
        headerBannerView = new HeaderRecyclerBannerView(getActivity());
        bannerList = ModelUtil.getBannerData();
        headerBannerView.fillView(bannerList, smoothListView);
        headerBannerView.getTopBannerView().setDelayTime(3000);

        // Initial tabs from ModelUtil until gettypeandBanner replaces them; tab 0 is selected.
        categoryList = ModelUtil.getCategoryTab();
        navigationbar.setChannelSplit(true);

        navigationbar.setItems(categoryList);
        navigationbar.setCurrentChannelItem(0);

        headerbrandview = new HeaderBrandView(getActivity());
        // The brand header starts with one empty entry; getbrand later replaces its data.
        ArrayList<BrandBean.DataBean> databeans = new ArrayList<>();
        databeans.add(new BrandBean.DataBean());
        headerbrandview.fillView(databeans, smoothListView);

        headerOperationView = new IntegerOperationView(getActivity());
        headerOperationView.fillView(smoothListView);
    }

    /**
     * Tab list shown in navigationbar; gettypeandBanner replaces it and the tab listener indexes
     * into it by position.
     */
    private ArrayList<Channel> categoryList = new ArrayList<>();



    /**
     * Loads brands for the given category id, replaces the brand header's data and scrolls the
     * list to its first position; a failure leaves the brand header unchanged.
     */
    public void getbrand(String currentpid2) {
        UrlHandle.GetGoodBrands(currentpid2, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String t) throws JSONException {

                BrandBean bannerConfig = DataFactory.getInstanceByJson(BrandBean.class, t);
                headerbrandview.getAdapter().replaceDatas(bannerConfig.getData());
                smoothListView.scrollToPosition(0);

            }

            @Override
            public void onFailed(int id, String msg) {

            }
        });
    }

    /**
     * Loads operation entries for currentpid as it stands when the request is made and passes them
     * to the operation header.
     */
    public void getopration() {
        UrlHandle.getBlock(3, new StringMsgParser() {
            @Override
            public void onSuccess(String t) throws JSONException {
                List<OperationEntity> datas = DataFactory.jsonToArrayList(t, OperationEntity.class);
                setOperationView(datas);
            }

            @Override
            public void onFailed(String msg) {

            }
        },currentpid);
    }

    /**
     * Skips the update if the operation header has not been created yet.
     */
    private void setOperationView(List<OperationEntity> datas) {
        if (headerOperationView != null) {
            headerOperationView.dealWiththeView(datas);
        }
    }
    /**
     * Inflated root view, cached for reuse by later onCreateView calls.
     */
    private View rootView;
}
