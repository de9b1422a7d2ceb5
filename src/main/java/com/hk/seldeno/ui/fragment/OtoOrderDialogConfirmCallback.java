/*
 * Confirm button handler for the cancel-order dialog, calling the fragment's cancelOrder.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.dialog.CommonDialog;

/**
 * Dialog callback for OtoOrderActivityFragment cancel order confirmation.
 */
class OtoOrderDialogConfirmCallback implements CommonDialog.ButtonListener {

    private final OtoOrderActivityFragment fragment;

    OtoOrderDialogConfirmCallback(OtoOrderActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        fragment.cancelOrder();
    }
}
