/*
 * Fetches the payment modes for a life fee bill and gives a valid result to the activity's
 * handlePayModes. A response that fails isValidResult and a network failure both lead to
 * showPositionError, so the user sees the same error either way.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.LifeFeePayModeItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class LifeFeePayModeCallback extends JsonResponseHandler {
    final LifeFeeChargeSubmitActivity activity;

    LifeFeePayModeCallback(LifeFeeChargeSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        super.onSuccess(statusCode, headers, body);
        // The result is not kept here; handlePayModes receives it as its only input.
        LifeFeePayModeItem payModeResult = JsonParser.getInstance().parse(body, LifeFeePayModeItem.class);
        if (isValidResult(payModeResult, activity.context)) {
            activity.handlePayModes(payModeResult);
        } else {
            activity.showPositionError();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        super.onFailure(statusCode, headers, body, error);
        activity.showPositionError();
    }
}
