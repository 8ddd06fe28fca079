/*
 * Builds a grid of twelve keys, three per row, from KEYS, and gives each key a click handler that
 * calls press with its label. press reads the target's current text, works out the value after
 * that key and passes it to the listener. The pad never writes the field, so the value changes
 * only if the listener sets it.
 */
package com.norriro.play.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norriro.play.R;

/**
 * Number pad for an amount field whose system keyboard is off: digits, one decimal point and a
 * delete key. Each key hands the whole new value to the listener, starting from the field's text.
 */
public class KeyPopupWindow extends PopupWindow {
    /**
     * Read left to right in rows of three. The empty entry is the delete key, which shows a string
     * resource instead of its own text.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", ""};

    private final EditText target;
    private final onKeyPopupWindowListener listener;

    public interface onKeyPopupWindowListener {
        void onEditViewValue(String value);
    }

    public KeyPopupWindow(Activity activity, int width, EditText target, onKeyPopupWindowListener listener) {
        super(activity);
        this.target = target;
        this.listener = listener;
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout pad = new LinearLayout(activity);
        pad.setOrientation(LinearLayout.VERTICAL);
        pad.setBackgroundColor(activity.getResources().getColor(R.color.view_key_gap));
        // Null only until the first key: i = 0 makes a row, and each i divisible by 3 starts the
        // next, giving four rows of 52 dp.
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(activity);
                pad.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (52 * density)));
            }
            final String key = KEYS[i];
            TextView button = new TextView(activity);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(22);
            button.setTextColor(Color.BLACK);
            button.setBackgroundColor(Color.WHITE);
            button.setText(key.isEmpty() ? activity.getString(R.string.view_key_delete) : key);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    press(key);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // The 1 px margins let the pad's background show between the white keys as grid lines.
            params.setMargins(1, 1, 1, 1);
            row.addView(button, params);
        }
        setContentView(pad);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** "" deletes the last character; "." is taken once, after a 0 when the value is empty. */
    private void press(String key) {
        String value = target.getText().toString();
        if (key.isEmpty()) {
            if (value.isEmpty()) {
                return;
            }
            value = value.substring(0, value.length() - 1);
        } else if (key.equals(".")) {
            if (value.contains(".")) {
                return;
            }
            // Example: "12" gives "12.", and "1.5" is left as it is because the return above stops
            // a second point.
            value = value.isEmpty() ? "0." : value + ".";
        } else {
            // Digits are appended with no length or leading-zero check: "0" then 5 gives "05".
            value = value + key;
        }
        listener.onEditViewValue(value);
    }
}
