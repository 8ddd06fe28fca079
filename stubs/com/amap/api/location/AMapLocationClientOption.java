// Stand-in for AMap location (com.amap.api.location), a location device that is not rebuilt: the
// options are accepted; the stand-in gives one result per startLocation() whatever they say.
package com.amap.api.location;

public class AMapLocationClientOption {

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setNeedAddress(boolean needAddress) {
    }

    public void setOnceLocation(boolean onceLocation) {
    }

    public enum AMapLocationMode {
        Battery_Saving, Hight_Accuracy
    }
}
