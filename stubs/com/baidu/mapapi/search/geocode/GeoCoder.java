// Stand-in for com.baidu.mapapi.search.geocode.GeoCoder (Baidu Map SDK, not served).
// Answers without any network, from what it is given: a reverse geocode of a point reports that
// point, an address made of its coordinates ("lat,lng" with 6 decimals) and one place at it with
// that address as name. The answer reaches the listener on the main thread, after the call
// returns, as the real search does.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Locale;

public class GeoCoder {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        LatLng point = option.location;
        if (point == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.location = point;
            result.address = String.format(Locale.US, "%.6f,%.6f", point.latitude, point.longitude);
            PoiInfo place = new PoiInfo();
            place.name = result.address;
            place.address = result.address;
            place.location = point;
            result.poiList = new ArrayList<PoiInfo>();
            result.poiList.add(place);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
