/*
 * Reads the pick type and the already-added ids from the launching intent, hosts
 * AnchorSelfGoodsFragment, and exposes its two pick lists and the added ids through public getters
 * for hosted code to fill. The title's confirm button shows the running count through
 * setSelecteData. When tapped, it turns both lists into AnchorAddLiveGoodsModel entries and sends
 * them back with the result.
 */
package com.norriro.play.live.ui.live_act.activity;

import android.content.Intent;
import android.os.Bundle;

import com.norriro.play.R;
import com.norriro.play.base.activity.BaseCommonActivity;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.ui.live_act.fragment.AnchorSelfGoodsFragment;
import com.norriro.play.live.ui.live_act.model.AnchorAddLiveGoodsModel;
import com.norriro.play.live.ui.recommend.model.AnchorSelfGoodsModel;
import com.norriro.play.live.ui.recommend.model.PlatformGoodsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the goods of a new room (add_goods_type 0) or its one hot goods (1) from the anchor's own
 * shop; fire_goods_list holds the ids of the goods added so far. The pick goes back with result
 * code 101 as live_goods.
 */
public class AddLiveGoodsActivity extends BaseCommonActivity {
    public static final int RESULT_CODE_GOODS = 101;

    private CommonTitleBar titleBar;
    private int selecteType;
    private ArrayList<String> addedGoods;
    private final List<PlatformGoodsModel.DataBean> addPlatformGoodsList = new ArrayList<>();
    private final List<AnchorSelfGoodsModel.DataBean> addAnchorGoodsList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_live_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra means 0, the plain goods pick; only 1 changes the title and the isFire
        // flag.
        selecteType = getIntent().getIntExtra("add_goods_type", 0);
        addedGoods = getIntent().getStringArrayListExtra("fire_goods_list");
        // An empty list replaces a missing extra, so getAddedGoods never returns null.
        if (addedGoods == null) {
            addedGoods = new ArrayList<>();
        }
        titleBar = findViewById(R.id.tz_title);
        titleBar.setTitleText(selecteType == 1 ? "选择爆款" : "添加商品");
        titleBar.setRightClickListener(v -> finishWithGoods());
        // Must run after titleBar is found, since it writes into it; at the start it shows
        // "确定(0)".
        setSelecteData();
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_add_live_goods, new AnchorSelfGoodsFragment()).commit();
        }
    }

    /**
     * The live list is returned, not a copy; code that changes it must call setSelecteData for the
     * count to follow.
     */
    public List<PlatformGoodsModel.DataBean> getAddPlatformGoodsList() {
        return addPlatformGoodsList;
    }

    public List<AnchorSelfGoodsModel.DataBean> getAddAnchorGoodsList() {
        return addAnchorGoodsList;
    }

    public ArrayList<String> getAddedGoods() {
        return addedGoods;
    }

    public int getSelecteType() {
        return selecteType;
    }

    /**
     * Shows how many goods are picked on the confirm button.
     */
    public void setSelecteData() {
        titleBar.setTitleRightText("确定(" + (addPlatformGoodsList.size() + addAnchorGoodsList.size()) + ")");
    }

    private void finishWithGoods() {
        String isFire = selecteType == 1 ? "1" : "0";
        ArrayList<AnchorAddLiveGoodsModel> goods = new ArrayList<>();
        for (PlatformGoodsModel.DataBean item : addPlatformGoodsList) {
            // Platform goods carry a null goods type, while own-shop goods carry theirs; ids
            // become strings by concatenation.
            goods.add(goods(item.getCover(), item.getGoodsId() + "", null, isFire));
        }
        for (AnchorSelfGoodsModel.DataBean item : addAnchorGoodsList) {
            goods.add(goods(item.getCover(), item.getId() + "", item.getGoodsType() + "", isFire));
        }
        Intent data = new Intent();
        data.putExtra("add_goods_type", selecteType);
        // The ArrayList goes as a Serializable extra, so its elements travel by serialization too.
        data.putExtra("live_goods", goods);
        // The receiver must check for code 101, not RESULT_OK.
        setResult(RESULT_CODE_GOODS, data);
        finish();
    }

    private static AnchorAddLiveGoodsModel goods(String cover, String goodsId, String goodsType, String isFire) {
        AnchorAddLiveGoodsModel model = new AnchorAddLiveGoodsModel();
        model.setCover(cover);
        model.setGoodsId(goodsId);
        model.setGoodsType(goodsType);
        model.setIsFire(isFire);
        return model;
    }
}
