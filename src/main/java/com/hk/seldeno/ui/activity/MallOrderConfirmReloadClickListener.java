/*
 * On click, opens the activity's address list and passes it the address currently held by
 * mAdapter.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class MallOrderConfirmReloadClickListener implements View.OnClickListener {
	final MallOrderConfirmActivity activity;

	MallOrderConfirmReloadClickListener(MallOrderConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openAddressList(activity.mAdapter.getAddress());
	}
}
