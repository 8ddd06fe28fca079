/*
 * Immutable pair of coordinates, set once in the constructor; note the argument order, which is
 * longitude first and then latitude.
 */
package com.norriro.play.bean;

/**
 * A point in degrees, as the coordinate conversions of GpsUtil give it.
 */
public class GpsLocation {
    private double longitude;
    private double latitude;

    public GpsLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
