/*
 * Watches the system clipboard while this service is alive, and opens SmartSertchActivity with any
 * newly copied non-blank text as its "sertchname" extra. onCreate registers the listener and
 * onDestroy removes that same instance, so both fields must keep the objects that were registered.
 */
package com.norriro.play.service;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.IBinder;

import com.norriro.play.main.SmartSertchActivity;

public class ClipboardService extends Service {
    private ClipboardManager cm;
    private ClipboardManager.OnPrimaryClipChangedListener listener;

    @Override
    public void onCreate() {
        super.onCreate();
        // each text copied while the app runs is offered for a goods search
        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        listener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                ClipData clip = cm.getPrimaryClip();
                // Only the first item is read; a null clip, an empty clip or an item with no text
                // gives null and is skipped.
                CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
                // The trim check skips whitespace-only copies such as "  ".
                if (text != null && text.toString().trim().length() > 0) {
                    showtosertchpop(text.toString());
                }
            }
        };
        cm.addPrimaryClipChangedListener(listener);
    }

    @Override
    public void onDestroy() {
        if (cm != null && listener != null) {
            cm.removePrimaryClipChangedListener(listener);
        }
        super.onDestroy();
    }

    private void showtosertchpop(String name) {
        // A Service has no activity task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // an activity from here.
        startActivity(new Intent(this, SmartSertchActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("sertchname", name));
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
