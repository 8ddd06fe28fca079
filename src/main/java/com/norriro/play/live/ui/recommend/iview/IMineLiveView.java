/*
 * Callbacks for the anchor's own live list screen: the loaded entries, a live room status, and
 * sharing, where a QR code path arrives together with the entry it belongs to.
 */
package com.norriro.play.live.ui.recommend.iview;

import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.recommend.model.LiveListModel;

import java.util.List;

public interface IMineLiveView {
    void mineLiveShareQrCode(String path,LiveListModel.DataBean dataBean);

    void liveListData(List<LiveListModel.DataBean> models);

    void queryLiveRoomStatus(BuildLiveRoomModel.DataBean dataBean);

    void liveShareSelectMode(LiveListModel.DataBean dataBean);
}
