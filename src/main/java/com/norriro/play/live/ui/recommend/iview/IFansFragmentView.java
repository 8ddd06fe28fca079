/*
 * Single callback that hands a fans list, with its fan counters, to the fans screen.
 */
package com.norriro.play.live.ui.recommend.iview;

import com.norriro.play.live.ui.recommend.model.AnchorFansListModel;

public interface IFansFragmentView {
    /**
     * 主播粉丝列表
     *
     * @param anchorFansListModel
     */
    void anchorFansListData(AnchorFansListModel anchorFansListModel);
}
