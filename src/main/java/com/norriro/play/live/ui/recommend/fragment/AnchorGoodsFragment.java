/*
 * Lists an anchor's own goods in a paged, pull-to-refresh list that is shown only when the
 * supplier deposit is positive. Each time the fragment becomes visible the presenter is asked for
 * supplier data. supplierBond stores the deposit: when it is positive, it hides the apply panel,
 * shows the add button and requests page 1, and otherwise it shows the apply panel. Pages come
 * back through anchorSelfGoodsList, which fills the list and advances pageIndex. Refresh,
 * load-more and a successful removal all call the presenter with the current pageIndex.
 */
package com.norriro.play.live.ui.recommend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.base.fragment.BaseLazyLoadFragment;
import com.norriro.play.live.ui.live_act.dialog.CommonRemindDialog;
import com.norriro.play.live.ui.recommend.adapter.AnchorSelfGoodsListAdapter;
import com.norriro.play.live.ui.recommend.iview.IAnchorSelfGoodsView;
import com.norriro.play.live.ui.recommend.model.AnchorSelfGoodsModel;
import com.norriro.play.live.ui.recommend.presenter.AnchorSelfGoodsPresenter;
import com.norriro.play.live.ui.shop.model.SupplierDataModel;
import com.norriro.play.live.widget.DrawableTextView;
import com.norriro.play.utils.ToolUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AnchorGoodsFragment extends BaseLazyLoadFragment<AnchorSelfGoodsPresenter> implements IAnchorSelfGoodsView,
        OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.rv_mine_goods)
    RecyclerView rvMineGoods;
    @BindView(R.id.srl_mine_goods_refreshlayout)
    SmartRefreshLayout srlMineGoodsRefreshlayout;
    /**
     * Next page to request. It is reset to 1 on refresh, on each positive supplierBond and after a
     * removal, and it goes up by one after every full page of 20.
     */
    private int pageIndex = 1;
    /**
     * Backing list given to the adapter. The first page is rebuilt into it, and later pages reach
     * it through the adapter's addData.
     */
    private List<AnchorSelfGoodsModel.DataBean> anchorGoodsList = new ArrayList<>();
    private AnchorSelfGoodsListAdapter anchorGoodsListAdapter;
    @BindView(R.id.ll_not_zst_shop)
    LinearLayout llNotZstShop;
    @BindView(R.id.tv_request_zst_shop)
    TextView tvRequestZstShop;
    @BindView(R.id.tv_live_add_platform_good)
    DrawableTextView tvLiveAddPlatformgood;
    /**
     * Deposit from the last non-null supplierBond. It stays 0 until one arrives, and refresh and
     * load-more request nothing while it is not positive.
     */
    private double deposit;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        srlMineGoodsRefreshlayout.setOnRefreshListener(this);
        srlMineGoodsRefreshlayout.setOnLoadmoreListener(this);
        rvMineGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        anchorGoodsListAdapter = new AnchorSelfGoodsListAdapter(R.layout.adapter_platform_goods, anchorGoodsList);
        // Tapping an item's child view asks for confirmation, then tells the presenter to remove
        // that good by its id. The result comes back through removeSelfGood.
        anchorGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AnchorSelfGoodsModel.DataBean dataBean = (AnchorSelfGoodsModel.DataBean) adapter.getData().get(position);
                CommonRemindDialog.newInstance()
                        .setDialogBody("是否下架该商品？")
                        .setCommonButtonText("是")
                        .setLeftButtonText("否")
                        .setOnclickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.requestRemovePlatformGoods(dataBean.getId());
                            }
                        }).showDialog(getContext());
            }
        });
        // A tap on the row itself opens the detail for the good's id.
        anchorGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnchorSelfGoodsModel.DataBean dataBean = (AnchorSelfGoodsModel.DataBean) adapter.getData().get(position);
                jumpToRedPackageGoodsDetail(dataBean.getId());
            }
        });
        rvMineGoods.setAdapter(anchorGoodsListAdapter);
        tvRequestZstShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons read their URL from shared preferences. An unset key yields an
                // empty string, which jumpToH5 ignores.
                String mine_shop_apply = CsipSharedPreferences.getString("mine_shop_apply", "");
                jumpToH5(mine_shop_apply);
            }
        });
        tvLiveAddPlatformgood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mineGoodsMgrList = CsipSharedPreferences.getString("mine_goodsmgr_list", "");
                jumpToH5(mineGoodsMgrList);
            }
        });
    }

    /**
     * Opens url in the in-app web view, and does nothing for a null or empty url. The extras
     * bundle under WEB_ELEMENT is read from the built intent, given WEB_TYPE = true and put back
     * before the activity starts.
     */
    private void jumpToH5(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent webIntent = ToolUtils.getOpenWebview(getActivity(), url);
        Bundle data = webIntent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
        data.putBoolean(WebViewActivity.WEB_TYPE, true);
        startActivity(webIntent.putExtra(WebViewActivity.WEB_ELEMENT, data));
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Runs on every visibility change, so each time the fragment is shown the deposit is
        // checked again and, if positive, the list is loaded from page 1.
        presenter.requestSupplierData();
    }

    @Override
    protected AnchorSelfGoodsPresenter createPresenter() {
        presenter = new AnchorSelfGoodsPresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_anchor_goods;
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Requests the page that pageIndex already points to, because anchorSelfGoodsList raises
        // it only after a full page.
        if (deposit > 0) {
            presenter.requestAnchorGoodsList(pageIndex);
        }
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (deposit > 0) {
            // Clearing the no-more-data state lets load-more work again after an earlier short
            // page.
            srlMineGoodsRefreshlayout.resetNoMoreData();//重置
            pageIndex = 1;
            presenter.requestAnchorGoodsList(pageIndex);
        }
    }

    @Override
    public void anchorSelfGoodsList(AnchorSelfGoodsModel model) {
        // Only a non-null model with state 1 and non-null data is handled; anything else returns
        // without touching the list.
        if (model != null && model.getState() == 1) {
            if (model.getData() == null) {
                return;
            }
            if (pageIndex == 1) {//下拉刷新
                anchorGoodsList.clear();
                // The page-size check uses the raw count before filtering. If 20 items come back,
                // pageIndex goes from 1 to 2 even when only 15 have state 1. If 7 come back,
                // paging ends and the empty view is set.
                if (model.getData().size() < 20) {//当返回数据长度小于20不在下拉
                    srlMineGoodsRefreshlayout.finishLoadmoreWithNoMoreData();
                    anchorGoodsListAdapter.setEmptyView(getEmptyView(R.layout.layout_goods_list_empty));
                } else {
                    pageIndex++;
                }
                // Only goods whose own state is 1 are kept.
                for (int i = 0; i < model.getData().size(); i++) {
                    if (model.getData().get(i).getState() == 1) {
                        anchorGoodsList.add(model.getData().get(i));
                    }
                }
                anchorGoodsListAdapter.setNewData(anchorGoodsList);
                srlMineGoodsRefreshlayout.finishRefresh();
            } else {
                // Later pages follow the same rule. On page 2, a result of 20 moves pageIndex to
                // 3, while a result of 12 marks no more data and leaves pageIndex at 2.
                if (model.getData().size() < 20) {//当返回数据长度小于20不在下拉
                    srlMineGoodsRefreshlayout.finishLoadmoreWithNoMoreData();
                } else {
                    pageIndex++;
                }
                if (model.getData().size() != 0) {
                    // only the new page goes to the adapter, whose data list is anchorGoodsList itself
                    List<AnchorSelfGoodsModel.DataBean> moreGoods = new ArrayList<>();
                    for (int i = 0; i < model.getData().size(); i++) {
                        if (model.getData().get(i).getState() == 1) {
                            moreGoods.add(model.getData().get(i));
                        }
                    }
                    anchorGoodsListAdapter.addData(moreGoods);
                }
                // Load-more is finished here even when the page was empty.
                srlMineGoodsRefreshlayout.finishLoadmore();
            }
        }
    }

    @Override
    public void supplierBond(SupplierDataModel.DataBean data) {
        // A null result shows the apply panel and hides the add button, as a zero deposit does,
        // but it keeps the previous deposit value.
        if (data == null) {
            llNotZstShop.setVisibility(View.VISIBLE);
            tvLiveAddPlatformgood.setVisibility(View.GONE);
        } else {
            deposit = data.getDeposit();
            if (deposit > 0) {
                llNotZstShop.setVisibility(View.GONE);
                tvLiveAddPlatformgood.setVisibility(View.VISIBLE);
                // each visit lists the goods afresh from the first page
                pageIndex = 1;
                presenter.requestAnchorGoodsList(pageIndex);
            } else {
                llNotZstShop.setVisibility(View.VISIBLE);
                tvLiveAddPlatformgood.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void removeSelfGood(boolean removeSelfGood) {
        // A failed removal leaves the list as it is. On success the list is requested again from
        // page 1.
        if (removeSelfGood) {
            pageIndex = 1;
            presenter.requestAnchorGoodsList(pageIndex);
        }
    }
}
