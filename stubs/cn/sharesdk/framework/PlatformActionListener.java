// Stand-in for ShareSDK (cn.sharesdk), a vendor sign-in and share service that is not rebuilt:
// the answer to a sign-in or share, given on the main thread (see Platform).
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
