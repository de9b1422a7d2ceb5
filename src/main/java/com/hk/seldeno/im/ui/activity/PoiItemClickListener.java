/*
 * Handles a tap in the place list by moving the map marker to that place and marking its row as
 * selected in poiAdapter.
 */
package com.hk.seldeno.im.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.search.core.PoiInfo;

class PoiItemClickListener implements AdapterView.OnItemClickListener {
    final IMChooseLocationOnMapActivity activity;

    PoiItemClickListener(IMChooseLocationOnMapActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on poiAdapter holding PoiInfo items, as ReverseGeoCodeListener fills it.
        PoiInfo info = (PoiInfo) activity.poiAdapter.getItem(position);
        activity.marker.setPosition(info.location);
        activity.poiAdapter.setSelectedIndex(position);
    }
}
