// Stand-in for Getui push (com.igexin.sdk), a vendor push service that is not rebuilt: the calls
// are accepted, no push server is reached and no client id is ever given.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public void turnOffPush(Context context) {
    }
}
