// Stand-in for AMap search (com.amap.api.services), a vendor search server that is not rebuilt and
// can't be reached here:
// a place in a search result. Searches here find none, so none is made.
package com.amap.api.services.core;

public class PoiItem {
    private LatLonPoint latLonPoint;
    private String title;
    private String snippet;
    private String provinceName;
    private String cityName;
    private String adName;
    private String adCode;
    private String cityCode;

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
