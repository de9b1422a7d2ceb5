/*
 * Parses the city list response and passes a valid list to the activity's matchCity. A network
 * failure shows the position error; a response that fails isValidResult triggers nothing further
 * here.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.LifeFeeCityItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class LifeFeeCityCallback extends JsonResponseHandler {
    final LifeFeeChargeActivity activity;

    LifeFeeCityCallback(LifeFeeChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        super.onSuccess(statusCode, headers, body);
        // The parsed list is not stored on the activity; matchCity receives it only as an
        // argument.
        LifeFeeCityItem cityList = JsonParser.getInstance().parse(body, LifeFeeCityItem.class);
        if (isValidResult(cityList, activity.context)) {
            activity.matchCity(cityList);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        super.onFailure(statusCode, headers, body, error);
        activity.showPositionError();
    }
}
