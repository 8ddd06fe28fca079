/*
 * Both methods show text on the app's context: the short one hands off to the ToastUtils library,
 * the long one posts a platform Toast itself.
 */
package com.norriro.play.utils.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.norriro.play.CsipApp;

/**
 * Toasts without a Context, from any thread; an empty or null text shows nothing.
 */
public class ToastHelper {

    public static void showToast(String text) {
        ToastUtils.show(text);
    }

    public static void showLongToast(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Posted to the main looper because a Toast needs a thread with a Looper, so callers on
        // worker threads can use it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(CsipApp.getInstance(), text, Toast.LENGTH_LONG).show();
            }
        });
    }
}
