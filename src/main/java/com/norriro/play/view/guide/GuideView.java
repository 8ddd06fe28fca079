/*
 * An empty frame layout made in code; with only the Context constructor it cannot be inflated from
 * a layout file.
 */
package com.norriro.play.view.guide;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Guide overlay of the home screen. NewMainListFragment only declares fields of this type; nothing
 * builds one yet.
 */
public class GuideView extends FrameLayout {

    public GuideView(Context context) {
        super(context);
    }
}
