/*
 * Loads the hot goods page by page into a list where each row has a check mark. Ticking a row adds
 * its goods id to goodIds, and the add button shows the count. The button sends goodIds to the
 * presenter, and addGoodsOK closes the page. A refresh drops the ticks along with the rows, while
 * load-more keeps them.
 */
package com.norriro.play.live.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.base.adapter.ViewHolder;
import com.norriro.play.base.glide.GlideImageUtil;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.ui.main.adapter.BaseMainLiveAdapter;
import com.norriro.play.live.ui.main.model.MainRecomendListModel;
import com.norriro.play.live.ui.shop.iview.IAddHotGoodsView;
import com.norriro.play.live.ui.shop.presenter.AddHotGoodsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门爆款: the platform's hot goods, 20 a page, to tick and add to the anchor's recommended
 * goods; "全部商品" leads to every category of platform goods.
 */
public class AddHotGoodsActivity extends BaseMvpActivity<AddHotGoodsPresenter> implements IAddHotGoodsView,
        OnRefreshListener, OnLoadmoreListener {

    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout refreshLayout;
    private HotGoodsAdapter adapter;
    private TextView addButton;
    private int pageIndex = 1;
    /**
     * Ticked goods ids as text, kept in step with each row's selecte flag by toggle.
     */
    private final List<String> goodIds = new ArrayList<>();

    @Override
    protected AddHotGoodsPresenter createPresenter() {
        presenter = new AddHotGoodsPresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_hot_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonTitleBar title = findViewById(R.id.tz_title);
        title.setTitleText("热门爆款");
        title.setTitleRightText("全部商品");
        title.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddHotGoodsActivity.this, AddPlatformGoodsActivity.class));
            }
        });
        refreshLayout = findViewById(R.id.srl_hot_goods);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        RecyclerView list = findViewById(R.id.rv_hot_goods);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HotGoodsAdapter(new ArrayList<MainRecomendListModel.DataBean>());
        list.setAdapter(adapter);
        // The click reads goodIds at tap time; an empty list gives a toast and sends nothing.
        addButton = findViewById(R.id.tv_add_live_goods);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodIds.isEmpty()) {
                    ToastUtils.show("请选择商品");
                } else {
                    presenter.requestAddPlatformGoods(goodIds);
                }
            }
        });
        // The first load happens once, on creation; returning to the page does not reload it.
        presenter.requesHotGoodsList(pageIndex);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // resetNoMoreData undoes the no-more state of a short last page so load-more works again.
        refreshLayout.resetNoMoreData();
        pageIndex = 1;
        presenter.requesHotGoodsList(pageIndex);
    }

    @Override
    public void onLoadmore(RefreshLayout layout) {
        presenter.requesHotGoodsList(pageIndex);
    }

    @Override
    public void hotRecommendListData(List<MainRecomendListModel.DataBean> list) {
        // A null answer is dropped: rows, ticks and pageIndex stay as they were.
        if (list == null) {
            return;
        }
        if (pageIndex == 1) {
            // A fresh first page means fresh rows, so the ids ticked on the old rows are cleared
            // and the button shows 0.
            goodIds.clear();
            addButton.setText("确定添加 (" + goodIds.size() + ")");
            adapter.setNewData(list);
            adapter.setEmptyView(getEmptyView());
            refreshLayout.finishRefresh();
        } else {
            adapter.addData(list);
            refreshLayout.finishLoadmore();
        }
        // For example, 20 rows move pageIndex to 2; a later page of 5 closes load-more and leaves
        // it at 2.
        if (list.size() < PAGE_SIZE) {
            refreshLayout.finishLoadmoreWithNoMoreData();
        } else {
            pageIndex++;
        }
    }

    @Override
    public void addGoodsOK() {
        finish();
    }

    /** The ticked goods' ids, counted on the add button. */
    private void toggle(MainRecomendListModel.DataBean item) {
        // The flag lives on the row's data, so it survives view recycling, and convert reads it
        // back for the check image.
        item.setSelecte(!item.isSelecte());
        if (item.isSelecte()) {
            // A row adds its id when switched on and removes one copy when switched off. Ticking
            // goods 15 adds "15" and shows "确定添加 (1)"; unticking removes it and shows "确定添加 (0)".
            goodIds.add("" + item.getGoodsId());
        } else {
            goodIds.remove("" + item.getGoodsId());
        }
        addButton.setText("确定添加 (" + goodIds.size() + ")");
    }

    /**
     * An inner, non-static class, so its click handler can call the activity's toggle; rows use
     * the platform goods layout.
     */
    private class HotGoodsAdapter extends BaseMainLiveAdapter<MainRecomendListModel.DataBean> {

        HotGoodsAdapter(List<MainRecomendListModel.DataBean> data) {
            super(R.layout.adapter_plat_goods_list, data);
        }

        @Override
        protected void convert(ViewHolder helper, final MainRecomendListModel.DataBean item) {
            ImageView cover = helper.getView(R.id.iv_goods_item_img);
            GlideImageUtil.getInstance().showRoundImageView(cover.getContext(), item.getMainCover(), cover);
            helper.setText(R.id.tv_goods_item_title, item.getGoodsName());
            helper.setText(R.id.tv_platform_goods_price, "¥" + item.getPresentPrice());
            helper.setText(R.id.tv_platform_goods_share, "赚¥" + item.getAnchormanCommissions());
            // The commission label is hidden when the value is 0 or less: 0.0 hides it, and 2.5
            // shows "赚¥2.5".
            helper.setViewVisibility(R.id.tv_platform_goods_share, item.getAnchormanCommissions() > 0 ? View.VISIBLE : View.GONE);
            final ImageView check = helper.getView(R.id.iv_goods_check);
            check.setImageResource(item.isSelecte() ? R.mipmap.icon_live_goods_selecte : R.mipmap.icon_live_goods_normal);
            // The listener is set on every bind with the row's current item, so a recycled view
            // ticks the goods it now shows. The image is then updated directly, without a rebind.
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(item);
                    check.setImageResource(item.isSelecte() ? R.mipmap.icon_live_goods_selecte : R.mipmap.icon_live_goods_normal);
                }
            });
        }
    }
}
