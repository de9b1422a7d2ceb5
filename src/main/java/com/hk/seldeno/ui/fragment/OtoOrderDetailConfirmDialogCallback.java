/*
 * Reacts to the order confirmation dialog: cancel does nothing, and confirm passes the order data
 * to the detail fragment's confirmStaffCode.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

/**
 * Dialog callback for confirming order.
 * Calls confirmStaffCode when the user confirms.
 */
class OtoOrderDetailConfirmDialogCallback implements ConfirmDialogFragment.ConfirmListener {

    private final OtoOrderDetailConfirmClickListener parent;
    private final ConfirmDialogFragment dialog;

    OtoOrderDetailConfirmDialogCallback(OtoOrderDetailConfirmClickListener parent,
                                        ConfirmDialogFragment dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        // Cancel - do nothing
    }

    @Override
    public void onConfirm() {
        // Reaches the fragment through the click listener that created this callback, then closes
        // the dialog.
        parent.fragment.confirmStaffCode(parent.fragment.orderData);
        dialog.dismiss();
    }
}
