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
 * startPlay accepts a URL (0; -1 for none) and tells the listener, on the main thread, that play
 * began. Play state follows start, pause, resume and stop. No frames and no progress come, as
 * nothing is fetched; stopPlay tells no event, as in the SDK (PLAY_EVT_PLAY_END is for a stream
 * that ends, and no caller listens for it).
 */
public class TXLivePlayer {
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private ITXLivePlayListener listener;
    private boolean started;
    private boolean paused;

    /**
     * The context is ignored in this stub.
     */
    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    /**
     * Empty in this stub, so the view stays blank, unlike the SDK, which renders the stream's
     * video into it.
     */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public int startPlay(String url, int playType) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        started = true;
        paused = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        started = false;
        paused = false;
        return 0;
    }

    public void pause() {
        paused = started;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPlaying() {
        return started && !paused;
    }

    /** 0 while a stream is started, else -1. */
    public int seek(int seconds) {
        return started ? 0 : -1;
    }
}
