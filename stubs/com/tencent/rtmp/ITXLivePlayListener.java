/*
 * Stand-in for Tencent LiteAV (com.tencent.rtmp): camera, player and streaming server are a
 * device and servers, not rebuilt. Calls are accepted and nothing is captured, sent or shown.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
