/*
 * Shows the shared spinner dialog with a wait message that the user can cancel. It keeps that
 * dialog in its own static field, so each loadDialog first closes the one it showed before.
 */
package com.norriro.play.view;

import android.app.Dialog;
import android.content.Context;

import com.norriro.play.R;

/**
 * "Please wait" dialog, one at a time; closeDialog may be called from any thread.
 */
public class WaittingDialog {
    private static Dialog dialog;

    public static void loadDialog(Context context) {
        loadDialog(context, context.getString(R.string.view_waitting));
    }

    public static void loadDialog(Context context, String text) {
        closeDialog();
        dialog = LoadingDialog.show(context, context.getResources().getColor(R.color.view_loading), text, true);
    }

    public static void closeDialog() {
        dialog = LoadingDialog.close(dialog);
    }
}
