// Stand-in for AMap search (com.amap.api.services), a vendor search server that is not rebuilt and
// can't be reached here:
// the points found for a GeocodeQuery.
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public class GeocodeResult {
    private final GeocodeQuery query;
    private final List<GeocodeAddress> addresses = new ArrayList<>();

    GeocodeResult(GeocodeQuery query) {
        this.query = query;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
