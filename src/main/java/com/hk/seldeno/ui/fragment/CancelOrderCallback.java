/*
 * Handles the server reply to an order cancellation sent by OrderListFragment. A result accepted
 * by checkResult reloads the list through refresh(true). When the request finishes, the loading
 * indicator is hidden and the dialog tagged "DIALOG" is dismissed.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class CancelOrderCallback extends JsonResponseHandler {
    final OrderListFragment fragment;

    CancelOrderCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        SimpleResult1 result = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
        // checkResult alone decides success for the parsed SimpleResult1, so a rejected result
        // leaves the list untouched.
        if (checkResult(result, LocationApplication.getInstance())) {
            fragment.refresh(true);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.hideLoading();
        fragment.dismissDialog();
    }
}
