/*
 * Stand-in for the Tencent IM SDK: its core is an Android-only native library and its service
 * can't be reached, so it is replaced in process (see TIMManager).
 */
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    /** Nothing in this process sets a nickname (the app's server does at the real service): unset, empty. */
    public String getNickName() {
        return "";
    }

    /** Unset as the nickname, empty. */
    public String getFaceUrl() {
        return "";
    }
}
