/*
 * Handles the reply to the coordinate conversion request started by
 * GoodsDetailPresenter.convertCoordinates, which the log line describes as bd09 to gcj02. It
 * writes the converted longitude and latitude onto the presenter, and openStoreMap prefers those
 * values over the store's own coordinates. Any parse error is only printed.
 */
package app.shop;

import android.text.TextUtils;

import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

class CoordinateConvertCallback extends JsonResponseHandler {

    final GoodsDetailPresenter presenter;

    CoordinateConvertCallback(GoodsDetailPresenter presenter) {
        super();

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);

        String resp = ImageUtils.toText(responseBody);
        try {
            JSONObject jo = new JSONObject(resp);
            int status = jo.optInt("status", 0);
            // Only status 1 is accepted, and a missing status reads as 0. The locations value is
            // taken as "lng,lat", so "120.1,30.2" gives convertedLng "120.1" and convertedLat
            // "30.2".
            if (status == 1) {
                String locationStr = jo.optString("locations", null);
                String[] locations = locationStr.split(",");

                presenter.convertedLng = locations[0];
                presenter.convertedLat = locations[1];

                Debug.i(getLogTag(), String.format("请求高德坐标转换接口成功，bd09[%1$s,%2$s] -> gcj02[%3$s,%4$s]",
                        presenter.storeInfo.lng, presenter.storeInfo.lat, presenter.convertedLng, presenter.convertedLat));
            }

        } catch (JSONException je) {
            je.printStackTrace();

        } catch (Exception e) {
            // Any other exception from the steps above, such as splitting a missing locations
            // value, is also only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();

        // onFinish runs after either outcome. While either converted value is empty, openStoreMap
        // falls back to the store's raw coordinates.
        if (TextUtils.isEmpty(presenter.convertedLng) || TextUtils.isEmpty(presenter.convertedLat)) {

            Debug.i(getLogTag(), "调用高德坐标转换接口转换失败");
        }
    }
}
