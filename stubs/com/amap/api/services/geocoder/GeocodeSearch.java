// Stand-in for AMap search (com.amap.api.services), a vendor search server that is not rebuilt and
// can't be reached here:
// both lookups answer the listener on the main thread from the places that the system property
// amap.pois names (see PoiItem), with AMapSearchError.CODE_AMAP_SUCCESS; when none fits, or none
// is named, with an empty result and AMapSearchError.NETWORK_ERROR.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapSearchError;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {
    /** Coordinates of AMap's own (GCJ-02) system. */
    public static final String AMAP = "autonavi";

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Reverse geocoding: the address at a point, that of the nearest place. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PoiItem nearest = null;
        for (PoiItem place : PoiItem.places()) {
            if (nearest == null || place.metresTo(query.point) < nearest.metresTo(query.point)) {
                nearest = place;
            }
        }
        final RegeocodeResult result = new RegeocodeResult(query, nearest == null ? null : new RegeocodeAddress(nearest));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, result.getRegeocodeAddress() == null
                            ? AMapSearchError.NETWORK_ERROR : AMapSearchError.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /** Geocoding: the points of an address, those of the places whose address holds it. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        // The query's city is ignored in this stub, so a place in any city can match, unlike AMap,
        // which limits geocoding to the city given.
        final GeocodeResult result = new GeocodeResult(query);
        for (PoiItem place : PoiItem.places()) {
            GeocodeAddress address = new GeocodeAddress(place);
            if (address.getFormatAddress().contains(query.locationName)) {
                result.getGeocodeAddressList().add(address);
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(result, result.getGeocodeAddressList().isEmpty()
                            ? AMapSearchError.NETWORK_ERROR : AMapSearchError.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
