// Stand-in for AMap maps (com.amap.api.maps), a map renderer whose native core cannot run here and
// is not rebuilt:
// a marker icon: a bitmap or a drawable resource id, kept, not drawn.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
