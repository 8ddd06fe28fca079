/*
 * Single callback through which the view receives the list of platform categories.
 */
package com.norriro.play.live.ui.shop.iview;

import com.norriro.play.live.ui.recommend.model.PlatformClassifyModel;

import java.util.List;

public interface IAddPlatformGoodsView {
    void classifyListData(List<PlatformClassifyModel.DataBean> list);
}
