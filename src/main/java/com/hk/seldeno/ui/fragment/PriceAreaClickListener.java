/*
 * Debounced click listener that the wrapper fragment's view binding attaches to the price sort
 * area. Each click that gets through the debounce calls clickPriceArea on the fragment.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class PriceAreaClickListener extends butterknife.internal.DebouncingOnClickListener {
	final MallDistributeWrapperFragment_ViewBinding binding;
	final MallDistributeWrapperFragment fragment;
	PriceAreaClickListener(MallDistributeWrapperFragment_ViewBinding binding, MallDistributeWrapperFragment fragment){
		super();
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.clickPriceArea();
	}
}
