/*
 * Takes the activity chosen in the dialog, stores it under the store index captured at click time,
 * then refreshes the list and the order.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.ui.dialog.MJSActivityDetailDialogFragment;

class MjsActivitySelectionListener implements MJSActivityDetailDialogFragment.OnActivitySelectListener {
	final MallOrderConfirmMjsActivityClickListener parent;
	final int position;

	MjsActivitySelectionListener(MallOrderConfirmMjsActivityClickListener parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onActivitySelected(MjsActivity activity) {
		// The selection is stored first, so the following notifyDataSetChanged and refreshOrder
		// run only after the presenter holds the new choice.
		parent.activity.mPresenter.putActivity(position, activity);
		parent.activity.mAdapter.notifyDataSetChanged();
		parent.activity.refreshOrder();
	}
}
