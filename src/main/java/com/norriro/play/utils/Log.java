/*
 * Static debug and error wrappers over android.util.Log that pass the caller's tag through
 * unchanged.
 */
package com.norriro.play.utils;

/**
 * The app's log with a caller's tag; null messages are written as "null".
 */
public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
