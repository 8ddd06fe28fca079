// Stand-in for AMap location (com.amap.api.location), a location device that is not rebuilt: each
// startLocation() delivers one AMapLocation to the listener on the main thread. It is the fix that
// the JVM system property amap.location names (errorCode 0):
//   -Damap.location=<lat>,<lng>[,<province>,<city>,<adcode>,<citycode>,<address>]
// or, without that property, a result with errorCode 12 (no location permission or service).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(AMapLocation.fromProperty(System.getProperty("amap.location")));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        main.removeCallbacks(deliver);
        main.post(deliver);
    }

    public void stopLocation() {
        main.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
