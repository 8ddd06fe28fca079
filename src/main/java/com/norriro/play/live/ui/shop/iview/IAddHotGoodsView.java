/*
 * Callbacks through which the view receives a list of recommended items and is told that an add
 * succeeded.
 */
package com.norriro.play.live.ui.shop.iview;

import com.norriro.play.live.ui.main.model.MainRecomendListModel;

import java.util.List;

public interface IAddHotGoodsView {
    void hotRecommendListData(List<MainRecomendListModel.DataBean> list);
    void addGoodsOK();
}
