/*
 * Adds nothing to HeaderOperationView; it only passes the activity to the parent constructor.
 */
package com.norriro.play.main.Smooth;

import android.app.Activity;

/**
 * The home screen's operation header: HeaderOperationView under the name its binding names.
 */
public class HeaderMainOperationView extends HeaderOperationView {
    public HeaderMainOperationView(Activity activity) {
        super(activity);
    }
}
