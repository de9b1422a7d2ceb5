/*
 * Hosts ApplyRefundFragment under a fixed title and sets every intent extra as the fragment's
 * arguments, so an extra stored under EXTRA_ORDER_ITEM_KEY reaches the fragment.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.ApplyRefundFragment;
import com.hk.seldeno.ui.fragment.BaseFragment;

public class ApplyRefundActivity extends BaseSimpleTitleAndFragmentActivity {

	public static final String EXTRA_ORDER_ITEM_KEY = "EXTRA_PAY_ORDER_DETAIL_ITEM";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText(R.string.apply_return_goods_order_button);
	}

	@Override
	protected BaseFragment createFragment() {
		ApplyRefundFragment f = new ApplyRefundFragment();
		f.setArguments(getIntent().getExtras());
		return f;
	}
}
