/*
 * Dialog button callback that closes the activity's dialog first, then starts the CALL_PHONE
 * permission check, which leads to RefundDetailActivity.callPhone when the permission is allowed.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class RefundDetailDialogCallback implements CommonDialog.ButtonListener {
    final RefundDetailActivity activity;

    RefundDetailDialogCallback(RefundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        this.activity.dismissDialog();
        RefundDetailPermissionHelper.requestCallPhone(this.activity);
    }
}
