/*
 * Handles the city list returned for a located position. A valid list goes to onCityLoaded
 * together with the city name captured when the request was made, and a network failure shows the
 * address error. An invalid result gets no feedback from this class.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.LifeFeeCityItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class LifeFeePositionCallback extends JsonResponseHandler {
    final LifeFeePositionActivity activity;
    final String cityName;

    LifeFeePositionCallback(LifeFeePositionActivity activity, String cityName) {
        this.activity = activity;
        this.cityName = cityName;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        super.onSuccess(statusCode, headers, body);
        LifeFeeCityItem item = JsonParser.getInstance().parse(body, LifeFeeCityItem.class);
        if (isValidResult(item, activity.activity)) {
            activity.onCityLoaded(item, cityName);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        super.onFailure(statusCode, headers, body, error);
        activity.showAddressError();
    }
}
