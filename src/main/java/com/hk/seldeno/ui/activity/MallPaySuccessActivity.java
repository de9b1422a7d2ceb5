/*
 * Payment-finished screen with a title bar that hosts MallPaySuccessFragment and turns the
 * right-hand navigation text into a finish button.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.MallPaySuccessFragment;

public class MallPaySuccessActivity extends BaseSimpleTitleAndFragmentActivity {

	public static final String EXTRA_PAY_SN = "EXTRA_PAY_SN";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// navRightText is set up by the base activity's onCreate, so it must only be touched after
		// super.onCreate.
		navRightText.setText(R.string.btn_finish);
		navRightText.setOnClickListener(new PaySuccessFinishListener(this));
	}

	@Override
	protected BaseFragment createFragment() {
		return new MallPaySuccessFragment();
	}

	@Override
	protected String getTitleText() {
		return getString(R.string.title_pay_finish);
	}

}
