/*
 * Shows platform goods that match a keyword from the intent, and lets the user search again, sort,
 * page and tick several goods before sending the ticked ids to the presenter. The screen keeps the
 * keyword, sort key, sort direction and the inherited pageIndex. Every list request passes those
 * four values to presenter.requestAnchorGoodsList. The view callback platformGoodsList moves
 * pageIndex forward only when a full page of 20 arrives. The check listener rebuilds ids from the
 * adapter's selection flags, the add button sends ids, and addGoodsOk closes the screen.
 */
package com.norriro.play.live.ui.shop.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseListMvpActivity;
import com.norriro.play.live.base.widget.CommonSearchTitleBar;
import com.norriro.play.live.ui.shop.adapter.SearchGoodsListAdapter;
import com.norriro.play.live.ui.shop.iview.IPlatformGoodsView;
import com.norriro.play.live.ui.shop.model.SearchPlatFormGoodsListModel;
import com.norriro.play.live.ui.shop.presenter.PlatformGoodsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PlatformGoodsListActivity extends BaseListMvpActivity<PlatformGoodsPresenter> implements IPlatformGoodsView {


    /**
     * Intent extra key for the starting keyword; initView reads it and SearchPlatformGoodsctivity
     * writes it.
     */
    public static final String GOODS_NAME = "goods_name";

    @BindView(R.id.tv_search_by_normal)
    TextView tvSearchByNormal;
    @BindView(R.id.tv_search_by_price)
    TextView tvSearchByPrice;
    @BindView(R.id.tv_search_by_save)
    TextView tvSearchBySave;
    @BindView(R.id.rv_search_goods)
    RecyclerView rvSearchGoods;
    @BindView(R.id.tv_add_live_goods)
    TextView tvAddLiveGoods;

    @BindView(R.id.stb_search_bar)
    CommonSearchTitleBar stbSearchBar;

    private SearchGoodsListAdapter adapter;

    private String goodsName;

    /**
     * Stays null until a sort tab is clicked. onViewClicked then sets "" for the default tab, "1"
     * for the price tab and "6" for the save tab, and it is sent to the presenter unchanged.
     */
    private String sort;
    /**
     * The list starts ascending, and toSearch flips this value on each click of the price or save
     * tab.
     */
    private String sortBy = sortbyAsc;

    private static final String sortbyAsc = "asc";
    private static final String sortbyDesc = "desc";

    private List<SearchPlatFormGoodsListModel.DataBean> goodsList = new ArrayList<>();

    /**
     * String ids of the ticked goods, rebuilt on every check click and sent as-is by the add
     * button, so it is empty if nothing is ticked.
     */
    private List<String> ids = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        // Pans the window rather than resizing it when the search bar's keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_platform_goods_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // goodsName is null when the extra is missing; it is used both as the title and as the
        // first query.
        goodsName = getIntent().getStringExtra(GOODS_NAME);

        stbSearchBar.setTitleText(goodsName);
        stbSearchBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                // Clears the no-more-data state left by the previous search, as onRefreshList
                // does, so this search can page beyond its first block.
                smartRefreshLayout.resetNoMoreData();
                // A new search starts again at page 1 with the typed text but keeps the current
                // sort key and direction.
                pageIndex = 1;
                goodsName = stbSearchBar.getInputText();
                presenter.requestAnchorGoodsList(goodsName, sort, sortBy, pageIndex);
            }
        });

        // The inherited smartRefreshLayout field is assigned here. The search-bar listener above
        // reads it only when clicked, which happens after this line.
        smartRefreshLayout = findViewById(R.id.srl_search_goods);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);

        adapter = new SearchGoodsListAdapter(R.layout.adapter_plat_goods_list, goodsList);
        adapter.setCheckClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from scratch so that unticked goods drop out; e.g. 3 ticked out of 10
                // loaded gives ids of size 3 and the label "确定添加 (3)".
                ids.clear();
                int selectCount = 0;
                List<SearchPlatFormGoodsListModel.DataBean> list = adapter.getData();

                for (int i = 0; i < list.size(); i++) {
                    SearchPlatFormGoodsListModel.DataBean dataBean = list.get(i);
                    if (dataBean.isSelecte()) {
                        selectCount++;
                        ids.add(dataBean.getId() + "");
                    }
                }
                tvAddLiveGoods.setText("确定添加 (" + selectCount + ")");
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //红包商品列表点击去商品详情
                List<SearchPlatFormGoodsListModel.DataBean> datas = adapter.getData();
                // position indexes straight into the adapter's current data, which includes pages
                // appended by load-more.
                SearchPlatFormGoodsListModel.DataBean dataBean = datas.get(position);
                jumpToRedPackageGoodsDetail(dataBean.getId());
            }
        });
        rvSearchGoods.setLayoutManager(new LinearLayoutManager(this));
        rvSearchGoods.setAdapter(adapter);

        // Highlights the default tab to match the initial state, where sort is unset and sortBy is
        // "asc".
        tvSearchByNormal.setTextColor(Color.parseColor("#EB532C"));

        // The first request uses the inherited pageIndex as it stands.
        presenter.requestAnchorGoodsList(goodsName, sort, sortBy, pageIndex);
    }

    @Override
    protected PlatformGoodsPresenter createPresenter() {
        presenter = new PlatformGoodsPresenter(this);
        return presenter;
    }

    @Override
    public void onRefreshList() {
        // Clears the no-more-data flag set by a previous short page, so load-more works again
        // after a refresh.
        smartRefreshLayout.resetNoMoreData();
        pageIndex = 1;
        presenter.requestAnchorGoodsList(goodsName, sort, sortBy, pageIndex);
    }

    @Override
    public void onLoadMore() {
        // Requests the pageIndex that platformGoodsList has already advanced after the last full
        // page.
        presenter.requestAnchorGoodsList(goodsName, sort, sortBy, pageIndex);
    }

    @Override
    public void platformGoodsList(List<SearchPlatFormGoodsListModel.DataBean> dataBeans) {
        // A null result returns without finishing the refresh or load-more indicator.
        if (dataBeans == null) return;
        if (pageIndex == 1) {
            // A page of fewer than 20 items is the last one. E.g. page 1 returns 20, so pageIndex
            // becomes 2; page 2 returns 7, so those are appended, no more data is flagged and
            // pageIndex stays 2.
            if (dataBeans.size() < 20) {
                smartRefreshLayout.finishLoadmoreWithNoMoreData();
                // Set on any short first page; the adapter displays the empty view only when it
                // has no items.
                adapter.setEmptyView(getEmptyView(R.layout.layout_goods_list_empty));
            } else {
                pageIndex++;
            }

            // Replaces all items, so a new search or sort never mixes in earlier results.
            adapter.setNewData(dataBeans);
            smartRefreshLayout.finishRefresh();
        } else {
            if (dataBeans.size() < 20) {
                smartRefreshLayout.finishLoadmoreWithNoMoreData();
            } else {
                pageIndex++;
            }
            // An empty later page still finishes the load-more indicator but adds nothing.
            if (dataBeans.size() != 0) {
                adapter.addData(dataBeans);
            }
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void addGoodsOk() {
        finish();
    }

    @OnClick({R.id.tv_search_by_normal, R.id.tv_search_by_price, R.id.tv_search_by_save, R.id.tv_add_live_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_by_normal:
                tvSearchByPrice.setTextColor(Color.parseColor("#000000"));
                tvSearchBySave.setTextColor(Color.parseColor("#000000"));
                tvSearchByNormal.setTextColor(Color.parseColor("#EB532C"));
                // The default tab clears the sort key, resets the direction to ascending and
                // reloads from page 1.
                sort = "";
                sortBy = sortbyAsc;
                pageIndex = 1;
                presenter.requestAnchorGoodsList(goodsName, sort, sortBy, pageIndex);

                // Removes the arrow icons that toSearch put on the other two tabs.
                tvSearchByPrice.setCompoundDrawables(null, null, null, null);
                tvSearchBySave.setCompoundDrawables(null, null, null, null);
                break;
            case R.id.tv_search_by_price:
                tvSearchBySave.setCompoundDrawables(null, null, null, null);
                tvSearchByNormal.setTextColor(Color.parseColor("#000000"));
                tvSearchBySave.setTextColor(Color.parseColor("#000000"));
                tvSearchByPrice.setTextColor(Color.parseColor("#EB532C"));
                sort = "1";
                // toSearch flips the shared sortBy, so the first direction sent for this tab
                // depends on the previous tab's clicks.
                toSearch(tvSearchByPrice);
                break;
            case R.id.tv_search_by_save:
                tvSearchByPrice.setCompoundDrawables(null, null, null, null);
                tvSearchByNormal.setTextColor(Color.parseColor("#000000"));
                tvSearchByPrice.setTextColor(Color.parseColor("#000000"));
                tvSearchBySave.setTextColor(Color.parseColor("#EB532C"));
                sort = "6";
                toSearch(tvSearchBySave);
                break;
            case R.id.tv_add_live_goods:
                // The presenter reports success through addGoodsOk, which closes this screen.
                presenter.requestAddPlatformGoods(ids);
                break;
        }
    }

    /**
     * Flips sortBy before requesting, then reloads from page 1. E.g. with sortBy "asc" it draws
     * icon_sort_up and sends "desc"; the next click draws icon_sort_down and sends "asc".
     */
    private void toSearch(TextView textView) {
        if (TextUtils.equals(sortbyAsc, sortBy)) {//升序
            if (textView != null) {
                setDrawableRight(textView, getResources().getDrawable(R.mipmap.icon_sort_up));
            }
            sortBy = sortbyDesc;
        } else {//降序
            if (textView != null) {
                setDrawableRight(textView, getResources().getDrawable(R.mipmap.icon_sort_down));
            }
            sortBy = sortbyAsc;
        }
        pageIndex = 1;
        presenter.requestAnchorGoodsList(goodsName, sort, sortBy, pageIndex);
    }

    private void setDrawableRight(TextView textView, Drawable drawableRight) {
        // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
        // icon would have no size and would not show.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawableRight, null);
    }


}
