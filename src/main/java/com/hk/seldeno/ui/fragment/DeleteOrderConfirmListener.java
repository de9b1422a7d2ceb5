/*
 * Right-button handler of MallOrderListFragment's delete-order dialog: confirming passes the order
 * id captured at creation to the fragment presenter's clearCoupon.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.dialog.CommonDialog;

class DeleteOrderConfirmListener implements CommonDialog.ButtonListener {
    final MallOrderListFragment fragment;
    final String orderSn;

    DeleteOrderConfirmListener(MallOrderListFragment fragment, String orderSn) {
        this.fragment = fragment;
        this.orderSn = orderSn;
    }

    @Override
    public void onClick2(CommonDialog commonDialog, int i) {
        fragment.orderPresenter.clearCoupon(orderSn);
    }
}
