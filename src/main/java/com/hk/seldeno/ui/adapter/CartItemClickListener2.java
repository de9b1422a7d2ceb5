/*
 * Click listener that stores two indexes when it is built and, on each click, passes them
 * unchanged to toggleGoods on the owning CartAdapter's summaryProvider.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

class CartItemClickListener2 implements View.OnClickListener {
	final CartAdapter adapter;
	final int firstIndex;
	final int secondIndex;

	CartItemClickListener2(CartAdapter adapter, int firstIndex,
			int secondIndex) {
		super();
		this.adapter = adapter;
		this.firstIndex = firstIndex;
		this.secondIndex = secondIndex;
	}

	@Override
	public void onClick(View v) {
		adapter.summaryProvider.toggleGoods(firstIndex, secondIndex);
	}

}
