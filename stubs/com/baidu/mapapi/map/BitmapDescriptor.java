// Stand-in for com.baidu.mapapi.map.BitmapDescriptor (Baidu Map SDK, not served).
// The image of a marker, kept as the drawable resource it was made from.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
