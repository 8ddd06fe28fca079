/*
 * startGps creates the location client on first use and starts it; stopGps pauses it, and
 * onDestroy releases it with the screen.
 */
package com.norriro.play.ui.base;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.norriro.play.CsipApp;

/**
 * Activity base that locates the device: startGps() asks for fixes, stopGps() ends them; each
 * successful fix reaches onLocationChanged and is kept in CsipApp.
 */
public class BaseGpsActivity extends BaseActivity implements AMapLocationListener {

    private AMapLocationClient locationClient;

    protected void startGps() {
        if (locationClient == null) {
            // Created once and reused by later startGps calls.
            locationClient = new AMapLocationClient(getApplicationContext());
            // The wrapper, not this activity, is the registered listener, so failed fixes are
            // filtered out before onLocationChanged sees them.
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // a failed fix (no permission, no service) carries no place to use
                    if (location != null && location.getErrorCode() == 0) {
                        BaseGpsActivity.this.onLocationChanged(location);
                    }
                }
            });
        }
        locationClient.startLocation();
    }

    protected void stopGps() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * A subclass overriding this must call super to keep CsipApp's coordinates current.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        CsipApp.latitude = location.getLatitude();
        CsipApp.longitude = location.getLongitude();
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            // Does nothing when startGps never ran.
            locationClient.onDestroy();
        }
        super.onDestroy();
    }
}
