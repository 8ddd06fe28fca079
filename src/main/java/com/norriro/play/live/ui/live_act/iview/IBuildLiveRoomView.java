/*
 * Callbacks a room-creation view implements to receive the uploaded live image URL, the newly
 * built room's data and the room's notice data, each delivered separately.
 */
package com.norriro.play.live.ui.live_act.iview;

import com.norriro.play.live.ui.live_act.model.BuildLiveNoticeModel;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;

public interface IBuildLiveRoomView {
    /**
     * 上传直播图片
     * @param img_url
     */
    void uploadLiveImg(String img_url);

    /**
     * 请求新建直播间信息
     * @param dataBean
     */
    void buildLiveRoomResult(BuildLiveRoomModel.DataBean dataBean);

    /**
     * 直播间公告
     * @param dataBean
     */
    void buildLiveRoomNotice(BuildLiveNoticeModel.DataBean dataBean);
}
