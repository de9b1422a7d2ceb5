/*
 * Links the confirm button of the cancel-order CommonDialog to OrderListFragment.cancelOrder. It
 * passes the order id that was captured when the dialog was built.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.dialog.CommonDialog;

class CancelOrderDialogCallback implements CommonDialog.ButtonListener {
    final OrderListFragment fragment;
    final String orderId;

    CancelOrderDialogCallback(OrderListFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        // The dialog is closed later by CancelOrderCallback.onFinish.
        fragment.cancelOrder(orderId);
    }
}
