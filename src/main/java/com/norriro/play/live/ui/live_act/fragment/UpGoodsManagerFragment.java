/*
 * Lists the goods of one live room that the server does not flag with nowGoods 1, lets the user
 * tick items one by one or all at once, and takes the ticked goods down with one POST. The ticked
 * goods ids are kept in the shared ids list. The adapter's check listener and setData rebuild that
 * list, and the down-shelf click joins it with commas. A successful take-down, or event 8005,
 * reloads the list in mode 1, which also broadcasts the unfiltered server count as event 8007. The
 * first load in initViews uses mode 0 and sends nothing.
 */
package com.norriro.play.live.ui.live_act.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.norriro.play.Event.EventBusUtil;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.base.fragment.BaseFragment;
import com.norriro.play.live.ui.live_act.adapter.LiveSellingGoodsListAdapter;
import com.norriro.play.live.ui.live_act.model.LiveSellingGoodsModel;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 用户直播上架中的商品
 */
public class UpGoodsManagerFragment extends BaseFragment {

    @BindView(R.id.rv_mine_goods)
    RecyclerView rvMineGoods;
    @BindView(R.id.srl_mine_goods_refreshlayout)
    SmartRefreshLayout srlMineGoodsRefreshlayout;

    public static final String LIVE_ROOM_ID = "live_room_id";

    private LiveSellingGoodsListAdapter platformGoodsListAdapter;
    /**
     * Initial backing list handed to the adapter; each successful load gives the adapter a new
     * list through setNewData, so current items are read through getData.
     */
    private List<LiveSellingGoodsModel.DataBean> liveGoodsList = new ArrayList<>();

    //正常商品
    public static final int GOODS_TYPE_NORMAL = 1;
    //可选的商品
    public static final int GOODS_TYPE_SELECTE = 0;
    /**
     * Room id read from the arguments, empty if none was stored; sent with every list and
     * take-down request.
     */
    private String roomId;
    @BindView(R.id.tv_live_goods_selecte_all)
    CheckBox tvLiveGoodsSelecteAll;
    @BindView(R.id.tv_live_goods_count)
    TextView tvLiveGoodsCount;
    @BindView(R.id.tv_live_goods_up_down)
    ImageView tvLiveGoodsUpDown;

