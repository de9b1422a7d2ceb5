/*
 * Handles an order-detail request for PaySuccessActivity. The error layout is hidden when the
 * request starts, and on the result either the detail is stored and bound or the error layout is
 * shown again.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.utils.PaymentHelper;

class PayOrderRetryCallback extends PaymentHelper.PayOrderDetailsCallback {
    final PaySuccessActivity activity;

    PayOrderRetryCallback(PaySuccessActivity target) {
        activity = target;
    }

    @Override
    public void onResult(boolean success, PayOrderDetailsItem single) {
        if (success) {
            // Set before bindOrderDetail so that binding sees this result rather than an earlier
            // one.
            activity.payOrderDetail = single.data;
            activity.bindOrderDetail();
        } else {
            activity.layoutError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.layoutError.setVisibility(View.GONE);
    }
}
