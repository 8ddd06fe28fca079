/*
 * Stand-in for the Tencent IM SDK: its core is an Android-only native library and its service
 * can't be reached, so it is replaced in process (see TIMManager).
 */
package com.tencent.imsdk;

public class TIMConversation {
    private final String peer;

    /** Group is the only type. */
    TIMConversation(String peer) {
        this.peer = peer;
    }

    /** The group ID. */
    public String getPeer() {
        return peer;
    }

    /**
     * Sends to the group: the logged-in user must be in it, and not silenced by another member.
     * The group's other members get the message; the sender gets it back through the callback.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        TIMManager.post(() -> {
            TIMManager im = TIMManager.getInstance();
            TIMManager.Group group = im.memberGroup(peer, callback);
            if (group == null) {
                return;
            }
            if (group.silencedBy != null && !group.silencedBy.equals(im.loginUser)) {
                TIMManager.fail(callback, TIMManager.ERR_SILENCED, "group " + peer + " is silenced");
                return;
            }
            msg.sent(im.loginUser, this);
            if (callback != null) {
                callback.onSuccess(msg);
            }
            im.deliver(peer, msg, im.loginUser);
        });
    }
}
