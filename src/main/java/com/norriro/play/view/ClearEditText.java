/*
 * The clear button is the right compound drawable, which updateClearButton swaps in and out
 * whenever the text or focus changes while keeping the left, top and bottom drawables. A touch
 * that ends over the button's area is taken as a clear; other touches go to normal editing. The
 * listener hears about both new text and clears.
 */
package com.norriro.play.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear button at its right end, shown while it has focus and text. A tap on the
 * button empties the field and tells the listener.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    /**
     * Optional; every call checks it for null.
     */
    private onTextChange listener;

    public interface onTextChange {
        /** The field holds text again after a change. */
        void doViewText();

        /** The clear button emptied the field. */
        void doClearText();
    }

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnTextChange(onTextChange listener) {
        this.listener = listener;
    }

    private void init() {
        // A right drawable given in the layout is the button; otherwise the platform's clear icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // Bounds are set by hand because setCompoundDrawables uses them as given; example: a
            // 40-pixel text size gives a 48-pixel button.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // Hides the layout's drawable at once when the field starts without focus or text.
        updateClearButton();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so doViewText fires for each change that leaves text, not
                // only the first.
                updateClearButton();
                if (s.length() > 0 && listener != null) {
                    listener.doViewText();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the drawable and its gap, so the hit zone runs from there
        // to the inner edge of the plain right padding; while the button is hidden, taps there
        // edit as usual.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight()) {
            // setText fires onTextChanged with empty text, which hides the button without calling
            // doViewText.
            setText("");
            if (listener != null) {
                listener.doClearText();
            }
            // Returning here skips the base EditText handling of this touch, such as moving the
            // cursor.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClearButton() {
        if (clearDrawable == null) {
            // A focus change can come before init.
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // setCompoundDrawables keeps the bounds set in init.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }
}
