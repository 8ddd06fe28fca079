/*
 * Keeps the last smoothing and whitening levels and sends both to the pusher's beauty filter
 * whenever either changes, because setBeautyFilter takes them together; a level never set stays at
 * 0.
 */
package com.norriro.play.live.ui.live_act.beauty;

import com.tencent.rtmp.TXLivePusher;

/**
 * Hands the beauty panel's levels (0..9) to the pusher's beauty filter.
 */
public class PusherBeautyKit {
    /** The pusher's smooth style. */
    private static final int STYLE_SMOOTH = 0;
    private final TXLivePusher pusher;
    private int beautyLevel;
    private int whitenessLevel;

    public PusherBeautyKit(TXLivePusher pusher) {
        this.pusher = pusher;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
        apply();
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
        apply();
    }

    private void apply() {
        pusher.setBeautyFilter(STYLE_SMOOTH, beautyLevel, whitenessLevel, 0);
    }
}
