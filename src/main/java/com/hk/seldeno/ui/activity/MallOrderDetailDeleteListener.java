package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.ui.dialog.CommonDialog;

/**
 * The refund dialog's OK: opens the money-only refund (仅退款) of the captured order, as the order list row's
 * 申请退款 does, then closes the dialog.
 */
class MallOrderDetailDeleteListener implements CommonDialog.ButtonListener {
	final MallOrderDetailActivity activity;
	final MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean order;

	MallOrderDetailDeleteListener(MallOrderDetailActivity activity, MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean order) {
		this.activity = activity;
		this.order = order;
	}

	@Override
	public void onClick2(CommonDialog dialog, int buttonId) {
		activity.openRefundReason(order);
		// Dismissing here matters because this listener closes the dialog itself.
		dialog.dismiss();
	}
}
