/*
 * Shows the shared spinner dialog in the loading colour, with the caller's message and cancel
 * choice. It keeps that dialog in its own static field, so creatDialog first closes the one it
 * showed before.
 */
package com.norriro.play.view;

import android.app.Dialog;
import android.content.Context;

import com.norriro.play.R;

/**
 * Progress dialog with a message (uploading, saving …), one at a time; closeDialog may be called
 * from any thread.
 */
public class CoustonProgressDialog {
    private static Dialog dialog;

    public static void creatDialog(Context context, String text, boolean cancelable) {
        closeDialog();
        dialog = LoadingDialog.show(context, context.getResources().getColor(R.color.view_loading), text, cancelable);
    }

    public static void closeDialog() {
        dialog = LoadingDialog.close(dialog);
    }
}