    /**
     * Goods ids currently ticked, in list order; read by the down-shelf click.
     */
    private List<Integer> ids = new ArrayList<>();

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_manager;
    }

    /**
     * Stores the room id in the arguments so onCreate can read it back into roomId.
     */
    public static UpGoodsManagerFragment newInstance(String liveId) {
        Bundle args = new Bundle();
        args.putString(LIVE_ROOM_ID, liveId);
        UpGoodsManagerFragment fragment = new UpGoodsManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomId = getArguments().getString(LIVE_ROOM_ID, "");
    }

    @Override
    public void receiveEvent(EventMessage message) {
        // Only code 8005 is handled; it reloads in mode 1, so the count event 8007 follows a
        // successful load.
        switch (message.getCode()) {
            case 8005:
                //下架完成更新数据
                requestSellingGoodsList(roomId, GOODS_TYPE_NORMAL);
                break;
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        rvMineGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        platformGoodsListAdapter = new LiveSellingGoodsListAdapter(R.layout.adapter_live_goods, liveGoodsList);
        platformGoodsListAdapter.setCheckClickListener(new LiveSellingGoodsListAdapter.OnViewClickListener() {
            @Override
            public void onViewClick(View view, LiveSellingGoodsModel.DataBean dataBean) {
                // The selection is rebuilt from every ticked item of the list.
                ids.clear();
                for (LiveSellingGoodsModel.DataBean data : platformGoodsListAdapter.getData()) {
                    if (data.isSelecte()) {
                        ids.add(data.getGoodsId());
                    }
                }
                // Shows how many goods are ticked, not the list size; e.g. 2 ticked of 3 gives
                // 共2件商品.
                tvLiveGoodsCount.setText("共" + ids.size() + "件商品");
                // Select-all ends checked only if every item is ticked: the first unticked item
                // clears it and stops the loop, so 2 of 3 ticked leaves it unchecked. On an empty
                // list the loop never runs and the box keeps its state.
                for (LiveSellingGoodsModel.DataBean data : platformGoodsListAdapter.getData()) {
                    if (data.isSelecte()) {
                        tvLiveGoodsSelecteAll.setChecked(true);
                    } else {
                        tvLiveGoodsSelecteAll.setChecked(false);
                        break;
                    }
                }
            }
        });
        platformGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the filtered list.
                LiveSellingGoodsModel.DataBean liveSellingGoodsBean = (LiveSellingGoodsModel.DataBean) adapter.getData().get(position);
                //进入直播间商品详情
                jumpToRedPackageGoodsDetail(liveSellingGoodsBean.getGoodsId(), roomId);
            }
        });
        platformGoodsListAdapter.setEmptyView(getEmptyView(R.layout.layout_goods_list_empty));
        rvMineGoods.setAdapter(platformGoodsListAdapter);

        tvLiveGoodsUpDown.setImageResource(R.mipmap.icon_goods_down_shelves);
        // The take-down request is sent from this listener; the tv_live_goods_up_down case in
        // onViewClicked does nothing. The selection goes out as one comma-separated string, e.g.
        // ids 4 and 9 become "4,9", and an empty selection sends an empty string.
        tvLiveGoodsUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String idss = TextUtils.join(",", ids);
                requestDownShelf(roomId, idss);
            }
        });
        // The first load uses mode 0, so no count event is sent.
        requestSellingGoodsList(roomId, GOODS_TYPE_SELECTE);
    }
    @OnClick({R.id.tv_live_goods_selecte_all, R.id.tv_live_goods_up_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_live_goods_selecte_all:
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // holds the new state.
                boolean checked = tvLiveGoodsSelecteAll.isChecked();
                setData(checked);
                break;
            case R.id.tv_live_goods_up_down:
                break;
        }
    }

    /**
     * Ticks or unticks every item, rebuilding ids to either all goods ids or none, then redraws
     * the whole list so the item checkboxes follow the select-all box.
     */
    private void setData(boolean checked) {
        ids.clear();
        for (LiveSellingGoodsModel.DataBean data : platformGoodsListAdapter.getData()) {
            if (checked) {
                data.setSelecte(true);
                ids.add(data.getGoodsId());
            } else {
                data.setSelecte(false);
            }
        }
        if (checked) {
            tvLiveGoodsCount.setText("共" + platformGoodsListAdapter.getData().size() + "件商品");
        } else {
            tvLiveGoodsCount.setText("共0件商品");
        }
        platformGoodsListAdapter.notifyDataSetChanged();
    }

    /**
     * typeMsg is compared only with GOODS_TYPE_NORMAL; any other value just refreshes the list.
     */
    private void requestSellingGoodsList(String roomId, int typeMsg) {

        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("roomId", roomId);
        NavoteRequestUtil.RequestGET("huibo/zb/room/get/goods", params, new NavoteCallBack() {
            @Override
            public void onSucess(int what, String message, String json) throws JSONException {
                LiveSellingGoodsModel liveSellingGoodsModel = DataFactory.getInstanceByJson(LiveSellingGoodsModel.class, json);
                // A state other than 1, or a missing data list, shows the server message instead
                // and keeps the current items.
                if (liveSellingGoodsModel.getState() == 1&&liveSellingGoodsModel.getData()!=null) {
                    List<LiveSellingGoodsModel.DataBean> list=new ArrayList<>();
                    for (int i = 0; i <liveSellingGoodsModel.getData().size() ; i++) {
                        // Items whose nowGoods equals 1 are hidden; e.g. 5 returned with 2 flagged
                        // leaves 3 in the list.
                        if (liveSellingGoodsModel.getData().get(i).getNowGoods()!= GOODS_TYPE_NORMAL) {
                            list.add(liveSellingGoodsModel.getData().get(i));
                        }
                    }
                    platformGoodsListAdapter.setNewData(list);
                    // type 1 also reports the total goods count
                    if (typeMsg == GOODS_TYPE_NORMAL) {
                        EventMessage message1 = new EventMessage(8007);
                        // Sends the unfiltered server count, 5 in the example above, not the 3
                        // shown.
                        message1.setData(liveSellingGoodsModel.getData().size());
                        EventBusUtil.sendEvent(message1);
                    }
                } else {
                    ToastUtils.show(liveSellingGoodsModel.getMsg());
                }

            }

            // Only the String overload handles responses; this one does nothing.
            @Override
            public void onSucess(int what, String message, JSONObject jsonObject) throws JSONException {

            }

            // Request failures are ignored, and the list stays as it was.
            @Override
            public void onFailed(int what, String message, String json) {

            }
        });
    }

    private void requestDownShelf(String roomId, String ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        // The joined selection string from the click, which may be empty.
        params.put("ids", ids);
        params.put("roomId", roomId);
        NavoteRequestUtil.RequestPost("huibo/zb/room/goods/down", params, new NavoteCallBack() {
            @Override
            public void onSucess(int what, String message, String json) throws JSONException {
                SimpleModel simpleModel = DataFactory.getInstanceByJson(SimpleModel.class, json);
                if (simpleModel.getState() == 1) {
                    // After a successful take-down select-all is cleared and the list reloads in
                    // mode 1 (GOODS_TYPE_NORMAL), which also sends event 8007.
                    tvLiveGoodsSelecteAll.setChecked(false);
                    requestSellingGoodsList(roomId, 1);
                } else {
                    ToastUtils.show(simpleModel.getMsg());
                }
            }

            @Override
            public void onSucess(int what, String message, JSONObject jsonObject) throws JSONException {

            }

            @Override
            public void onFailed(int what, String message, String json) {

            }
        });
    }
}
