/*
 * Click listener that stops the detail fragment's countdown and starts ApplyRefundActivity with
 * the order data as an extra.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.ui.activity.ApplyRefundActivity;

/**
 * Click listener that stops the countdown and navigates to the apply refund activity.
 */
class OtoOrderDetailRefundClickListener implements View.OnClickListener {

    private final OtoOrderDetailCodeFragment fragment;

    OtoOrderDetailRefundClickListener(OtoOrderDetailCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Stopped first so the countdown does not keep ticking while the refund screen is open.
        fragment.stopCountdown();
        Intent applyRefundIntent = new Intent();
        applyRefundIntent.setClass(fragment.getActivity(), ApplyRefundActivity.class);
        applyRefundIntent.putExtra("EXTRA_PAY_ORDER_DETAIL_ITEM", fragment.orderData);
        fragment.startActivity(applyRefundIntent);
    }
}
