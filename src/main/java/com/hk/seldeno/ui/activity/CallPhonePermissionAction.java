/*
 * Confirm-dialog callback for PaySuccessActivity: on confirm it hands off to
 * CallPhonePermissionHelper4.requestCallPhone, which dials at once if CALL_PHONE is held and
 * otherwise asks for it.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class CallPhonePermissionAction extends ConfirmDialogFragment.ConfirmDialogCallback {
    final PaySuccessActivity activity;

    CallPhonePermissionAction(PaySuccessActivity target) {
        activity = target;
    }

    @Override
    public void onConfirm() {
        CallPhonePermissionHelper4.requestCallPhone(activity);
    }
}
