/*
 * Handles the password-free limit request that runs before a deposit-backed payment. It shows the
 * fragment's loading indicator while the request runs and passes the returned limit to
 * onFreeAmountLoaded.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.entity.PayPasswordFreeAmount;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class FreeAmountCallback extends JsonResponseHandler {
    final LifeFeeRechargePayFragment f;

    FreeAmountCallback(final LifeFeeRechargePayFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        f.showLoading();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        PayPasswordFreeAmount freeAmount = JsonParser.getInstance().parse(responseBody,
                PayPasswordFreeAmount.class);
        // If checkResult rejects the response or data is missing, nothing further happens and the
        // user has to submit again.
        if (checkResult(freeAmount, f.getActivity()) && freeAmount.data != null) {
            f.onFreeAmountLoaded(freeAmount.data.free_password);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        f.hideLoading();
    }
}
