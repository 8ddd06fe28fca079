/*
 * Schedules and cancels a repeating alarm that starts a service with a given action. Both methods
 * build the same Intent from the class and action, with request code 0. Because of that, the
 * PendingIntent built in stop matches the one set in start, and cancel removes that alarm. Calling
 * start again with the same intent replaces the earlier alarm instead of adding a second one.
 */
package com.gd.location.untils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * The polling of a service by a repeating alarm (the location service's GPS reports).
 */
public class PollintUtils {

    /** Starts the service with this action now and then every so many seconds, by a repeating alarm. */
    public static void startPollingService(Context context, int seconds, Class<?> cls, String action) {
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts from boot and does not wake the device; the first trigger is
        // now. Seconds are widened to long before multiplying, so 60 gives 60000 ms without int
        // overflow.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), seconds * 1000L,
                PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /** Cancels the alarm that starts the service with this action, and stops the service. */
    public static void stopPollingService(Context context, Class<?> cls, String action) {
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        context.stopService(intent);
    }
}
