// Stand-in for leefeng's PromptDialog (me.leefeng.promptlibrary), which no registry serves: a
// box over the activity's content that shows a spinner (loading) or a mark (success, error)
// with a message and blocks touches while shown; success and error close themselves.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {

    private static final long RESULT_SHOWN_MS = 1500;

    private final Activity activity;
    private FrameLayout overlay;
    private ProgressBar spinner;
    private TextView mark;
    private TextView message;
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String text) {
        show(null, text, 0);
    }

    public void showSuccess(String text) {
        show("\u2714", text, RESULT_SHOWN_MS);
    }

    public void showError(String text) {
        show("\u2716", text, RESULT_SHOWN_MS);
    }

    public void dismiss() {
        if (overlay == null) {
            return;
        }
        overlay.removeCallbacks(dismissTask);
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    /** Shows the spinner when markText is null, else the mark; closes after closeAfterMs if > 0. */
    private void show(String markText, String text, long closeAfterMs) {
        if (overlay == null) {
            build();
        }
        spinner.setVisibility(markText == null ? View.VISIBLE : View.GONE);
        mark.setVisibility(markText == null ? View.GONE : View.VISIBLE);
        mark.setText(markText);
        message.setText(text);
        if (overlay.getParent() == null) {
            View content = activity.findViewById(android.R.id.content);
            ViewGroup host = content instanceof ViewGroup
                    ? (ViewGroup) content : (ViewGroup) activity.getWindow().getDecorView();
            host.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        overlay.bringToFront();
        overlay.removeCallbacks(dismissTask);
        if (closeAfterMs > 0) {
            overlay.postDelayed(dismissTask, closeAfterMs);
        }
    }

    private void build() {
        float density = activity.getResources().getDisplayMetrics().density;
        overlay = new FrameLayout(activity);
        overlay.setClickable(true);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        spinner = new ProgressBar(activity);
        box.addView(spinner);
        mark = new TextView(activity);
        mark.setTextColor(Color.WHITE);
        mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        box.addView(mark);
        message = new TextView(activity);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, (int) (8 * density), 0, 0);
        box.addView(message);
        overlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
