package com.norriro.play.live.ui.uikit.base;

import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

/**
 * IM events that TUIKitImpl hands on to its listeners; each does nothing unless overridden.
 */
public abstract class IMEventListener {

    /**
     * New messages of the groups the user is in.
     */
    public void onNewMessages(List<TIMMessage> msgs) {
    }

    /**
     * A group event (a member joined …), one call per tips element of a new message.
     */
    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
    }
}
