/*
 * Callbacks AnchorShopPresenter uses to report the anchor's live room status, the result of
 * closing that room, anchor statistics and, for shop anchors, the staff data.
 */
package com.norriro.play.live.ui.recommend.iview;

import com.norriro.play.live.ui.live_act.model.AnchorLiveDataModel;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.recommend.model.AnchorSupplierModel;

public interface IAnchorShopView {

    //主播查询直播房间状态
    void queryLiveRoomStatus(final BuildLiveRoomModel.DataBean dataBean);

    //主播关闭直播房
    void closeLiveResult(boolean isCloseSuc);

    //主播数据
    void liveAnchorData(AnchorLiveDataModel anchorLiveDataModel);

    /**
     * Called only when the staff check returns state 1 and isShop 1.
     */
    void anchorStaff(AnchorSupplierModel.DataBean dataBean);

    //主播建造直播房间
    void buildLiveRoomResult(BuildLiveRoomModel.DataBean dataBean);


}
