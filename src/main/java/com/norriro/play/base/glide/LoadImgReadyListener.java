package com.norriro.play.base.glide;

/**
 * Callback fired once a Glide load ends, whether it succeeded or failed.
 */
public interface LoadImgReadyListener {
    void loadReady();
}
