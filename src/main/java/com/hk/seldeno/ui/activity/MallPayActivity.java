/*
 * Screen with a title bar that hosts MallPayFragment under the pay-order title; its constants are
 * the extra keys the order detail screen uses when it opens payment.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.MallPayFragment;

public class MallPayActivity extends BaseSimpleTitleAndFragmentActivity {

	/**
	 * Key for the order total, which the order detail screen puts as a float; the others carry the
	 * pay serial number and the receiver's name, phone and address.
	 */
	public static final String EXTRA_ORDER_MONEY = "EXTRA_ORDER_MONEY";
	public static final String EXTRA_PAY_SN = "EXTRA_PAY_SN";
	public static final String EXTRA_RECEIVER_NAME = "EXTRA_RECEIVER_NAME";
	public static final String EXTRA_RECEIVER_PHONE = "EXTRA_RECEIVER_PHONE";
	public static final String EXTRA_RECEIVER_ADDRESS = "EXTRA_RECEIVER_ADDRESS";

	@Override
	protected BaseFragment createFragment() {
		return new MallPayFragment();
	}

	@Override
	protected String getTitleText() {
		return getString(R.string.title_pay_order);
	}
}
