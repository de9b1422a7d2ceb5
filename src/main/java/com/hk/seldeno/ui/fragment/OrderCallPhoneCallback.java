/*
 * Bridges the confirm dialog to the order screen: when the user confirms, the store's mobile
 * number is dialled through the permission helper.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

/**
 * Confirm-dialog callback of OtoOrderActivityFragment's store phone: dials the store's mobile
 * number through the runtime permission check.
 */
class OrderCallPhoneCallback extends ConfirmDialogFragment.ConfirmDialogCallback {

    private final OtoOrderActivityFragment fragment;

    OrderCallPhoneCallback(OtoOrderActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallPhone() {
        // The number is read from the fragment's order data at tap time, so orderData and its
        // store must already be set by then.
        OtoOrderCallPermissionHelper.callPhoneWithCheck(fragment, fragment.orderData.store.mobile);
    }
}
