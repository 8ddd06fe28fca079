/*
 * Forwards each message unchanged to LogUtils.d, adding no tag or filtering of its own.
 */
package com.norriro.play.utils.downLoad.utils;

import com.norriro.play.utils.LogUtils;

/**
 * Debug log of the download and web-view helpers; the same log as LogUtils.
 */
public class LogUtil {

    public static void d(String msg) {
        LogUtils.d(msg);
    }
}
