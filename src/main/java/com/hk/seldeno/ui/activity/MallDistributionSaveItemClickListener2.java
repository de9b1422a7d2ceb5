/*
 * Forwards a debounced click on share_area_2 to onClickSaveItem, passing the tapped view itself;
 * the binding creates it and clears it from the view in unbind.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallDistributionSaveItemClickListener2 extends DebouncingOnClickListener {
	final MallDistributionDetailBinding binder;
	final MallDistributionDetailActivity activity;

	MallDistributionSaveItemClickListener2(MallDistributionDetailBinding binder, MallDistributionDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClickSaveItem(view);
	}
}
