/*
 * When a store's row is clicked, shows a dialog listing that store's MjsActivity options, and
 * routes the chosen one back through MjsActivitySelectionListener.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.ui.dialog.MJSActivityDetailDialogFragment;

import java.util.List;

class MallOrderConfirmMjsActivityClickListener implements View.OnClickListener {
	final MallOrderConfirmActivity activity;

	MallOrderConfirmMjsActivityClickListener(MallOrderConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The row's tag under R.id.data must be an Integer store index; a missing tag makes the
		// unboxing throw NullPointerException.
		final int vendorIndex = (Integer) view.getTag(R.id.data);
		MjsActivity activitySelected = activity.mPresenter.getActivity(vendorIndex);
		List<MjsActivity> activities = activity.mPresenter.getActivitiesByStore(vendorIndex);
		// If the store has no activities, the click does nothing, so an empty dialog is never
		// shown.
		if (activities == null || activities.isEmpty()) {
			return;
		}

		// The listener keeps vendorIndex, so the later selection is stored for the same store that
		// was clicked.
		MJSActivityDetailDialogFragment dialogFragment = new MJSActivityDetailDialogFragment.Builder().setCanUse(false)
				.setActivities(activities)
				.setSelectedActivity(activitySelected)
				.setMode(1)
				.setListener(new MjsActivitySelectionListener(this, vendorIndex))
				.build();
		dialogFragment.show(activity.getSupportFragmentManager(), "showMsjActivityListDialog");
	}
}
