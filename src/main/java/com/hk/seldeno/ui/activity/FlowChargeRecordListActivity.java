/*
 * Hosts FlowChargeRecordFragment under the simple title screen and sets the recharge-record title
 * while the base class asks for the fragment.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.FlowChargeRecordFragment;

public class FlowChargeRecordListActivity extends BaseSimpleTitleAndFragmentActivity {
    @Override
    protected BaseFragment createFragment() {
        titleView.setText(R.string.mobile_charge_record);
        return new FlowChargeRecordFragment();
    }

}
