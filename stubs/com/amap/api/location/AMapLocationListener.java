// Stand-in for AMap location (com.amap.api.location), a location device that is not rebuilt: gets
// the results of AMapLocationClient on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
