/*
 * Keeps at most one dialog of its own in a static field: creatDialog closes it, then show builds a
 * new one. The package's other dialog classes also use show and close, each with its own field, so
 * closing one kind never closes another.
 */
package com.norriro.play.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norriro.play.R;
import com.zyao89.view.zloading.Z_TYPE;

/**
 * One loading dialog at a time: a spinner in the given colour above a message. Creating a new one
 * closes the one before; closeDialog may be called from any thread.
 */
public class LoadingDialog {
    private static Dialog dialog;

    public static void creatDialog(Context context) {
        // Uses the loading colour and message; the user cannot cancel this dialog.
        creatDialog(context, Z_TYPE.ROTATE_CIRCLE, context.getResources().getColor(R.color.view_loading),
                context.getString(R.string.view_loading), false);
    }

    /**
     * The type names the spinner style of the loading library; the spinner here is the same for
     * each type, only its colour follows the argument.
     */
    public static void creatDialog(Context context, Z_TYPE type, int color, String text, boolean cancelable) {
        closeDialog();
        dialog = show(context, color, text, cancelable);
    }

    public static void closeDialog() {
        dialog = close(dialog);
    }

    /** Builds and shows a spinner dialog; the other loading dialogs of this package share it. */
    static Dialog show(Context context, int color, String text, boolean cancelable) {
        Dialog d = new Dialog(context, R.style.ViewLoadingDialog);
        d.setContentView(R.layout.dialog_view_loading);
        ProgressBar progress = (ProgressBar) d.findViewById(R.id.view_loading_progress);
        // SRC_IN paints the spinner's shape in the single given colour.
        progress.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        TextView message = (TextView) d.findViewById(R.id.view_loading_text);
        message.setText(text);
        // With no text the message is gone, leaving only the spinner.
        message.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        d.setCancelable(cancelable);
        // Touches outside never close it, even when cancelable lets the back key do so.
        d.setCanceledOnTouchOutside(false);
        d.show();
        return d;
    }

    /** Dismisses d if it shows (Dialog.dismiss hands itself to the dialog's thread) and returns null. */
    static Dialog close(Dialog d) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        // Returning null lets callers write field = close(field), so the field is cleared even
        // when the dialog was not showing.
        return null;
    }
}
