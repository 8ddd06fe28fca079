/*
 * Keeps the unread push counts in the shared preferences, one key per shop; the single instance
 * only reads and resets them.
 */
package com.norriro.play.huaweipush;

import com.norriro.play.CsipSharedPreferences;

/**
 * The unread counts of pushed messages, kept in the preferences per shop ("push_unread_<shopId>");
 * the system's own messages count under no shop. A push receiver adds to them; the message screens
 * read and clear them.
 */
public class PushDataAndCmdUtils {

    private static final String UNREAD = "push_unread_";
    private static PushDataAndCmdUtils instance;

    /** Posted when the count of unread system messages changed. */
    public static class systemPushEvent {
    }

    /**
     * Lazily creates the one instance; synchronized so two threads cannot each create one.
     */
    public static synchronized PushDataAndCmdUtils getInstance() {
        if (instance == null) {
            instance = new PushDataAndCmdUtils();
        }
        return instance;
    }

    public int getSystemUnreaderCount() {
        // A null shop id selects the bare prefix key, which holds the system messages' count.
        return getBuinessUnreadCount(null);
    }

    public int getBuinessUnreadCount(String shopId) {
        // A key never written reads as 0.
        return CsipSharedPreferences.getInt(UNREAD + (shopId == null ? "" : shopId), 0);
    }

    public void clearPushUnreadCount(String shopId) {
        // Writes 0 instead of removing the key, so the next read still returns 0.
        CsipSharedPreferences.putInt(UNREAD + (shopId == null ? "" : shopId), 0);
    }
}
