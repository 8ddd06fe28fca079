/*
 * Opens the dialer through ACTION_DIAL, which needs no call permission. The number is appended to
 * "tel:" as given.
 */
package com.norriro.play.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Calls through the phone's dialer.
 */
public class PhoneUtile {

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void callPhone(Activity activity, String number) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
