/*
 * Stand-in for Tencent LiteAV (com.tencent.rtmp): camera, player and streaming server are a
 * device and servers, not rebuilt. Calls are accepted and nothing is captured, sent or shown.
 */
package com.tencent.rtmp;

/** Settings are accepted; there is no stream to buffer. */
public class TXLivePlayConfig {
    /**
     * Empty in this stub, unlike the SDK, which applies these cache times to the player's
     * buffering.
     */
    public void setAutoAdjustCacheTime(boolean autoAdjust) {
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
    }
}
