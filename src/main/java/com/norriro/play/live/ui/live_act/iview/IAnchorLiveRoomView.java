/*
 * Declares the callbacks an anchor's live-room view implements to receive results: basic room
 * data, room head-count statistics, a goods item set on sale, the close-live result, a cancel
 * notice, the start-live notice and a share QR-code message.
 */
package com.norriro.play.live.ui.live_act.iview;

import com.norriro.play.live.ui.live_act.model.LiveRoomCloseModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomCountDataModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomDataModel;
import com.norriro.play.live.ui.live_act.model.NoticeStartLiveModel;
import com.norriro.play.live.ui.live_act.model.ZbRoomplaygoodsVOsBean;

/**
 * Every method returns nothing and takes one ready result. liveAnchorData receives the head-count
 * model, not anchor details, and destroyLiveResult carries no data.
 */
public interface IAnchorLiveRoomView {
    /**
     * 直播基本数据
     *
     * @param dataBean
     */
    void liveRoomData(LiveRoomDataModel.DataBean dataBean);

    /**
     * 直播间人员统计
     *
     * @param dataBean
     */
    void liveAnchorData(LiveRoomCountDataModel.DataBean dataBean);

    /**
     * 设置商品在售
     *
     * @param dataBean
     */
    void liveSetSelling(ZbRoomplaygoodsVOsBean dataBean);

    /**
     * 关闭直播
     *
     * @param data
     */
    void closeLiveResult(LiveRoomCloseModel.DataBean data);

    /**
     * 取消
     */
    void destroyLiveResult();


    /**
     * 开播指令，开播通知
     *
     * @param noticeStartLiveModel
     */
    void noticeStart(NoticeStartLiveModel.DataBean noticeStartLiveModel);


    /**
     * 请求分享二维码
     *
     * @param msg
     */
    void requestQrCode(String msg);
}
