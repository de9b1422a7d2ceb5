/*
 * Shows the phone recharge record list as a MobileChargeRecordFragment in the shared title layout;
 * createFragment also sets the title, so titleView must already exist when createFragment is
 * called.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.MobileChargeRecordFragment;

public class MobileChargeRecordListActivity extends BaseSimpleTitleAndFragmentActivity {
	@Override
	protected BaseFragment createFragment() {
		titleView.setText(R.string.mobile_charge_record);
		return new MobileChargeRecordFragment();
	}
}
