// Stand-in for AMap maps (com.amap.api.maps), a map renderer whose native core cannot run here and
// is not rebuilt:
// the map's controls; none is drawn, the settings are kept.
package com.amap.api.maps;

public class UiSettings {
    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }
}
