/*
 * Hosts a LifeFeeRecordFragment under a simple title bar, setting the title to the life-fee record
 * text when the base class asks for its fragment.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.LifeFeeRecordFragment;

public class LifeFeeRecordActivity extends BaseSimpleTitleAndFragmentActivity {

    @Override
    protected BaseFragment createFragment() {
        titleView.setText(R.string.life_fee_record);
        return new LifeFeeRecordFragment();
    }

}
