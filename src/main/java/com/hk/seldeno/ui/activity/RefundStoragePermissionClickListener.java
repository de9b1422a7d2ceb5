/*
 * Click handler that sends the refund activity to StoragePermissionHelper, which opens the image
 * picker at once when read access is held and otherwise requests it.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class RefundStoragePermissionClickListener implements View.OnClickListener {
    final MallRefundReasonActivity activity;

    RefundStoragePermissionClickListener(MallRefundReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StoragePermissionHelper.requestStoragePermission(activity);
    }
}
