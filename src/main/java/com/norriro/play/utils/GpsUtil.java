/*
 * Computes distances on a sphere and shifts coordinates between two map offset systems. The two
 * converters undo each other but take their arguments in opposite orders. Both build GpsLocation
 * with the longitude-derived value first.
 */
package com.norriro.play.utils;

import com.norriro.play.bean.GpsLocation;

/**
 * Distances and conversions between AMap's (GCJ-02) and Baidu's (BD-09) coordinates.
 */
public class GpsUtil {

    private static final double EARTH_RADIUS_KM = 6378.137;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /** The great-circle distance between two points, in kilometres. */
    public static double GetDistance(double lat1, double lon1, double lat2, double lon2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lon1) - Math.toRadians(lon2);
        // Haversine form. Two points one degree of latitude apart on one meridian give s =
        // 0.017453 radians, which times 6378.137 is about 111.32 km.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS_KM;
    }

    /** AMap (GCJ-02) to Baidu (BD-09); longitude first. */
    public static GpsLocation gaoDeToBaidu(double lon, double lat) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new GpsLocation(z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006);
    }

    /** Baidu (BD-09) to AMap (GCJ-02); latitude first. */
    public static GpsLocation bdToGaoDe(double lat, double lon) {
        // Removes the offsets that gaoDeToBaidu adds at its end before undoing the angle and
        // radius shifts.
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new GpsLocation(z * Math.cos(theta), z * Math.sin(theta));
    }

    /** The city's code of a district's six-digit area code, e.g. "440305" gives "440300". */
    public static String getAreaCityCode(String areaCode) {
        if (areaCode == null || areaCode.length() != 6) {
            return areaCode;
        }
        // Any non-null six-character text passes, whether it holds digits or not.
        return areaCode.substring(0, 4) + "00";
    }
}
