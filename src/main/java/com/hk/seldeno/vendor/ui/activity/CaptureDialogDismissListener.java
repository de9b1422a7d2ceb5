/*
 * Dialog button listener that only dismisses the dialog it was clicked in; the stored activity is
 * not read by the click.
 */
package com.hk.seldeno.vendor.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class CaptureDialogDismissListener implements CommonDialog.ButtonListener {
    final CaptureActivity activity;

    CaptureDialogDismissListener(CaptureActivity target) {
        this.activity = target;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        dialog.dismiss();
    }
}
