/*
 * Redirects the three HTTP callbacks of JsonResponseHandler to onVendor hooks. By default the
 * hooks call handleSuccess, handleFailure and the parent's onFinish. A subclass can override a
 * hook to work with the raw bytes, and still reach the default handling by calling super.
 */
package com.hk.seldeno.utils;

import cz.msebera.android.httpclient.Header;

/**
 * A JsonResponseHandler for a subclass that reads the raw reply itself: the HTTP success, failure
 * and finish go to onVendorSuccess, onVendorFailure and onVendorFinish.
 */
public class HttpResponseHandler extends JsonResponseHandler {

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        onVendorSuccess(statusCode, headers, responseBody);
    }

    public void onVendorSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // A subclass that overrides onVendorSuccess without calling super skips handleSuccess
        // entirely.
        handleSuccess(statusCode, headers, responseBody);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onVendorFailure(statusCode, headers, responseBody, error);
    }

    public void onVendorFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        handleFailure(statusCode, headers, responseBody, error);
    }

    @Override
    public void onFinish() {
        onVendorFinish();
    }

    public void onVendorFinish() {
        // Calls the parent's onFinish directly; calling this.onFinish here would loop back into
        // onVendorFinish without end.
        super.onFinish();
    }
}
