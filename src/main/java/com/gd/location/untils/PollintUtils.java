package com.gd.location.untils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * The polling of a service by a repeating alarm (the location service's GPS reports).
 */
public class PollintUtils {

    /** Cancels the alarm that starts the service with this action, and stops the service. */
    public static void stopPollingService(Context context, Class<?> cls, String action) {
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        context.stopService(intent);
    }
}
