/*
 * Removes emoji after every change by walking the text from its end, one code point at a time, and
 * deleting each one isEmoji accepts. A single notice is shown for each change that removed
 * something. Every constructor adds the same watcher, so each instance has exactly one.
 */
package com.norriro.play.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Toast;

import com.norriro.play.R;

/**
 * EditText that takes no emoji: typed or pasted emoji are removed at once, with a short notice.
 * It works as a text watcher, so the callers' own input filters (length limits) stay in force.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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

            // Set while the loop deletes. Each delete fires afterTextChanged again on this same
            // watcher, and the flag makes those nested calls return at once instead of walking a
            // text that is being edited.
            private boolean stripping;

            @Override
            public void afterTextChanged(Editable s) {
                if (stripping) {
                    return;
                }
                stripping = true;
                boolean removed = false;
                // Walks backwards, so a deletion only shifts characters already visited; i is the
                // end of the code point being read. Example: a letter then one character above
                // 0xFFFF (length 3): i = 3 reads the pair with width 2 and deletes 1..3, then i =
                // 1 reads the letter and i ends at 0.
                for (int i = s.length(); i > 0; ) {
                    int codePoint = Character.codePointBefore(s, i);
                    int width = Character.charCount(codePoint);
                    if (isEmoji(codePoint)) {
                        s.delete(i - width, i);
                        removed = true;
                    }
                    i -= width;
                }
                stripping = false;
                if (removed) {
                    Toast.makeText(getContext(), R.string.view_no_emoji, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Characters outside the basic plane, pictographs, dingbats and the emoji joiner and selector. */
    private static boolean isEmoji(int codePoint) {
        // 0x200D and 0xFE0F are single chars, so a joiner or selector is removed even when it
        // stands alone.
        return codePoint > 0xFFFF
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D || codePoint == 0xFE0F;
    }
}
