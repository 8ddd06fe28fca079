/*
 * Callbacks that deliver a list of searched platform goods and report that an add succeeded.
 */
package com.norriro.play.live.ui.shop.iview;

import com.norriro.play.live.ui.shop.model.SearchPlatFormGoodsListModel;

import java.util.List;

public interface IPlatformGoodsView {
    void platformGoodsList(List<SearchPlatFormGoodsListModel.DataBean> list);
    void addGoodsOk();
}
