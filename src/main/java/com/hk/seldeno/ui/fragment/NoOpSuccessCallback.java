/*
 * Handles a request reply whose body only needs a status check. On success the bytes are parsed as
 * SimpleResult1 and passed to checkResult, with the application instance as context.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.ApiCallback;
import com.hk.seldeno.utils.JsonParser;

import cz.msebera.android.httpclient.Header;

class NoOpSuccessCallback extends ApiCallback {
        final SystemMessageFragment owner;

        NoOpSuccessCallback(final SystemMessageFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            super.onSuccess(statusCode, headers, responseBody);

            // The check's outcome leads to no further step here, unlike in
            // RefreshOnSuccessCallback.
            if (checkResult(JsonParser
                    .getInstance()
                    .parse(responseBody, SimpleResult1.class), LocationApplication.getInstance())) {
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }
