/*
 * Handles a request reply by parsing the body as SimpleResult1 and checking it with the
 * application instance as context. When checkResult returns true, the owning SystemMessageFragment
 * is refreshed.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.ApiCallback;
import com.hk.seldeno.utils.JsonParser;

import cz.msebera.android.httpclient.Header;

class RefreshOnSuccessCallback extends ApiCallback {
        final SystemMessageFragment owner;

        RefreshOnSuccessCallback(final SystemMessageFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            super.onSuccess(statusCode, headers, responseBody);

            if (checkResult(JsonParser
                    .getInstance()
                    .parse(responseBody, SimpleResult1.class), LocationApplication.getInstance())) {
                // A failed check leaves the owner's list as it is.
                owner.refresh(true);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }
