/*
 * Debounced click listener that the wrapper fragment's view binding attaches to the hot sort area.
 * Each click that gets through the debounce calls clickHotArea on the fragment.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class HotAreaClickListener extends butterknife.internal.DebouncingOnClickListener {
	final MallDistributeWrapperFragment_ViewBinding binding;
	final MallDistributeWrapperFragment fragment;
	HotAreaClickListener(MallDistributeWrapperFragment_ViewBinding binding, MallDistributeWrapperFragment fragment){
		super();
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.clickHotArea();
	}
}
