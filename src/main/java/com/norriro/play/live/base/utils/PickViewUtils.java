/*
 * Formats millisecond timestamps and Dates with a pattern, and runs a two-step pick of a notice
 * time: confirming the date dialog opens a time dialog, and both write into one shared Calendar.
 * The chosen moment reaches the caller only through PickDateCallBack, with seconds and
 * milliseconds zeroed. Cancelling either dialog calls pickCancle instead.
 */
package com.norriro.play.live.base.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time of a live notice: picking it (a date, then a time) and formatting it.
 */
public class PickViewUtils {

    public interface PickDateCallBack {
        void pickStringCallBack(Date date);

        void pickCancle();
    }

    /** milliseconds since 1970 in the given pattern. */
    public static String timeStamp2Date(long millis, String pattern) {
        return dateToString(new Date(millis), pattern);
    }

    public static String dateToString(Date date, String pattern) {
        // Each call builds its own formatter, so no SimpleDateFormat is shared between threads;
        // the Chinese locale fixes month and weekday names in patterns that print them.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** The date in milliseconds since 1970. */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * Asks for a day from today on, then for the time of day; callBack hears the chosen moment,
     * or pickCancle when either dialog is cancelled.
     */
    public static void pickNoticeDate(final Activity activity, final PickDateCallBack callBack) {
        // One Calendar, starting at now, carries the picked date from the first dialog into the
        // second, and the second dialog reads its initial hour and minute from it.
        final Calendar calendar = Calendar.getInstance();
        final DialogInterface.OnCancelListener onCancel = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callBack.pickCancle();
            }
        };
        DatePickerDialog dateDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day change here; the hour and minute still hold the current
                // time and become the time dialog's starting values.
                calendar.set(year, month, dayOfMonth);
                TimePickerDialog timeDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Seconds and milliseconds are zeroed so the result is a whole minute: a
                        // pick of 20:30 gives exactly 20:30:00.000.
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        callBack.pickStringCallBack(calendar.getTime());
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                timeDialog.setOnCancelListener(onCancel);
                timeDialog.show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is a second before now, so today stays selectable while earlier days are
        // not; the time dialog has no lower bound, so an earlier hour of today can still be
        // returned.
        dateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dateDialog.setOnCancelListener(onCancel);
        dateDialog.show();
    }
}
