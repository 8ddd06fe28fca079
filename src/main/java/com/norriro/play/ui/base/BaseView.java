/*
 * Every constructor ends with init(), so a subclass sets up its content in one place whether it is
 * created in code or inflated from XML.
 */
package com.norriro.play.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the compound views: each constructor calls init(), where a subclass inflates mView and
 * adds it.
 */
public class BaseView extends FrameLayout {

    protected android.view.View mView;

    public BaseView(Context context) {
        super(context);
        init();
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from the constructor, before a subclass's own field initializers run, so fields
     * assigned in their declarations are still unset here.
     */
    protected void init() {
    }
}
