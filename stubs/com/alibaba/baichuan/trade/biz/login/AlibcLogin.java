// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), a vendor trade and sign-in SDK that opens
// Taobao pages in the Taobao app, which is not rebuilt: there is no Taobao app here, so
// signing in to Taobao answers onFailure on the main thread and no one is ever signed in.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    /** Failure code: the Taobao app is not installed. */
    public static final int NOT_INSTALLED = -1;

    private final Session session = new Session();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(NOT_INSTALLED, "Taobao app is not installed");
            }
        });
    }

    public boolean isLogin() {
        return false;
    }

    /** The signed-in user: always empty here. */
    public Session getSession() {
        return session;
    }
}
