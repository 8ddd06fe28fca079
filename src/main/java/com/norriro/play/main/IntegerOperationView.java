/*
 * Behaves exactly as HeaderOperationView, which does all the inflating and binding; this type only
 * passes the activity through.
 */
package com.norriro.play.main;

import android.app.Activity;

import com.norriro.play.main.Smooth.HeaderOperationView;

/**
 * The operation header of the points mall and the platform malls.
 */
public class IntegerOperationView extends HeaderOperationView {
    public IntegerOperationView(Activity activity) {
        super(activity);
    }
}
