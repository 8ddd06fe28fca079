/*
 * Declares a one-method callback that passes a View to whoever implements it.
 */
package com.norriro.play.live.ui.live_act.wx_share;

import android.view.View;

public interface CreatBirmapListener {
    void loadImgOK( View view);

}
