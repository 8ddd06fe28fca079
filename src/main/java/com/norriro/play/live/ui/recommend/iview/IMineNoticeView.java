/*
 * Callbacks for the anchor's notice screen: room status and close result, the loaded list entries,
 * the data for starting a live from a notice, and sharing, which is reported as a QR code path or
 * as a chosen mode string.
 */
package com.norriro.play.live.ui.recommend.iview;

import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.live_act.model.NoticeStartLiveModel;
import com.norriro.play.live.ui.recommend.model.LiveListModel;

import java.util.List;

public interface IMineNoticeView {

    //主播查询直播房间状态
    void queryLiveRoomStatus(final BuildLiveRoomModel.DataBean dataBean);

    //主播关闭直播房
    void closeLiveResult(boolean isCloseSuc);

    /**
     * Receives the same LiveListModel entries as IMineLiveView.liveListData.
     */
    void liveListData(List<LiveListModel.DataBean> models);

    void startLiveFromNotice(NoticeStartLiveModel.DataBean dataBean);

    void noticeShareQrCode(String path);

    void noticeShareSelectMode(String mode);

}
