// Stand-in for AMap location (com.amap.api.location), a location device that is not rebuilt: one
// location result, made from the JVM system property amap.location (see AMapLocationClient).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** No location permission or location service. */
    static final int ERROR_NO_PERMISSION = 12;

    private final int errorCode;
    private final String[] fields = {"", "", "", "", ""};

    private AMapLocation(int errorCode) {
        super("amap");
        this.errorCode = errorCode;
    }

    // A fix from "lat,lng[,province,city,adcode,citycode,address]", or an error result when the
    // value is null or empty.
    static AMapLocation fromProperty(String value) {
        if (value == null || value.trim().isEmpty()) {
            return new AMapLocation(ERROR_NO_PERMISSION);
        }
        String[] parts = value.split(",", 7);
        AMapLocation location = new AMapLocation(0);
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        for (int i = 2; i < parts.length; i++) {
            location.fields[i - 2] = parts[i].trim();
        }
        return location;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return fields[0];
    }

    public String getCity() {
        return fields[1];
    }

    public String getAdCode() {
        return fields[2];
    }

    public String getCityCode() {
        return fields[3];
    }

    public String getAddress() {
        return fields[4];
    }
}
