/*
 * Tracks map movement in IMChooseLocationOnMapActivity: while the map moves, the marker follows
 * the map's centre target, and when movement finishes the final target is passed to
 * reverseGeoCode.
 */
package com.hk.seldeno.im.ui.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {
    final IMChooseLocationOnMapActivity activity;

    MapStatusListener(IMChooseLocationOnMapActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng target = mapStatus.target;
        // Only the final position is geocoded; intermediate changes only move the marker.
        activity.reverseGeoCode(target);
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        activity.marker.setPosition(mapStatus.target);
    }
}
