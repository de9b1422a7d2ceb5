/*
 * Click listener that dismisses the given SimpleDialogFragment, whichever view was clicked.
 */
package com.hk.seldeno.ui.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final SimpleDialogFragment outerDialog;

	DismissClickListener(SimpleDialogFragment dialog) {
		outerDialog = dialog;
	}

	@Override
	public void onClick(View v) {
		outerDialog.dismiss();
	}
}
