/*
 * On a dialog button click, calls the presenter's payOrder with the captured reason and true,
 * whichever button id arrives; the dialog is not dismissed here.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class MallOrderDetailCancelReasonListener implements CommonDialog.ButtonListener {
	final MallOrderDetailActivity activity;
	final String reason;

	MallOrderDetailCancelReasonListener(MallOrderDetailActivity activity, String reason) {
		this.activity = activity;
		this.reason = reason;
	}

	@Override
	public void onClick2(CommonDialog dialog, int buttonId) {
		activity.presenter.payOrder(reason, true);
	}
}
