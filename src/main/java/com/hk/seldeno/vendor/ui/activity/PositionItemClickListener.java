/*
 * When a nearby place in the list is tapped, asks the activity's geocoder to reverse-geocode that
 * place's coordinates.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

class PositionItemClickListener implements AdapterView.OnItemClickListener {
  final VendorPositionActivity activity;

  PositionItemClickListener(VendorPositionActivity target) {
    activity = target;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The row position indexes poiList directly, so the list's rows must stay in the same order
    // and count as poiList.
    PoiInfo item = activity.poiList.get(position);
    activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(item.location));
  }
}
