/*
 * Shows the anchor's own shop goods in a paged pull-to-refresh list and lets the user tick items
 * into a selection list obtained from the hosting AddLiveGoodsActivity. initViews collects the
 * activity's lists and mode, builds the adapter and asks the presenter for page 1. The presenter
 * answers through anchorGoodsList, which replaces or appends rows and advances pageIndex. Tapping
 * a tick icon edits the own-picks list under per-mode rules, and in the non-1 mode the activity is
 * then told through setSelecteData. A failed state or null data shows the apply-for-shop panel
 * instead of the list.
 */
package com.norriro.play.live.ui.live_act.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.base.fragment.BaseMvpFragment;
import com.norriro.play.live.ui.live_act.activity.AddLiveGoodsActivity;
import com.norriro.play.live.ui.live_act.adapter.AnchorSelfGoodsAdapter;
import com.norriro.play.live.ui.live_act.iview.IAnchorSelfGoodsView;
import com.norriro.play.live.ui.live_act.presenter.AnchorSelfGoodspresenter;
import com.norriro.play.live.ui.recommend.model.AnchorSelfGoodsModel;
import com.norriro.play.live.ui.recommend.model.PlatformGoodsModel;
import com.norriro.play.utils.ToolUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AnchorSelfGoodsFragment extends BaseMvpFragment<AnchorSelfGoodspresenter> implements IAnchorSelfGoodsView, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.rv_mine_goods)
    RecyclerView rvMineGoods;
    @BindView(R.id.srl_mine_goods_refreshlayout)
    SmartRefreshLayout srlMineGoodsRefreshlayout;
    @BindView(R.id.ll_not_zst_shop)
    LinearLayout llNotZstShop;
    @BindView(R.id.tv_request_zst_shop)
    TextView tvRequestZstShop;

    /**
     * Page to request next; starts at 1 and moves forward only after a full page of 20 rows
     * arrives.
     */
    private int pageIndex = 1;
    /**
     * Own goods the user has ticked, taken from the activity and edited in place by the click
     * handler and by preselection.
     */
    private List<AnchorSelfGoodsModel.DataBean> addSelfGoodsList;
    /**
     * Rows shown in the list; the same list object is passed to the adapter and later to
     * setNewData.
     */
    private List<AnchorSelfGoodsModel.DataBean> anchorGoodsList = new ArrayList<>();
    private AnchorSelfGoodsAdapter anchorGoodsListAdapter;
    /**
     * Ids of goods already added to the live, held as strings and parsed or compared as text where
     * used.
     */
    private ArrayList<String> addedGoodsList;
    /**
     * Platform goods already picked; their goodsId values are checked against own goods before a
     * tick is allowed.
     */
    private List<PlatformGoodsModel.DataBean> addPlatformGoodsList;
    /**
     * Selection mode from the activity; 1 allows a single pick that must already be among the
     * added goods, anything else allows many picks.
     */
    private int addType;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        srlMineGoodsRefreshlayout.setOnRefreshListener(this);
                srlMineGoodsRefreshlayout.setOnLoadmoreListener(this);
        // The casts require the fragment to be hosted by AddLiveGoodsActivity, otherwise each
        // throws ClassCastException.
        addPlatformGoodsList = ((AddLiveGoodsActivity) getActivity()).getAddPlatformGoodsList();
        addSelfGoodsList = ((AddLiveGoodsActivity) getActivity()).getAddAnchorGoodsList();
        addedGoodsList = ((AddLiveGoodsActivity) getActivity()).getAddedGoods();
        addType = ((AddLiveGoodsActivity) getActivity()).getSelecteType();
        rvMineGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter also gets the added ids and the mode, so it can draw each row's tick state.
        anchorGoodsListAdapter = new AnchorSelfGoodsAdapter(R.layout.adapter_anchor_self_goods, anchorGoodsList, addedGoodsList, addType);
        anchorGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes the clicked child is the tick ImageView, whose icon is switched
                // below.
                ImageView ivIsSelecte = (ImageView) view;
                AnchorSelfGoodsModel.DataBean item = (AnchorSelfGoodsModel.DataBean) adapter.getData().get(position);
                if (addType == 1) {
                    // 选择爆款
                    if (addPlatformGoodsList.size() > 0) {
                        ToastUtils.show("只能添加一件爆款商品");
                    } else if (addSelfGoodsList.size() > 0) {
                        for (int i = 0; i < addSelfGoodsList.size(); i++) {
                            // Ids are compared as ints and the matching entry is removed by its
                            // index, so a different object with the same id is still removed.
                            if (item.getId() == addSelfGoodsList.get(i).getId()) {
                                addSelfGoodsList.remove(i);
                                ivIsSelecte.setImageResource(R.mipmap.icon_live_goods_normal);
                                return;
                            }
                        }
                        // Reached only when the loop found no match and removed nothing, so the
                        // list still holds its earlier pick and the else branch shows the one-item
                        // message.
                        if (addSelfGoodsList.size() == 0) {
                            if (addGoodsIncloudFire(item.getId())) {
                                addSelfGoodsList.add(item);
                                ivIsSelecte.setImageResource(R.mipmap.icon_live_goods_selecte);
                            }else{
                                ToastUtils.show("只能从已选择的商品中添加爆款");
                            }
                        }else{
                            ToastUtils.show("只能添加一件爆款商品");
                        }
                    } else {
                        // With nothing picked yet, the item is accepted only if its id appears in
                        // the added list.
                        if (addGoodsIncloudFire(item.getId())) {
                            addSelfGoodsList.add(item);
                            ivIsSelecte.setImageResource(R.mipmap.icon_live_goods_selecte);
                        }else{
                            ToastUtils.show("只能从已选择的商品中添加爆款");
                        }
                    }
                } else {
                    // 选择橱窗
                    if (addSelfGoodsList.size() > 0) {
                        for (int i = 0; i < addSelfGoodsList.size(); i++) {
                            if (item.getId() == addSelfGoodsList.get(i).getId()) {
                                addSelfGoodsList.remove(i);
                                ivIsSelecte.setImageResource(R.mipmap.icon_live_goods_normal);
                                // 更改状态
                                ((AddLiveGoodsActivity) getActivity()).setSelecteData();
                                return;
                            }
                        }
                        // Adds the item only when no platform pick has the same goodsId; a refusal
                        // gives no toast but setSelecteData still runs.
                        if (addGoodsData(item.getId())) {
                            addSelfGoodsList.add(item);
                            ivIsSelecte.setImageResource(R.mipmap.icon_live_goods_selecte);
                        }
                    } else {
                        addSelfGoodsList.add(item);
                        ivIsSelecte.setImageResource(R.mipmap.icon_live_goods_selecte);
                    }
                    // 更改状态
                    ((AddLiveGoodsActivity) getActivity()).setSelecteData();
                }
            }
        });
        anchorGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnchorSelfGoodsModel.DataBean item = (AnchorSelfGoodsModel.DataBean) adapter.getData().get(position);
                // A tap on the row itself, rather than on its tick icon, opens the detail view for
                // that item's id.
                jumpToRedPackageGoodsDetail(item.getId());
            }
        });
        rvMineGoods.setAdapter(anchorGoodsListAdapter);
        tvRequestZstShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The apply URL is read from preferences with an empty default, so it must be
                // stored before this panel is useful.
                String shopUrl = CsipSharedPreferences.getString("mine_shop_apply", "");
                Intent webview = ToolUtils.getOpenWebview(getActivity(), shopUrl);
                Bundle bundle = webview.getBundleExtra(WebViewActivity.WEB_ELEMENT);
                // The extra bundle is taken from the intent, the WEB_TYPE flag is set, and the
                // bundle is put back under the same key.
                bundle.putBoolean(WebViewActivity.WEB_TYPE, true);
                startActivity(webview.putExtra(WebViewActivity.WEB_ELEMENT, bundle));
            }
        });
        // The first load uses pageIndex 1, so anchorGoodsList takes its first-page branch.
        presenter.requestAnchorGoodsList(pageIndex);
    }

    @Override
    protected AnchorSelfGoodspresenter createPresenter() {
        presenter = new AnchorSelfGoodspresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_platform_goods;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // pageIndex was already advanced after the last full page, e.g. page 1 returned 20 rows so
        // this requests page 2.
        presenter.requestAnchorGoodsList(pageIndex);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list rather than append to it.
        pageIndex = 1;
        presenter.requestAnchorGoodsList(pageIndex);
    }

    @Override
    public void anchorGoodsList(AnchorSelfGoodsModel data) {
        if (data != null) {
            // A state other than 1, or null data, is treated as the anchor having no own shop.
            if (data.getState() == 1 && data.getData() != null) {
                llNotZstShop.setVisibility(View.GONE);
                if (pageIndex == 1) {
                    anchorGoodsList.clear();
                    // Fewer than 20 rows means this is the only page, so load-more is closed and
                    // the empty view is set for a zero-row result.
                    if (data.getData().size() < 20) {
                        srlMineGoodsRefreshlayout.finishLoadmoreWithNoMoreData();
                        anchorGoodsListAdapter.setEmptyView(getEmptyView(R.layout.layout_goods_list_empty));
                    } else {
                        pageIndex++;
                    }
                    // In mode 1, only active goods whose id matches an added id are listed;
                    // Integer.parseInt needs each added id to be a decimal int string.
                    if (addType == 1) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            for (int j = 0; j < addedGoodsList.size(); j++) {
                                if (data.getData().get(i).getState() == 1) {
                                    if (data.getData().get(i).getId() == Integer.parseInt(addedGoodsList.get(j))) {
                                        anchorGoodsList.add(data.getData().get(i));
                                    }
                                }
                            }
                        }
                    } else {
                        // Preselection runs only when the activity supplied an added-ids list;
                        // without one, active goods are listed with no ticks.
                        if (addedGoodsList != null) {
                            for (int i = 0; i < data.getData().size(); i++) {
                                if (data.getData().get(i).getState() == 1) {
                                    anchorGoodsList.add(data.getData().get(i));
                                }
                            }
                            // Goods already added are ticked in advance by copying the matching
                            // rows into the shared selection list. This runs on every first-page
                            // load, including pull-to-refresh, and skips goods whose id is already
                            // in the selection list.
                            for (int j = 0; j < addedGoodsList.size(); j++) {
                                for (int i = 0; i < data.getData().size(); i++) {
                                    // Ids are compared as text, e.g. id 42 becomes "42" and
                                    // matches the added entry "42".
                                    if (TextUtils.equals(data.getData().get(i).getId() + "", addedGoodsList.get(j))
                                            && !isSelfGoodsSelected(data.getData().get(i).getId())) {
                                        addSelfGoodsList.add(data.getData().get(i));
                                    }
                                }
                            }
                            ((AddLiveGoodsActivity) getActivity()).setSelecteData();
                        } else {
                            for (int i = 0; i < data.getData().size(); i++) {
                                if (data.getData().get(i).getState() == 1) {
                                    anchorGoodsList.add(data.getData().get(i));
                                }
                            }
                        }
                    }
                    anchorGoodsListAdapter.setNewData(anchorGoodsList);
                    srlMineGoodsRefreshlayout.finishRefresh();
                } else {
                    // Later pages follow the same 20-row rule for closing load-more and advancing
                    // the page.
                    if (data.getData().size() < 20) {
                        srlMineGoodsRefreshlayout.finishLoadmoreWithNoMoreData();
                    } else {
                        pageIndex++;
                    }
                    if (data.getData().size() != 0) {
                        // only the new page goes to the adapter, which appends it to its list
                        List<AnchorSelfGoodsModel.DataBean> newGoods = new ArrayList<>();
                        for (int i = 0; i < data.getData().size(); i++) {
                            if (data.getData().get(i).getState() == 1
                                    && (addType != 1 || addGoodsIncloudFire(data.getData().get(i).getId()))) {
                                newGoods.add(data.getData().get(i));
                            }
                        }
                        // Only active goods (state 1) from this page are appended, and in featured
                        // mode only those already added.
                        anchorGoodsListAdapter.addData(newGoods);
                    }
                    // Called even after finishLoadmoreWithNoMoreData above, closing the loading
                    // state for every later page.
                    srlMineGoodsRefreshlayout.finishLoadmore();
                }
            } else {
                // 没有申请自营店铺
                llNotZstShop.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True when an own item with goodsId is already in the selection list.
     */
    private boolean isSelfGoodsSelected(int goodsId) {
        // Linear scan by id; an empty selection list returns false.
        for (int k = 0; k < addSelfGoodsList.size(); k++) {
            if (goodsId == addSelfGoodsList.get(k).getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when no platform pick shares this id, and also when the platform list is empty.
     */
    private boolean addGoodsData(int goodsId) {
        for (int j = 0; j < addPlatformGoodsList.size(); j++) {
            if (goodsId == addPlatformGoodsList.get(j).getGoodsId()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when an added id parses to goodsId; a parse failure or null list lands in the catch and
     * gives false, e.g. entries ["7","x","9"] with goodsId 9 stop at "x" and return false.
     */
    private boolean addGoodsIncloudFire(int goodsId) {
        try {
            for (int j = 0; j < addedGoodsList.size(); j++) {
                if (Integer.parseInt(addedGoodsList.get(j)) == goodsId) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
