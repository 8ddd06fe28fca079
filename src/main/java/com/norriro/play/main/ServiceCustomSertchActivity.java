/*
 * Shows one channel's goods list, fetched page by page, with a sort bar and a category filter. The
 * channel arrives as the "item" intent extra. It supplies the platform for the sort-option request
 * and the target address for the goods request. getselectedtype fills the filter panel and the two
 * server-defined tab labels, and keeps the sort fields in sortrightlist; getgood appends each page
 * to the adapter. Pull-to-refresh, category picks and sort-tab clicks change condition or page and
 * then go through refresh or onRefreh, which empty the list and restart at page 1; load-more calls
 * getgood directly to append the next page.
 */
package com.norriro.play.main;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.R;
import com.norriro.play.bean.BannerAndBrandBean;
import com.norriro.play.bean.GoodSortBean;
import com.norriro.play.main.Adapter.MultiGoodNewAdapter;
import com.norriro.play.main.Smooth.FilterView;
import com.norriro.play.main.model.FilterData;
import com.norriro.play.main.model.FilterEntity;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ServiceCustomSertchActivity extends BaseActivity {

    @BindView(R.id.result_view)
    RecyclerView resultview; //搜索结果列表
    @BindView(R.id.no_data_view)
    LinearLayout nodata;
    @BindView(R.id.tvTitle)
    TextView titleview;
    @BindView(R.id.ivRight_view)
    LinearLayout rightview;
    @BindView(R.id.fragment_main_list_refreshlayout)
    SmartRefreshLayout refreshLayout;
    private MultiGoodNewAdapter adapter;
    /**
     * Channel from the intent extra; initView, getselectedtype and getgood all read it, so it must
     * be set before initView runs.
     */
    BannerAndBrandBean.ChannelListBean channelListBean;
    private int sort = 5;
    /**
     * Layout type stamped on each item: 0 for the single-column list, 1 for the two-column grid;
     * getgood applies it to each new page so new items match the current layout.
     */
    private int type = 0;
    private String sortby = "desc"; //asc(升序)|desc(降序)
    @BindView(R.id.price_img)
    ImageView priceimg;
    @BindView(R.id.volume_img)
    ImageView volumeimg;
    @BindView(R.id.discount_img)
    ImageView discountimg;
    @BindView(R.id.activity_goods_filter_bottom)
    FilterView filterView;
    @BindView(R.id.volume)
    TextView volumetext;
    @BindView(R.id.discount)
    TextView discounttext;
    private int selecttab = 1; //1为价格列表，2为销量列表,3为折扣列表
    /**
     * Sort settings from getselectedtype; stays null until that request succeeds, and while it is
     * null sort() refetches instead of sorting.
     */
    private ArrayList<GoodSortBean.LstSpGoodssortrulesettingsBean> sortrightlist;
    private int page = 1; //当前页数
    private int limit = 10; //一页十条
    private String condition = ""; //默认为"",其他为排序字段
    /**
     * Backing list handed to the adapter in initView.
     */
    private ArrayList<TbkShopItemBean> goodslist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_custom);
        ButterKnife.bind(this);
        // Must come before initView, which reads the channel name and platform.
        channelListBean= (BannerAndBrandBean.ChannelListBean) getIntent().getSerializableExtra("item");
        // From API 23 the status bar is tinted with the white colour resource through
        // Context.getColor(int); older versions fall back to black.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarTranslucent(this,  getColor(R.color.white),true);
        }else {
            StatusBarUtil.setStatusBarTranslucent(this,  Color.BLACK,true);
        }
        // Order matters: initView creates the adapter that getgood in initData appends to, and the
        // listeners are attached last.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // Load-more does not reset page, so the next page is appended to what is already shown.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getgood();
            }
        });
    }

    /**
     * Clearing the adapter and resetting page makes the following fetch replace the list instead
     * of appending to it.
     */
    public void refresh() {
        adapter.setNewData(null);
        page = 1;
        getgood();
    }

    @Override
    protected void initData() {
        // Both requests start together; the first goods page uses the default empty condition
        // without waiting for the sort options.
        getselectedtype();
        getgood();
    }

    /**
     * Same steps as refresh; used after a category pick.
     */
    public void onRefreh() {
        adapter.setNewData(null);
        page = 1;
        getgood();
    }

    private void getselectedtype() {
        // Runs only on success; on failure sortrightlist stays null and the sort tabs keep their
        // layout labels.
        UrlHandle.GetMutiSortList(channelListBean.getPlatform(), new StringMsgorIdParser() {
            @Override
            public void onSuccess(String data) throws JSONException {
                Log.d("", "onSuccess: "+data);
                GoodSortBean goodSortBean = DataFactory.getInstanceByJson(GoodSortBean.class, data);
                List<FilterEntity> filterEntityList = new ArrayList<>();
                String remark = "综合";
                // A leading entry with an empty sort field restores the default order, matching
                // condition's initial value.
                filterEntityList.add(new FilterEntity(remark, ""));
                for (GoodSortBean.DataBean dataBean : goodSortBean.getData()) {
                    filterEntityList.add(new FilterEntity(dataBean.getRemark(), dataBean.getSortField()));
                }
                FilterData filterData = new FilterData();
                filterData.setCategory(filterEntityList);
                filterView.setFilterData(ServiceCustomSertchActivity.this, filterData);
                filterView.setTvCategoryTitle(remark);
                // The volume and discount tab labels come from the first two sort settings, the
                // same entries sort() reads as selecttab - 2.
                volumetext.setText(goodSortBean.getLstSpGoodssortrulesettings().get(0).getRemark());
                discounttext.setText(goodSortBean.getLstSpGoodssortrulesettings().get(1).getRemark());
                sortrightlist = (ArrayList<GoodSortBean.LstSpGoodssortrulesettingsBean>) goodSortBean.getLstSpGoodssortrulesettings();
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    @OnClick(R.id.switch_style)
    public void switchstyle() {
        // Toggles between one column (type 0) and two (type 1); existing items are retyped and
        // redrawn, and type is kept so later pages from getgood match.
        if (((StaggeredGridLayoutManager) resultview.getLayoutManager()).getSpanCount() == 1) {
            type = 1;
            ((StaggeredGridLayoutManager) resultview.getLayoutManager()).setSpanCount(2);
            for (TbkShopItemBean good : adapter.getData()) {
                good.setType(1);
            }
            adapter.notifyDataSetChanged();
        } else {
            type = 0;
            ((StaggeredGridLayoutManager) resultview.getLayoutManager()).setSpanCount(1);
            for (TbkShopItemBean good : adapter.getData()) {
                good.setType(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        // INVISIBLE hides the sort and filter controls but keeps their space in the layout.
        filterView.getLlSort().setVisibility(View.INVISIBLE);
        filterView.getLlFilter().setVisibility(View.INVISIBLE);
        filterView.getViewByposition(0).setTextColor(Color.BLACK);
        filterView.getViewByposition(0).setTextSize(15);
        filterView.setIssertch(true);
        filterView.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int filerPosition) {
                TextView tvFilter = filterView.getViewByposition(filerPosition);
                // The tab is coloured by the panel state after show: black when the panel ends up
                // hidden, blue when it is showing.
                filterView.show(filerPosition);
                if (!filterView.isShowing()) {
                    tvFilter.setTextColor(Color.BLACK);
                } else {
                    tvFilter.setTextColor(getResources().getColor(R.color.title_blue_bg));
                }
            }
        });
        filterView.setOnItemCategoryClickListener(new FilterView.OnItemCategoryClickListener() {
            @Override
            public void onItemCategoryClick(FilterEntity entity) {
                // A category pick replaces any tab sort with its own field (empty for the default
                // entry) and resets the volume and discount icons. selecttab and sortby are left
                // as they were, so the next tab click still toggles from them.
                filterView.setTvCategoryTitle(entity.getKey());
                condition=entity.getValue();
                volumeimg.setImageResource(R.mipmap.inter_des);
                discountimg.setImageResource(R.mipmap.inter_des);
                onRefreh();
            }
        });
        rightview.setVisibility(View.GONE);
        titleview.setText(channelListBean.getChannelName());
        nodata.setVisibility(View.GONE);
        resultview.setVisibility(View.VISIBLE);
        // Starts as a single-column list, matching type's initial 0.
        resultview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        goodslist=new ArrayList<>();
        adapter = new MultiGoodNewAdapter(goodslist);
        // The adapter flag is set only for platform 1 or 5.
        adapter.setIstaotejia(channelListBean.getPlatform() == 1||channelListBean.getPlatform()==5);
        resultview.setAdapter(adapter);
    }

    @OnClick(R.id.ivLeft)
    public void backbtn() {
        finish();
    }

    private void getgood() {
        // One dialog is opened per request and closed on both success and failure.
        LoadingDialog.creatDialog(ServiceCustomSertchActivity.this, Z_TYPE.ROTATE_CIRCLE, getResources().getColor(R.color.title_blue_bg), "正在加载中", false);
        UrlHandle.MultiGood(channelListBean.getTargetHref(),page,limit,condition, new StringMsgParser() {
            @Override
            public void onSuccess(String data) throws JSONException {
                Log.d("ss", "onSuccess: " + data);
                List<TbkShopItemBean> shopItemBeans = DataFactory.jsonToArrayList(data, TbkShopItemBean.class);
                ArrayList<TbkShopItemBean> shopItemBeans_new = new ArrayList<>();
                for (TbkShopItemBean shopItemBean : shopItemBeans) {
                    shopItemBean.setType(type);
                    shopItemBeans_new.add(shopItemBean);
                }
                adapter.addData(shopItemBeans_new);
                // page advances only when items came back: if page 1 returns 10 items, page
                // becomes 2; if page 2 then returns none, page stays 2 and the next load-more asks
                // for it again.
                if (shopItemBeans.size() > 0) {
                    page++;
                }
                // Both are finished because the same callback serves pull-to-refresh and
                // load-more.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // The empty view is set only when the whole list is empty, not when a later page
                // comes back empty.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) resultview.getParent());
                }
                LoadingDialog.closeDialog();
            }

            @Override
            public void onFailed(String msg) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                LoadingDialog.closeDialog();
            }
        });
    }

    @OnClick({R.id.price_sort, R.id.volume_sort, R.id.dicount_sort})
    public void sort(View v) {
        // Volume and discount depend on the server sort fields; until those have loaded, a click
        // only retries that request and changes nothing else.
        if (v.getId() != R.id.price_sort && sortrightlist == null) {
            getselectedtype();
            return;
        }
        switch (v.getId()) {
            case R.id.dicount_sort:
                // Resets the category title and closes the filter panel, since the tab sort takes
                // the place of the category condition.
                filterView.setTvCategoryTitle("综合");
                if (filterView.isShowing()) {
                    filterView.hide();
                }
                priceimg.setImageResource(R.mipmap.inter_des);
                volumeimg.setImageResource(R.mipmap.inter_des);
                sort = 4;
                // Clicking the active tab flips the direction, and switching tabs starts
                // ascending. Trace: selecttab starts at 1 with desc, so a first price click gives
                // asc and condition "price-asc". A second price click gives "price-desc", and a
                // following discount click starts again at asc.
                if (selecttab == 3) {
                    if (sortby.equals("asc")) {
                        discountimg.setImageResource(R.mipmap.inter_desc);
                        sortby = "desc";
                    } else {
                        discountimg.setImageResource(R.mipmap.inter_asc);
                        sortby = "asc";
                    }
                } else {
                    discountimg.setImageResource(R.mipmap.inter_asc);
                    sortby = "asc";
                }
                selecttab = 3;
                break;
            case R.id.price_sort:
                volumeimg.setImageResource(R.mipmap.inter_des);
                discountimg.setImageResource(R.mipmap.inter_des);
                sort = 1;
                if (selecttab == 1) {
                    if (sortby.equals("asc")) {
                        priceimg.setImageResource(R.mipmap.inter_desc);
                        sortby = "desc";
                    } else {
                        priceimg.setImageResource(R.mipmap.inter_asc);
                        sortby = "asc";
                    }
                } else {
                    priceimg.setImageResource(R.mipmap.inter_asc);
                    sortby = "asc";
                }
                selecttab = 1;
                break;
            case R.id.volume_sort:
                filterView.setTvCategoryTitle("综合");
                if (filterView.isShowing()) {
                    filterView.hide();
                }
                priceimg.setImageResource(R.mipmap.inter_des);
                discountimg.setImageResource(R.mipmap.inter_des);
                sort = 5;
                if (selecttab == 2) {
                    if (sortby.equals("asc")) {
                        volumeimg.setImageResource(R.mipmap.inter_desc);
                        sortby = "desc";
                    } else {
                        volumeimg.setImageResource(R.mipmap.inter_asc);
                        sortby = "asc";
                    }
                } else {
                    volumeimg.setImageResource(R.mipmap.inter_asc);
                    sortby = "asc";
                }
                selecttab = 2;
                break;
        }
        // The price tab (1) sorts by price; the volume tab (2) uses entry 0 and the discount tab (3)
        // entry 1 of the server's sort fields, matching the labels set in getselectedtype.
        condition = (selecttab == 1 ? "price" : sortrightlist.get(selecttab - 2).getSortField()) + "-" + sortby;
        // Reloads from page 1 with the new condition.
        refresh();
    }
}
