// Stand-in for AMap search (com.amap.api.services), a vendor search server that is not rebuilt and
// can't be reached here:
// a place in a search result, one of those that the JVM system property amap.pois names:
//   -Damap.pois=<name>,<lat>,<lng>,<province>,<city>,<district>,<adcode>,<citycode>,<address>[;<next>…]
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public class PoiItem {
    private LatLonPoint latLonPoint;
    private String title;
    private String snippet;
    private String provinceName;
    private String cityName;
    private String adName;
    private String adCode;
    private String cityCode;

    /** The places that amap.pois names, in its order; none when it is unset. */
    public static List<PoiItem> places() {
        List<PoiItem> places = new ArrayList<>();
        for (String place : System.getProperty("amap.pois", "").split(";")) {
            String[] fields = place.split(",", 9);
            if (fields.length < 9) {
                continue;
            }
            PoiItem item = new PoiItem();
            item.title = fields[0].trim();
            item.latLonPoint = new LatLonPoint(Double.parseDouble(fields[1].trim()), Double.parseDouble(fields[2].trim()));
            item.provinceName = fields[3].trim();
            item.cityName = fields[4].trim();
            item.adName = fields[5].trim();
            item.adCode = fields[6].trim();
            item.cityCode = fields[7].trim();
            item.snippet = fields[8].trim();
            places.add(item);
        }
        return places;
    }

    /** The distance in metres from this place to the point, on a sphere of the earth's mean radius. */
    public double metresTo(LatLonPoint point) {
        double lat1 = Math.toRadians(latLonPoint.getLatitude());
        double lat2 = Math.toRadians(point.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(point.getLongitude() - latLonPoint.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
