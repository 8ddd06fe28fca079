/*
 * Stand-in for Tencent LiteAV (com.tencent.rtmp): camera, player and streaming server are a
 * device and servers, not rebuilt. Calls are accepted and nothing is captured, sent or shown.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * startPusher accepts a URL (0; -1 for none) and tells the listener, on the main thread, that
 * pushing began. Stopping has no event in the SDK, so none is told.
 */
public class TXLivePusher {
    private static final int PUSH_EVT_PUSH_BEGIN = 1002;

    private ITXLivePushListener listener;
    private boolean pushing;

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePushConfig config) {
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    public void setMirror(boolean mirror) {
    }

    /** Nothing is captured, so the filter's levels change nothing; accepted. */
    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        return true;
    }

    /**
     * Empty here, so nothing is captured; the LiteAV pusher opens the camera and draws its preview
     * into view.
     */
    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    public void switchCamera() {
    }

    public int startPusher(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        pushing = true;
        // Begin is posted at once with an empty Bundle; the SDK sends it only after the server
        // handshake.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pushing && listener != null) {
                listener.onPushEvent(PUSH_EVT_PUSH_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }
}
