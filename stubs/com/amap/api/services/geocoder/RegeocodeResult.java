// Stand-in for AMap search (com.amap.api.services), a vendor search server that is not rebuilt and
// can't be reached here:
// the address found for a RegeocodeQuery: none here (null).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query) {
        this.query = query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
