package com.hk.seldeno.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced tap on submit to markOrder.
 */
class MallOrderConfirmMarkOrderClickListener extends DebouncingClickListener {
	final MallOrderConfirmBinding binder;
	final MallOrderConfirmActivity activity;

	MallOrderConfirmMarkOrderClickListener(MallOrderConfirmBinding binder, MallOrderConfirmActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.markOrder();
	}
}
