/*
 * Treats a non-empty token in the ProfileDo singleton as signed in; null or empty means signed
 * out.
 */
package com.norriro.play.utils;

import android.text.TextUtils;

import com.norriro.play.ProfileDo;

/**
 * The signed-in state, as the stored token tells it.
 */
public class UserInfoCache {

    public static boolean hasLogin() {
        return !TextUtils.isEmpty(ProfileDo.getInstance().getToken());
    }
}
