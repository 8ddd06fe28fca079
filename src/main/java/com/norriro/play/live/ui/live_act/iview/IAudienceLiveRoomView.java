package com.norriro.play.live.ui.live_act.iview;

import com.norriro.play.live.ui.live_act.model.AnchorLiveDataModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomCountDataModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomDataModel;

/**
 * View callbacks for an audience member's live room; anchor info arrives as the whole
 * AnchorLiveDataModel, not its DataBean.
 */
public interface IAudienceLiveRoomView {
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
    void liveCountData(LiveRoomCountDataModel.DataBean dataBean);

    /**
     * 主播信息
     *
     * @param dataBean
     */
    void liveAnchorData(AnchorLiveDataModel dataBean);

    /**
     * 设置关注状态
     * @param state
     */
    void liveFollowState(int state);

    /**
     * 关注主播
     */
    void liveFollowAnchor();

    /**
     * 取消关注
     */
    void liveFollowRemove();

    /**
     * 直播点赞数量
     *
     * @param countPraise
     */
    void livePraise(int countPraise,int likesAway);

    /**
     * 请求分享二维码
     *
     * @param msg
     */
    void liveShareQrCode(String msg);
}
