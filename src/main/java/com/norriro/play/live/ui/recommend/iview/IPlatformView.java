/*
 * Callbacks reporting a loaded page of platform goods and whether removing one succeeded.
 */
package com.norriro.play.live.ui.recommend.iview;

import com.norriro.play.live.ui.recommend.model.PlatformGoodsModel;

import java.util.List;

public interface IPlatformView {
    void platformDataList(List<PlatformGoodsModel.DataBean> models);
    void removePlatformGood(boolean isSuccess);
}
