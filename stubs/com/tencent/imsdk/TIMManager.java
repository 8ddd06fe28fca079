/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk). The real SDK's core is an Android-only
 * native library and its service can't be reached from here, so this package is a small
 * in-process replacement of that service, written from the app's calls.
 *
 * - Every call answers through its callback on the main thread.
 * - login remembers the user, so a later autoLogin of that user works; autoLogin of a user with
 *   no remembered login fails with 6026, as the app expects. logout forgets it. Any non-empty
 *   userSig is accepted (the key that signs it belongs to the app's server).
 * - A message listener belongs to the user logged in when it was added, or to the next user who
 *   logs in, until that user logs out. A user logged in over another without logout stands for a
 *   second device in this process; the first keeps its listeners.
 * - A group is made by its first join (the app's server makes the real one). A message sent to a
 *   group goes, unchanged, to the listeners of the group's other members: not to the sender's
 *   own, as with the real SDK; LiveIMManager's callers add their own messages to their lists on
 *   send success. A join is told to the listeners of all members, the joiner too, as a message
 *   holding a TIMGroupTipsElem (type GroupTips): LiveUtils drops the tip whose user is itself.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NO_SAVED_LOGIN = 6026;
    static final int ERR_NOT_MEMBER = 10007;
    static final int ERR_NO_GROUP = 10010;
    static final int ERR_SILENCED = 10017;
    /** This stand-in's code for a profile asked of a user who never logged in here. */
    static final int ERR_UNKNOWN_USER = 70107;

    private static final TIMManager INSTANCE = new TIMManager();

    /** The user logged in now; null when logged out. */
    String loginUser;
    /**
     * Kept in memory only, so remembered logins end with the process, whereas the SDK stores the
     * login on the device for a later autoLogin.
     */
    private final Set<String> savedLogins = new HashSet<>();
    final Map<String, TIMUserProfile> profiles = new HashMap<>();
    /** Listener to its owner (null until a user logs in). */
    private final Map<TIMMessageListener, String> listeners = new LinkedHashMap<>();
    final Map<String, Group> groups = new HashMap<>();

    static final class Group {
        final Set<String> members = new LinkedHashSet<>();
        /** Who silenced all others; null when all may speak. */
        String silencedBy;
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** 1 logged in, 3 logged out. */
    public int getLoginStatus() {
        return loginUser != null ? 1 : 3;
    }

    public void login(final String identifier, final String userSig, final TIMCallBack callback) {
        post(() -> {
            if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
                fail(callback, ERR_INVALID_PARAMETERS, "identifier and userSig are required");
            } else {
                savedLogins.add(identifier);
                loggedIn(identifier, callback);
            }
        });
    }

    public void autoLogin(final String identifier, final TIMCallBack callback) {
        post(() -> {
            if (!savedLogins.contains(identifier)) {
                fail(callback, ERR_NO_SAVED_LOGIN, "no saved login for " + identifier);
            } else {
                loggedIn(identifier, callback);
            }
        });
    }

    private void loggedIn(String identifier, TIMCallBack callback) {
        loginUser = identifier;
        if (!profiles.containsKey(identifier)) {
            profiles.put(identifier, new TIMUserProfile(identifier));
        }
        for (Map.Entry<TIMMessageListener, String> e : listeners.entrySet()) {
            if (e.getValue() == null) {
                e.setValue(identifier);
            }
        }
        ok(callback);
    }

    public void logout(final TIMCallBack callback) {
        post(() -> {
            if (loginUser != null) {
                savedLogins.remove(loginUser);
                for (Map.Entry<TIMMessageListener, String> e : listeners.entrySet()) {
                    if (loginUser.equals(e.getValue())) {
                        e.setValue(null);
                    }
                }
                loginUser = null;
            }
            ok(callback);
        });
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(peer);
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.put(listener, loginUser);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The group if the logged-in user is in it; else tells the callback why not and gives null. */
    Group memberGroup(String groupId, Object callback) {
        Group group = groups.get(groupId);
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
        } else if (group == null) {
            fail(callback, ERR_NO_GROUP, "no group " + groupId);
        } else if (!group.members.contains(loginUser)) {
            fail(callback, ERR_NOT_MEMBER, loginUser + " is not in group " + groupId);
        } else {
            return group;
        }
        return null;
    }

    /**
     * Gives msg to the listeners of the group's members other than skipUser. A listener that
     * answers true keeps it from that owner's later listeners, as in the SDK.
     */
    void deliver(String groupId, TIMMessage msg, String skipUser) {
        Set<String> members = groups.get(groupId).members;
        Set<String> handled = new HashSet<>();
        for (Map.Entry<TIMMessageListener, String> e : new ArrayList<>(listeners.entrySet())) {
            String owner = e.getValue();
            if (owner != null && !owner.equals(skipUser) && members.contains(owner) && !handled.contains(owner)) {
                List<TIMMessage> msgs = new ArrayList<>(Collections.singletonList(msg));
                if (e.getKey().onNewMessages(msgs)) {
                    handled.add(owner);
                }
            }
        }
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static void ok(TIMCallBack callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    static void fail(Object callback, int code, String desc) {
        if (callback instanceof TIMCallBack) {
            ((TIMCallBack) callback).onError(code, desc);
        } else if (callback instanceof TIMValueCallBack) {
            ((TIMValueCallBack<?>) callback).onError(code, desc);
        }
    }
}
