/*
 * Lists the room's goods that are not on sale, fetched through DialogGoodsManagerPresenter in
 * pages of 20, with a select-all box, a count of ticked goods and an up-shelf button.
 * Pull-to-refresh restarts at page one, load-more asks for pageIndex, and platformGoodsList either
 * replaces or appends the result. The up-shelf button sends the ticked goods' ids to the
 * presenter; when upGoodsFinish is called, it broadcasts event 8005 and reloads from page one.
 */
package com.norriro.play.live.ui.live_act.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.norriro.play.Event.EventBusUtil;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.R;
import com.norriro.play.base.fragment.BaseMvpFragment;
import com.norriro.play.live.ui.live_act.adapter.LiveGoodsListAdapter;
import com.norriro.play.live.ui.live_act.iview.IDialogGoodsManagerView;
import com.norriro.play.live.ui.live_act.model.LiveSellingGoodsModel;
import com.norriro.play.live.ui.live_act.presenter.DialogGoodsManagerPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods manager's page "未选商品": platform goods not on sale in the room, pages of 20; the
 * ticked ones go on sale, and event 8005 tells the room's other goods lists to reload.
 */
public class DownGoodsManagerFragment extends BaseMvpFragment<DialogGoodsManagerPresenter> implements IDialogGoodsManagerView, OnRefreshListener, OnLoadmoreListener {

    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout srlMineGoodsRefreshlayout;
    private CheckBox tvLiveGoodsSelecteAll;
    private TextView tvLiveGoodsCount;
    private LiveGoodsListAdapter goodsListAdapter;
    private final List<LiveSellingGoodsModel.DataBean> goodsList = new ArrayList<>();
    private String roomId;
    /**
     * The next page to request; it advances only when a full page arrives.
     */
    private int pageIndex = 1;

    public static DownGoodsManagerFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString(UpGoodsManagerFragment.LIVE_ROOM_ID, roomId);
        DownGoodsManagerFragment fragment = new DownGoodsManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogGoodsManagerPresenter createPresenter() {
        return new DialogGoodsManagerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_manager;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The room id is read under UpGoodsManagerFragment's key, the same one newInstance wrote;
        // a missing id becomes an empty string.
        roomId = getArguments().getString(UpGoodsManagerFragment.LIVE_ROOM_ID, "");
        srlMineGoodsRefreshlayout = view.findViewById(R.id.srl_mine_goods_refreshlayout);
        tvLiveGoodsSelecteAll = view.findViewById(R.id.tv_live_goods_selecte_all);
        tvLiveGoodsCount = view.findViewById(R.id.tv_live_goods_count);
        ImageView tvLiveGoodsUpDown = view.findViewById(R.id.tv_live_goods_up_down);
        RecyclerView rvMineGoods = view.findViewById(R.id.rv_mine_goods);
        rvMineGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsListAdapter = new LiveGoodsListAdapter(R.layout.adapter_live_goods, goodsList);
        goodsListAdapter.setCheckClickListener(v -> showSelected());
        goodsListAdapter.setEmptyView(getEmptyView(R.layout.layout_goods_list_empty));
        rvMineGoods.setAdapter(goodsListAdapter);
        srlMineGoodsRefreshlayout.setOnRefreshListener(this);
        srlMineGoodsRefreshlayout.setOnLoadmoreListener(this);
        // The click has already flipped the box, so its new checked state is copied to every
        // loaded item, and then the count is redrawn.
        tvLiveGoodsSelecteAll.setOnClickListener(v -> {
            for (LiveSellingGoodsModel.DataBean goods : goodsListAdapter.getData()) {
                goods.setSelecte(tvLiveGoodsSelecteAll.isChecked());
            }
            goodsListAdapter.notifyDataSetChanged();
            showSelected();
        });
        tvLiveGoodsUpDown.setImageResource(R.mipmap.icon_goods_up_shelves);
        tvLiveGoodsUpDown.setOnClickListener(v -> {
            List<Integer> ids = selectedIds();
            if (ids.isEmpty()) {
                ToastUtils.show("请选择商品");
                return;
            }
            // Ids are joined with commas, so ticked goods 12 and 7 become "12,7".
            presenter.requestSellGoods(roomId, TextUtils.join(",", ids));
        });
        presenter.requestUnSellGoods(roomId, pageIndex);
    }

    private List<Integer> selectedIds() {
        List<Integer> ids = new ArrayList<>();
        for (LiveSellingGoodsModel.DataBean goods : goodsListAdapter.getData()) {
            if (goods.isSelecte()) {
                ids.add(goods.getGoodsId());
            }
        }
        return ids;
    }

    /**
     * The count shows only the ticked items among those loaded, not the whole list.
     */
    private void showSelected() {
        int selected = selectedIds().size();
        tvLiveGoodsCount.setText("共" + selected + "件商品");
        // Select-all is ticked only when there is at least one item and every loaded item is
        // ticked, so an empty list leaves it clear.
        tvLiveGoodsSelecteAll.setChecked(selected > 0 && selected == goodsListAdapter.getData().size());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Clearing the no-more-data state lets load-more work again after an earlier short page.
        srlMineGoodsRefreshlayout.resetNoMoreData();
        presenter.requestUnSellGoods(roomId, pageIndex);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        presenter.requestUnSellGoods(roomId, pageIndex);
    }

    @Override
    public void platformGoodsList(List<LiveSellingGoodsModel.DataBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Page one replaces the list and ends the refresh; later pages are appended.
        if (pageIndex == 1) {
            goodsListAdapter.setNewData(list);
            srlMineGoodsRefreshlayout.finishRefresh();
        } else {
            goodsListAdapter.addData(list);
        }
        // A short page marks the end: with 45 goods, pages of 20, 20 and 5 leave pageIndex at 3
        // and then stop load-more.
        if (list.size() < PAGE_SIZE) {
            srlMineGoodsRefreshlayout.finishLoadmoreWithNoMoreData();
        } else {
            pageIndex++;
            srlMineGoodsRefreshlayout.finishLoadmore();
        }
        showSelected();
    }

    @Override
    public void upGoodsFinish() {
        // Event 8005 tells the room's other goods lists to reload; this list then reloads from
        // page one to match the server.
        EventBusUtil.sendEvent(new EventMessage<>(8005));
        onRefresh(srlMineGoodsRefreshlayout);
    }
}
