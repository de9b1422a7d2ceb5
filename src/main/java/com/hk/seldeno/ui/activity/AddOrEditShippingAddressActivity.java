/*
 * Hosts AddOrEditShippingAddressFragment under a title that reads add when the intent has no
 * EXTRA_ADDRESS_INFO parcelable and modify when it has one. Every intent extra is set as the
 * fragment's arguments, so the address reaches the fragment whenever it is present.
 */
package com.hk.seldeno.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.AddOrEditShippingAddressFragment;
import com.hk.seldeno.ui.fragment.BaseFragment;

public class AddOrEditShippingAddressActivity extends
        BaseSimpleTitleAndFragmentActivity {
    public static final String EXTRA_ADDRESS_INFO_KEY = "EXTRA_ADDRESS_INFO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable addressInfo = getIntent().getParcelableExtra(EXTRA_ADDRESS_INFO_KEY);
        if(addressInfo == null) {
            titleView.setText(R.string.title_add_shipping_address);
        } else {
            titleView.setText(R.string.title_modify_shipping_address);
        }
    }

	@Override
	protected BaseFragment createFragment() {
		AddOrEditShippingAddressFragment f = new AddOrEditShippingAddressFragment();
		f.setArguments(getIntent().getExtras());
		return f;
	}
}
