// Stand-in for AMap search (com.amap.api.services), a vendor search server that is not rebuilt and
// can't be reached here:
// the result codes of a search.
package com.amap.api.services.core;

public class AMapSearchError {
    /** Success: the search found something. */
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** A network error: the search server can't be reached (what a search that finds nothing answers here). */
    public static final int NETWORK_ERROR = 1802;
}
