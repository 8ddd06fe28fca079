// Stand-in for MobLink (com.mob.moblink), a vendor deep-link service that is not rebuilt: its
// server, which keeps the scenes behind MobIDs, can't be reached here. getMobID answers onError
// on the main thread, and a new intent restores no scene.
package com.mob.moblink;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class MobLink {

    /**
     * The scene is ignored here; MobLink sends it to its server to get a MobID back.
     */
    public static void getMobID(Scene scene, final ActionListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new IllegalStateException("MobLink server is not reachable"));
            }
        });
    }

    public static void updateNewIntent(Intent intent, SceneRestorable restorable) {
        // The scene of a link is kept on MobLink's server, so there is none to hand back.
    }
}
