package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

/**
 * A callback that initiates a phone call to store from OtoOrderDetailCodeFragment.
 * Delegates to permission helper for runtime permission handling.
 */
class OtoOrderDetailCallPhoneCallback extends ConfirmDialogFragment.ConfirmDialogCallback {

    private final OtoOrderDetailCodeFragment fragment;

    OtoOrderDetailCallPhoneCallback(OtoOrderDetailCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallPhone() {
        // Dials the store's mobile number, going through the runtime permission check first.
        OtoOrderDetailCallPermissionHelper.callPhoneWithCheck(fragment, fragment.orderData.store.mobile);
    }
}
