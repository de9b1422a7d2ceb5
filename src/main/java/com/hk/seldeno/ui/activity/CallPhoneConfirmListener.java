/*
 * Confirm handler of the pay-success screen's call dialog; only onConfirm is implemented, so the
 * confirm button is the one path in.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

/**
 * Confirm dials the store's phone once the CALL_PHONE permission is granted.
 */
class CallPhoneConfirmListener implements ConfirmDialogFragment.ConfirmListener {
    final PaySuccessActivity activity;

    CallPhoneConfirmListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Hands the screen to CallPhonePermissionHelper4.requestCallPhone; nothing else happens on
        // confirm.
        CallPhonePermissionHelper4.requestCallPhone(activity);
    }
}
