/*
 * Callbacks a view implements to receive anchor data, the follow state, follow and unfollow
 * results, a praise count, a share-mode prompt and a share QR-code message.
 */
package com.norriro.play.live.ui.live_act.iview;

import com.norriro.play.live.ui.live_act.model.AnchorLiveDataModel;

public interface IRecordBrocastView {
    void liveAnchorData(AnchorLiveDataModel anchorLiveDataModel);

    void liveFollowState(int state);

    void liveFollowAnchor();

    void liveFollowRemove();

    void livePraise(int countPraise);

    void liveShareSelectMode();

    void LiveRecShareQrCode(String msg);
}
