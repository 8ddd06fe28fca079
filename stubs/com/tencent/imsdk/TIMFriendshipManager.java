/*
 * Stand-in for the Tencent IM SDK: its core is an Android-only native library and its service
 * can't be reached, so it is replaced in process (see TIMManager).
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** Profiles of the users who logged in in this process. */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void getSelfProfile(final TIMValueCallBack<TIMUserProfile> callback) {
        TIMManager.post(() -> {
            TIMManager im = TIMManager.getInstance();
            if (im.loginUser == null) {
                callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            } else {
                callback.onSuccess(im.profiles.get(im.loginUser));
            }
        });
    }

    /** All are local, so forceUpdate changes nothing. Fails if any identifier is unknown. */
    public void getUsersProfile(final List<String> identifiers, boolean forceUpdate,
                                final TIMValueCallBack<List<TIMUserProfile>> callback) {
        TIMManager.post(() -> {
            TIMManager im = TIMManager.getInstance();
            if (im.loginUser == null) {
                callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<TIMUserProfile> found = new ArrayList<>();
            for (String id : identifiers) {
                TIMUserProfile profile = im.profiles.get(id);
                if (profile == null) {
                    callback.onError(TIMManager.ERR_UNKNOWN_USER, "no user " + id);
                    return;
                }
                found.add(profile);
            }
            callback.onSuccess(found);
        });
    }
}
