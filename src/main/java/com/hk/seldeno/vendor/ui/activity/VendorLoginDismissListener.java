/*
 * CommonDialog button listener for the vendor login screen that dismisses the dialog it belongs
 * to; it ignores the action value and does not call into the activity.
 */
package com.hk.seldeno.vendor.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class VendorLoginDismissListener implements CommonDialog.ButtonListener {

    final VendorLoginActivity activity;

    VendorLoginDismissListener(VendorLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick2(CommonDialog dialog, int action) {
        dialog.dismiss();
    }
}
