// Stand-in for AMap search (com.amap.api.services), a vendor search server that is not rebuilt and
// can't be reached here:
// the result code that every search answers.
package com.amap.api.services.core;

public class AMapSearchError {
    /** A network error: the search server can't be reached. */
    public static final int NETWORK_ERROR = 1802;
}
