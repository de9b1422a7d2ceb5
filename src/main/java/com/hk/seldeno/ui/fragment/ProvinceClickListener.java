/*
 * Forwards taps on the province row to the fragment's onClick, with ButterKnife's debouncing so
 * quick repeat taps are dropped.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class ProvinceClickListener extends butterknife.internal.DebouncingOnClickListener {

	final FlowChargeMainFragment_ViewBinding binding;

	final FlowChargeMainFragment fragment;

	ProvinceClickListener(FlowChargeMainFragment_ViewBinding binding,
	                      FlowChargeMainFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override public void doClick(View view) {
		fragment.onClick(view);
	}
}
