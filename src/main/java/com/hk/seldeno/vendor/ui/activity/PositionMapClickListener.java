/*
 * Handles taps on the Baidu map. A tap on the map surface starts reverse geocoding at the tapped
 * coordinates. A tap on a labelled point of interest only logs that point's name.
 */
package com.hk.seldeno.vendor.ui.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.hk.seldeno.utils.Debug;

class PositionMapClickListener implements BaiduMap.OnMapClickListener {
  final VendorPositionActivity activity;

  PositionMapClickListener(VendorPositionActivity target) {
    activity = target;
  }

  @Override
  public void onMapClick(LatLng latLng) {
    activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
  }

  @Override
  public boolean onMapPoiClick(MapPoi poi) {
    // The activity's simple class name is the log tag; no geocoding is started for a
    // point-of-interest tap.
    Debug.l(activity.getClass().getSimpleName(), poi.getName());
    return false;
  }
}
