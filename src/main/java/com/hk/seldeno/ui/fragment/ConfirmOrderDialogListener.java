package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

/**
 * Listens to the confirm-receipt ConfirmDialogFragment. Confirming starts the receipt request for
 * the stored order id and then dismisses the dialog itself; cancelling does nothing.
 */
class ConfirmOrderDialogListener implements ConfirmDialogFragment.ConfirmListener {
    final OrderListFragment fragment;
    final String orderId;
    final ConfirmDialogFragment dialog;

    ConfirmOrderDialogListener(OrderListFragment fragment, String orderId, ConfirmDialogFragment dialog) {
        this.fragment = fragment;
        this.orderId = orderId;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        fragment.confirmReceipt(orderId);
        dialog.dismiss();
    }
}
