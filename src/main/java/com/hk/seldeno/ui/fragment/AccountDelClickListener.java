/*
 * Forwards taps on the account delete icon to the fragment's onClick, through ButterKnife's
 * debouncing listener, which drops repeat taps arriving in quick succession.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class AccountDelClickListener extends butterknife.internal.DebouncingOnClickListener {

	final FlowChargeMainFragment_ViewBinding binding;

	final FlowChargeMainFragment fragment;

	AccountDelClickListener(FlowChargeMainFragment_ViewBinding binding,
	                        FlowChargeMainFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override public void doClick(View view) {
		fragment.onClick(view);
	}
}
