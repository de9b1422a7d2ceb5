/*
 * Forwards taps on the confirm button to the fragment's onClick, with ButterKnife's debouncing so
 * quick repeat taps are dropped.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class ConfirmClickListener extends butterknife.internal.DebouncingOnClickListener {

	final FlowChargeMainFragment_ViewBinding binding;

	final FlowChargeMainFragment fragment;

	ConfirmClickListener(FlowChargeMainFragment_ViewBinding binding,
	                     FlowChargeMainFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override public void doClick(View view) {
		fragment.onClick(view);
	}
}
