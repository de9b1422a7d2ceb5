/*
 * Right-button handler of the dialog from MallOrderListFragment.showProgress; confirming calls the
 * presenter's deleteCoupon with no arguments.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.dialog.CommonDialog;

class OrderConfirmListener implements CommonDialog.ButtonListener {
    final MallOrderListFragment fragment;

    OrderConfirmListener(MallOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick2(CommonDialog commonDialog, int which) {
        fragment.orderPresenter.deleteCoupon();
    }
}
