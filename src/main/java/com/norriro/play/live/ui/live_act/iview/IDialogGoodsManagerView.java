/*
 * Callbacks for a goods manager: one data-less completion signal, and one that delivers the
 * platform goods list.
 */
package com.norriro.play.live.ui.live_act.iview;

import com.norriro.play.live.ui.live_act.model.LiveSellingGoodsModel;

import java.util.List;

public interface IDialogGoodsManagerView {
    void upGoodsFinish();

    void platformGoodsList(List<LiveSellingGoodsModel.DataBean> goodsList);
}
