/*
 * Drives an order-detail request for PaySuccessActivity. onStart hides the error layout before the
 * request runs, and onResult either stores the returned data in payOrderDetail and binds it, or
 * shows the error layout.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.utils.PaymentHelper;

class PayOrderCallback extends PaymentHelper.PayOrderDetailsCallback {
    final PaySuccessActivity activity;

    PayOrderCallback(PaySuccessActivity target) {
        activity = target;
    }

    @Override
    public void onResult(boolean success, PayOrderDetailsItem single) {
        if (success) {
            // Assigned before bindOrderDetail is called, so the activity already holds the new
            // detail when binding runs.
            activity.payOrderDetail = single.data;
            activity.bindOrderDetail();
        } else {
            activity.layoutError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        // The base start handling runs first, then the error view from any earlier failure is
        // hidden.
        super.onStart();
        activity.layoutError.setVisibility(View.GONE);
    }
}
