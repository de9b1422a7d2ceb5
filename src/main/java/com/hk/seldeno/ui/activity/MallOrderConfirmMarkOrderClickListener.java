/*
 * Forwards a debounced click on btn_submit to the activity's markOrder, collapsing quick repeated
 * taps; MallOrderConfirmBinding creates it and removes it in unbind.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallOrderConfirmMarkOrderClickListener extends DebouncingOnClickListener {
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
