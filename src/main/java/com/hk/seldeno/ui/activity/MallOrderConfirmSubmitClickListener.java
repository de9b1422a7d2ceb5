/*
 * Calls the activity's openAddAddress on every click, with no debouncing, so each rapid tap
 * triggers another call.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class MallOrderConfirmSubmitClickListener implements View.OnClickListener {
	final MallOrderConfirmActivity activity;

	MallOrderConfirmSubmitClickListener(MallOrderConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openAddAddress();
	}
}
