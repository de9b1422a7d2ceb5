/*
 * Listener for the confirm dialog that prompts a distribution application. Both buttons dismiss
 * the dialog, and only confirm then opens the application web page through the fragment.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class DistributeDialogListener implements ConfirmDialogFragment.ConfirmListener{
	final DistributeGoodsFragment fragment;
	final ConfirmDialogFragment dialog;
	DistributeDialogListener(DistributeGoodsFragment fragment, ConfirmDialogFragment dialog){
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onCancel() {
		dialog.dismiss();
	}

	@Override
	public void onConfirm() {
		dialog.dismiss();
		//打开申请分销网页
		fragment.openDistributionWeb();
	}
}
