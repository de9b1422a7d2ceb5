/*
 * Refills IMChooseLocationOnMapActivity's place list from reverse-geocoding results. A null or
 * failed result clears the list. Otherwise, the returned points of interest plus one extra entry
 * for the exact address are logged and shown. Forward geocoding results are ignored.
 */
package com.hk.seldeno.im.ui.activity;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.hk.seldeno.utils.Debug;

import java.util.ArrayList;
import java.util.List;

class ReverseGeoCodeListener implements OnGetGeoCoderResultListener {
    final IMChooseLocationOnMapActivity activity;

    ReverseGeoCodeListener(IMChooseLocationOnMapActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // Only handle reverse geo-coding.
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            activity.poiAdapter.clearData();
            return;
        }
        List<PoiInfo> poiList = result.getPoiList();
        // A null list becomes empty so that the address entry can still be added on its own.
        if (poiList == null) {
            poiList = new ArrayList<PoiInfo>();
        }
        // The extra entry carries only the location and address, with its name left unset, and it
        // is appended last: for example, 3 returned places give a 4-row list with the address
        // entry at index 3.
        PoiInfo rawPoi = new PoiInfo();
        rawPoi.location = result.getLocation();
        rawPoi.address = result.getAddress();
        poiList.add(rawPoi);

        StringBuilder sb = new StringBuilder();
        sb.append("获取到兴趣点列表").append("\n");
        for (int i = 0; i < poiList.size(); i++) {
            PoiInfo poi = poiList.get(i);
            sb.append("[" + i + "]").append("[" + poi.name + "]\t").append("[" + poi.address + "]").append("\n");
        }
        Debug.li(activity.logTag(), sb.toString());
        // Clearing first makes each result replace the rows shown before.
        activity.poiAdapter.clearData();
        activity.poiAdapter.addData(poiList);

    }
}
