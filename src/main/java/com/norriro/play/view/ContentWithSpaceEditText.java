/*
 * Regroups the text after each edit: all spaces are dropped and a space goes before every fourth
 * character after the first group. The text is replaced only when the result differs, which also
 * ends the second watcher call that the replace itself causes. The cursor is then put back after
 * as many non-space characters as it had before.
 */
package com.norriro.play.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * EditText for a card number: what is typed shows in groups of four, split by spaces
 * ("1234 5678 9012"). Callers strip the spaces when they read it.
 */
public class ContentWithSpaceEditText extends AppCompatEditText {
    private static final int GROUP = 4;

    public ContentWithSpaceEditText(Context context) {
        super(context);
        init();
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String grouped = group(text.replace(" ", ""));
                if (!grouped.equals(text)) {
                    // Keeps the cursor after the same number of non-space characters.
                    int cursor = getSelectionEnd();
                    // Counts the non-space characters before the cursor; a cursor past the end is
                    // clamped, and no selection (-1) counts as 0.
                    int before = cursor < 0 ? 0 : text.substring(0, Math.min(cursor, text.length())).replace(" ", "").length();
                    s.replace(0, s.length(), grouped);
                    // Adds one space per full group before the cursor, except right after a
                    // group's last character. Five characters give 5 + 4/4 = 6 ("1234 5|"); four
                    // give 4 + 3/4 = 4, which leaves the cursor before the space.
                    int position = before + (before > 0 ? (before - 1) / GROUP : 0);
                    setSelection(Math.min(position, grouped.length()));
                }
            }
        });
    }

    /**
     * Groups any character, not only digits: "abcdefghi" gives "abcd efgh i".
     */
    private static String group(String digits) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % GROUP == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }
}
