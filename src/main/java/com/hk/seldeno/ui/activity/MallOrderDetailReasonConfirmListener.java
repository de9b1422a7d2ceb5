package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

/**
 * Dialog button listener that deletes the order whose id was captured when the listener was built.
 */
class MallOrderDetailReasonConfirmListener implements CommonDialog.ButtonListener {
	final MallOrderDetailActivity activity;
	final String reason;

	MallOrderDetailReasonConfirmListener(MallOrderDetailActivity activity, String reason) {
		this.activity = activity;
		this.reason = reason;
	}

	@Override
	public void onClick2(CommonDialog dialog, int buttonId) {
		activity.presenter.cancelOrder(reason);
	}
}
