/*
 * Handles the reply from a coordinate-conversion service, storing the converted user longitude and
 * latitude on ShopDetailsActivity. A reply counts only when status is 1; the locations string is
 * split on commas into longitude then latitude. onFinish logs a failure message if either value is
 * still empty after the request ends.
 */
package com.hk.seldeno.ui.activity;

import android.text.TextUtils;

import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

class LocationConvertResponseHandler extends JsonResponseHandler {
  final ShopDetailsActivity activity;

  LocationConvertResponseHandler(ShopDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] b) {
    super.onSuccess(statusCode, headers, b);
    String js = ImageUtils.bytesToString(b);
    try {
      JSONObject jsonObject = new JSONObject(js);
      // A missing status defaults to 0, so only an explicit 1 is treated as success.
      if (1 == jsonObject.optInt("status", 0)) {
        String locations = jsonObject.optString("locations", null);
        // Expects "longitude,latitude", so "116.40,39.90" gives userLongitude "116.40" and
        // userLatitude "39.90". A missing field or a value with no comma throws here and is caught
        // below, leaving both coordinates unchanged.
        String[] locationSplit = locations.split(",");
        activity.userLongitude = locationSplit[0];
        activity.userLatitude = locationSplit[1];
        // Logs the store's original lng and lat next to the converted pair.
        Debug.i(getTag(), String.format("请求高德坐标转换接口成功，bd09[%1$s,%2$s] -> gcj02[%3$s,%4$s]", activity.storeInfo.lng, activity.storeInfo.lat, activity.userLongitude, activity.userLatitude));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    // Runs after success or failure; an empty or never-set value on either coordinate means the
    // conversion did not take effect.
    if (TextUtils.isEmpty(activity.userLongitude) || TextUtils.isEmpty(activity.userLatitude))
      Debug.i(getTag(), "调用高德坐标转换接口转换失败");
  }
}
