/*
 * Passes a debounced click on the copy view to the activity's onClickCopy;
 * MallDistributionDetailBinding creates it and clears it from the view in unbind.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallDistributionCopyClickListener extends DebouncingOnClickListener {
	final MallDistributionDetailBinding binder;
	final MallDistributionDetailActivity activity;

	MallDistributionCopyClickListener(MallDistributionDetailBinding binder, MallDistributionDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClickCopy();
	}
}
