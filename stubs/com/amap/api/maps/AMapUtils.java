// Stand-in for AMap maps (com.amap.api.maps), a map renderer whose native core cannot run here and
// is not rebuilt:
// navigation needs the AMap app, which is not installed here, so openAMapNavi
// throws AMapException and getLatestAMapApp (which would offer the app) does nothing.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.NaviPara;

public class AMapUtils {

    public static void openAMapNavi(NaviPara para, Context context) throws AMapException {
        throw new AMapException("AMap app is not installed");
    }

    public static void getLatestAMapApp(Context context) {
    }
}
