/*
 * Reports whether the system config asks for an on-screen navigation bar. It also keeps a content
 * view's height equal to the bottom of the window's visible frame, checked again on every layout
 * pass.
 */
package com.norriro.play.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a full-screen layout above a soft navigation bar.
 */
public class AndroidWorkaround {

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // A resource id of 0 means the framework lacks the resource, so the result is false.
        return id > 0 && res.getBoolean(id);
    }

    /** Sizes content to the window's visible frame each time the layout changes. */
    public static void assistActivity(final View content) {
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                content.getWindowVisibleDisplayFrame(frame);
                ViewGroup.LayoutParams params = content.getLayoutParams();
                // Only a changed height requests layout. That layout fires this listener again,
                // and the equality test stops the loop. E.g. a frame bottom of 1920 that becomes
                // 1794 sets the height to 1794 once.
                if (params.height != frame.bottom) {
                    params.height = frame.bottom;
                    content.requestLayout();
                }
            }
        });
    }
}
