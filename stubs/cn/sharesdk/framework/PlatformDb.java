// Stand-in for ShareSDK (cn.sharesdk), a vendor sign-in and share service that is not rebuilt:
// the signed-in account of a platform, filled from the JVM system property sharesdk.account
// (see Platform). Keys that the account does not give (e.g. "country") answer null.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private static final String[] KEYS = {"platform", "userID", "unionid", "nickname", "gender", "icon"};
    private final HashMap<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserGender() {
        return values.get("gender");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    void fill(String[] fields) {
        values.clear();
        for (int i = 1; i < fields.length; i++) {
            values.put(KEYS[i], fields[i]);
        }
    }

    void clear() {
        values.clear();
    }

    HashMap<String, Object> values() {
        return new HashMap<String, Object>(values);
    }
}
