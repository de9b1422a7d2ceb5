/*
 * Confirm-dialog callback for ActivityDetailsActivity that starts the call-phone permission flow
 * when the user confirms, passing on the id it was given at construction.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class CallConfirmListener extends ConfirmDialogFragment.ConfirmDialogCallback {
    final ActivityDetailsActivity activity;
    final String id;

    CallConfirmListener(ActivityDetailsActivity target, String id) {
        activity = target;
        // The id is held unchanged until confirmation, then handed to
        // ActivityDetailsPermissionHelper.requestCallPhone.
        this.id = id;
    }

    @Override
    public void onConfirm() {
        ActivityDetailsPermissionHelper.requestCallPhone(activity, id);
    }
}
