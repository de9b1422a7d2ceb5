/*
 * On a dialog button click, calls the presenter's cancelCurrentOrder whichever button was pressed;
 * the dialog is not dismissed here.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class MallOrderDetailRetryListener implements CommonDialog.ButtonListener {
	final MallOrderDetailActivity activity;

	MallOrderDetailRetryListener(MallOrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick2(CommonDialog dialog, int buttonId) {
		activity.presenter.cancelCurrentOrder();
	}
}
