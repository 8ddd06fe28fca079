/*
 * Callback for incoming IM messages, with plain chat entities and custom message models delivered
 * through separate methods.
 */
package com.norriro.play.live.ui.live_act.callback;

import com.norriro.play.live.ui.live_act.im.CustomMsgModel;
import com.norriro.play.live.ui.live_act.im.TCChatEntity;

public interface IMMessageArriveCallBack {
    void arriveMessage(TCChatEntity entity);

    void arriveCustomMessage(CustomMsgModel entity);
}
