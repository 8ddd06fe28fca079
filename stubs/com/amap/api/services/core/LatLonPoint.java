// Stand-in for AMap search (com.amap.api.services), a vendor search server that is not rebuilt and
// can't be reached here:
// a point (latitude, longitude in degrees) of a query or result.
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
