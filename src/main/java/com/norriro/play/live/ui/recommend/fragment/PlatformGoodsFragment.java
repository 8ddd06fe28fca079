/*
 * Shows the platform goods as one unpaged list that is reloaded through the presenter. The full
 * list is requested each time the fragment becomes visible, on pull-to-refresh and after a
 * successful removal. Each non-null result replaces the adapter data and is saved to shared
 * storage. Rows can be removed after confirmation or opened for detail, and the add button opens a
 * separate activity for adding goods.
 */
package com.norriro.play.live.ui.recommend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norriro.play.R;
import com.norriro.play.base.fragment.BaseLazyLoadFragment;
import com.norriro.play.live.base.utils.ClickFilterUtil;
import com.norriro.play.live.base.utils.SPUtils;
import com.norriro.play.live.ui.live_act.dialog.CommonRemindDialog;
import com.norriro.play.live.ui.recommend.adapter.PlatFormGoodsAdapter;
import com.norriro.play.live.ui.recommend.iview.IPlatformView;
import com.norriro.play.live.ui.recommend.model.PlatformGoodsModel;
import com.norriro.play.live.ui.recommend.presenter.PlatformGoodsPresenter;
import com.norriro.play.live.ui.shop.activity.AddHotGoodsActivity;
import com.norriro.play.live.widget.DrawableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PlatformGoodsFragment extends BaseLazyLoadFragment<PlatformGoodsPresenter> implements IPlatformView, OnRefreshListener {

    @BindView(R.id.rv_mine_goods)
    RecyclerView rvMineGoods;
    @BindView(R.id.srl_mine_goods_refreshlayout)
    SmartRefreshLayout srlMineGoodsRefreshlayout;
    @BindView(R.id.tv_live_add_platform_good)
    DrawableTextView tvLiveAddPlatformGood;
    /**
     * Initial backing list for the adapter; setNewData swaps in the list from each result.
     */
    private List<PlatformGoodsModel.DataBean> platformGoodsList = new ArrayList<>();
    private PlatFormGoodsAdapter platformGoodsListAdapter;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        srlMineGoodsRefreshlayout.setOnRefreshListener(this);
        rvMineGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        platformGoodsListAdapter = new PlatFormGoodsAdapter(R.layout.adapter_platform_goods, platformGoodsList);
        // Removal passes the entry's id, whereas the row tap below opens detail by its goods id.
        platformGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PlatformGoodsModel.DataBean dataBean = (PlatformGoodsModel.DataBean) adapter.getData().get(position);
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
        platformGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PlatformGoodsModel.DataBean dataBean = (PlatformGoodsModel.DataBean) adapter.getData().get(position);
                jumpToRedPackageGoodsDetail(dataBean.getGoodsId());
            }
        });
        rvMineGoods.setAdapter(platformGoodsListAdapter);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Each visit reloads the whole list.
        presenter.requestPlatformGoodsList();
    }

    @Override
    protected PlatformGoodsPresenter createPresenter() {
        presenter = new PlatformGoodsPresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_platform_goods;
    }


    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestPlatformGoodsList();
    }

    @Override
    public void platformDataList(List<PlatformGoodsModel.DataBean> data) {
        // A null result changes nothing. Both finishLoadmore and finishRefresh are called because
        // this one callback answers visibility, refresh and removal requests alike.
        if (data != null) {
            platformGoodsListAdapter.setNewData(data);
            platformGoodsListAdapter.setEmptyView(getEmptyView(R.layout.layout_goods_list_empty));
            srlMineGoodsRefreshlayout.finishLoadmore();
            srlMineGoodsRefreshlayout.finishRefresh();
            //缓存到本地
            SPUtils.getInstance(getContext()).putList("platform_list", data);
        }
    }

    @Override
    public void removePlatformGood(boolean success) {
        if (success) {
            //删除成功后重新加载列表
            presenter.requestPlatformGoodsList();
        }
    }

    @OnClick(R.id.tv_live_add_platform_good)
    public void onViewClicked() {
        // The add screen is opened only when ClickFilterUtil.filter() returns false.
        if (!ClickFilterUtil.filter()) {
            Intent intent = new Intent(getContext(), AddHotGoodsActivity.class);
            startActivity(intent);
        }
    }
}
