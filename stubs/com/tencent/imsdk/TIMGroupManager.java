/*
 * Stand-in for the Tencent IM SDK: its core is an Android-only native library and its service
 * can't be reached, so it is replaced in process (see TIMManager).
 */
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /**
     * Joins at once (reason unused). The first join makes the group. A new member's join is told
     * to all members; joining again answers success and tells nothing.
     */
    public void applyJoinGroup(final String groupId, String reason, final TIMCallBack callback) {
        TIMManager.post(() -> {
            TIMManager im = TIMManager.getInstance();
            if (im.loginUser == null) {
                TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            } else if (groupId == null || groupId.isEmpty()) {
                TIMManager.fail(callback, TIMManager.ERR_INVALID_PARAMETERS, "no group ID");
            } else {
                if (!im.groups.containsKey(groupId)) {
                    im.groups.put(groupId, new TIMManager.Group());
                }
                boolean joined = im.groups.get(groupId).members.add(im.loginUser);
                TIMManager.ok(callback);
                if (joined) {
                    TIMMessage tip = new TIMMessage();
                    tip.addElement(new TIMGroupTipsElem(TIMGroupTipsType.Join, im.loginUser));
                    tip.sent(im.loginUser, new TIMConversation(groupId));
                    im.deliver(groupId, tip, null);
                }
            }
        });
    }

    public void quitGroup(final String groupId, final TIMCallBack callback) {
        TIMManager.post(() -> {
            TIMManager im = TIMManager.getInstance();
            TIMManager.Group group = im.memberGroup(groupId, callback);
            if (group != null) {
                // No one is told of the quit in this stub, whereas the SDK tells the group's
                // members with a group tip.
                group.members.remove(im.loginUser);
                TIMManager.ok(callback);
            }
        });
    }

    /**
     * Not SDK API: the work of ext.group.TIMGroupManagerExt.modifyGroupInfo, which is in another
     * package. Silencing all leaves only the member who did it able to send.
     */
    public void setSilenceAll(final String groupId, final boolean silenceAll, final TIMCallBack callback) {
        TIMManager.post(() -> {
            TIMManager im = TIMManager.getInstance();
            TIMManager.Group group = im.memberGroup(groupId, callback);
            if (group != null) {
                group.silencedBy = silenceAll ? im.loginUser : null;
                TIMManager.ok(callback);
            }
        });
    }
}
