/*
 * Only forwards to TUIKitImpl, whose login is package-private, so callers outside the package log
 * in through this class.
 */
package com.norriro.play.live.ui.uikit;

import com.norriro.play.live.ui.uikit.base.IUIKitCallBack;

/**
 * Entry of the IM kit that the live rooms use.
 */
public class TUIKit {

    /**
     * Logs the user into the IM service with the signature that the app's server made.
     */
    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        TUIKitImpl.login(userid, usersig, callback);
    }
}
