/*
 * Looks up the product id for a life fee bill and then submits the bill. On a valid response the
 * id is stored as the activity's goodsId, and submitBill is called with it and the payModeId
 * already held by the activity. An invalid response or a network failure shows the position error
 * instead.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.LifeFeeClassIdItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class LifeFeeClassIdCallback extends JsonResponseHandler {
    final LifeFeeChargeSubmitActivity activity;

    LifeFeeClassIdCallback(LifeFeeChargeSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        super.onSuccess(statusCode, headers, body);
        LifeFeeClassIdItem lifeFeeClassIdResult = JsonParser.getInstance().parse(body, LifeFeeClassIdItem.class);
        if (isValidResult(lifeFeeClassIdResult, activity.context)) {
            activity.goodsId = lifeFeeClassIdResult.data.productId;
            activity.submitBill(activity.goodsId, activity.payModeId);
            return;
        }
        activity.showPositionError();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        super.onFailure(statusCode, headers, body, error);
        activity.showPositionError();
    }
}
