/*
 * Handles the confirm button of the refund apply dialog: it closes the dialog first, then starts
 * the call-center call through the CALL_PHONE permission check.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.dialog.CommonDialog;

class ApplyDialogClickListener implements CommonDialog.ButtonListener {
    final RefundListFragment fragment;

    ApplyDialogClickListener(RefundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        fragment.dismissApplyDialog();
        CallPhonePermissionHelper.callPhoneWithPermissionCheck(fragment);
    }
}
