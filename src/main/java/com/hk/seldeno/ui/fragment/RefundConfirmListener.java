/*
 * Right-button handler of the refund dialog shown by applyRefund. It opens the refund-reason
 * screen for the order captured at creation, then calls hideProgress to dismiss the DIALOG-tagged
 * dialog.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.ui.dialog.CommonDialog;

class RefundConfirmListener implements CommonDialog.ButtonListener {
    final MallOrderListFragment fragment;
    final MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean orderItem;

    RefundConfirmListener(MallOrderListFragment fragment, MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean orderItem) {
        this.fragment = fragment;
        this.orderItem = orderItem;
    }

    @Override
    public void onClick2(CommonDialog commonDialog, int i) {
        fragment.goToRefundReason(orderItem);
        fragment.hideProgress();
    }
}
