/*
 * Hosts an AddOrEditShippingAddressFragment under a title bar, so one screen serves both adding
 * and changing a shipping address. The mode follows whether the intent carries a parcelable under
 * ADDRESS_INFO_EXTRA.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.hk.seldeno.R;

import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.AddOrEditShippingAddressFragment;

/**
 * 修改地址
 *
 */
public class EditShippingAddressActivity extends BaseSimpleTitleAndFragmentActivity {

    public static final String ADDRESS_INFO_EXTRA = "EXTRA_ADDRESS_INFO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // No parcelable under this key means a new address, so the add title is shown; any value
        // switches to the modify title.
        if (intent.getParcelableExtra(ADDRESS_INFO_EXTRA) == null) {
            titleView.setText(R.string.title_add_shipping_address);
        } else {
            titleView.setText(R.string.title_modify_shipping_address);
        }
    }

    @Override
    protected BaseFragment createFragment() {
        AddOrEditShippingAddressFragment fragment = new AddOrEditShippingAddressFragment();
        // The whole extras bundle becomes the fragment's arguments, so the fragment can read the
        // same address parcelable itself.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

}
