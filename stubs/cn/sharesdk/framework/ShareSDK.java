// Stand-in for ShareSDK (cn.sharesdk), a vendor sign-in and share service that is not rebuilt:
// hands out one Platform per name. Which sign-ins and shares succeed is set by the JVM system
// property sharesdk.account (see Platform).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            // An unknown name still gets a platform here; ShareSDK gives null.
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
