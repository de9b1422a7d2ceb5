/*
 * Confirm-dialog callback for ApplyVendorActivity. On confirm it goes through
 * CallPhonePermissionHelper, which runs callPhoneWithPermission at once if CALL_PHONE is held and
 * otherwise requests the permission first.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class ApplyVendorConfirmCallback extends ConfirmDialogFragment.ConfirmDialogCallback {
    final ApplyVendorActivity activity;

    ApplyVendorConfirmCallback(ApplyVendorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        CallPhonePermissionHelper.callPhoneWithCheck(activity);
    }
}
