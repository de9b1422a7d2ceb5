// Stand-in for com.baidu.mapapi.search.geocode.ReverseGeoCodeOption (Baidu Map SDK, not served).
// The point to look up in a reverse geocode.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
