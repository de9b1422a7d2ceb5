/*
 * Sends a debounced click on the submit evaluation button to the activity's onClick, which takes
 * no view argument; MallChooseEvaluateBinding creates it and later removes it from the button.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallChooseEvaluateClickListener extends DebouncingOnClickListener {
	final MallChooseEvaluateBinding binder;
	final com.hk.seldeno.ui.activity.MallChooseEvaluateActivity activity;

	MallChooseEvaluateClickListener(MallChooseEvaluateBinding binder, com.hk.seldeno.ui.activity.MallChooseEvaluateActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick();
	}
}
