/*
 * Static helpers that mostly forward to DimensionUtility and ToolUtils. It also colours the
 * navigation bar and launches WeChat by its package name.
 */
package com.norriro.play.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

import com.norriro.play.utils.helper.ToastHelper;

/**
 * Small screen helpers: sizes, navigation bar colour, clipboard, opening WeChat.
 */
public class Utils {

    public static int dip2px(Context context, int dp) {
        // The int widens to float, so the result follows DimensionUtility's rounding.
        return DimensionUtility.dip2px(context, dp);
    }

    /** Colours the navigation bar with a colour resource (API 21+). */
    public static void setnavigationcolor(Activity activity, @ColorRes int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The resource id is resolved to a colour value first, because setNavigationBarColor
            // takes the value, not the id.
            activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    public static void putTextIntoClip(Context context, String text) {
        ToolUtils.CopyToClipboard(context, text);
    }

    /** Opens WeChat; a toast tells when it isn't installed. */
    public static void JumpToWeixin(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        // getLaunchIntentForPackage gives null when the app is missing or has no launcher entry.
        if (intent == null) {
            ToastHelper.showToast("请先安装微信");
            return;
        }
        activity.startActivity(intent);
    }
}
