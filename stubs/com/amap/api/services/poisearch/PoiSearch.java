// Stand-in for AMap search (com.amap.api.services), a vendor search server that is not rebuilt and
// can't be reached here:
// searchPOIAsyn() answers onPoiSearched on the main thread with the places that the system property
// amap.pois names (see PoiItem) inside the bound, if one is set, and, with a keyword, those whose
// name or address holds it, with AMapSearchError.CODE_AMAP_SUCCESS; when none fits, with an empty
// result and AMapSearchError.NETWORK_ERROR.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapSearchError;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The query's type, city, page size and page number are ignored here, so every matching place
     * comes back in one result, unlike AMap, which returns only the requested page of at most
     * pageSize places.
     */
    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult();
        for (PoiItem place : PoiItem.places()) {
            boolean inside = bound == null || place.metresTo(bound.center) <= bound.radiusInMeters;
            boolean named = query.query == null || query.query.isEmpty()
                    || place.getTitle().contains(query.query) || place.getSnippet().contains(query.query);
            if (inside && named) {
                result.getPois().add(place);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, result.getPois().isEmpty()
                            ? AMapSearchError.NETWORK_ERROR : AMapSearchError.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to look for (keyword, type, city) and which page of results. */
    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;
        private int pageSize;
        private int pageNum;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle (centre, radius in metres) that the search keeps to. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }
}
