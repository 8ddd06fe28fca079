/*
 * Callback through which ClassifyGoodsListFragment receives each requested page of category goods.
 */
package com.norriro.play.live.ui.shop.iview;

import com.norriro.play.live.ui.shop.model.ClassifyGoodsListModel;

import java.util.List;

public interface IClassifyGoodsView {
    void classifyGoodsList(List<ClassifyGoodsListModel.DataBean> list);
}
