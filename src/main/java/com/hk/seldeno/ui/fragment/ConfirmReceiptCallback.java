/*
 * Handles the server reply after the user confirms receipt of an order. A result accepted by
 * checkResult reloads OrderListFragment through refresh(true), and the loading indicator is hidden
 * when the request finishes.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class ConfirmReceiptCallback extends JsonResponseHandler {
    final OrderListFragment fragment;

    ConfirmReceiptCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        SimpleResult1 result = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
        if (checkResult(result, LocationApplication.getInstance())) {
            fragment.refresh(true);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
        // Failure handling is left to the base handler, with no extra state change here.
        super.onFailure(statusCode, headers, response, throwable);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // No dialog is dismissed here, because ConfirmOrderDialogListener closes its own dialog
        // right after starting the request.
        fragment.hideLoading();
    }
}
