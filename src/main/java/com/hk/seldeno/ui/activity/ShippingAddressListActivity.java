/*
 * List screen for shipping addresses. The body is a ShippingAddressListFragment, and the title
 * depends on a select-mode flag in the launching intent.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.ShippingAddressListFragment;

/**
 * 购物收货地址列表 impl<br/>
 * ShippingAddressListActivity
 */
public class ShippingAddressListActivity extends BaseSimpleTitleAndFragmentActivity {

    /**
     * Intent extra keys shared with the screens that open or read this list.
     */
    public static final String ADDRESS_INFO_EXTRA = "EXTRA_ADDRESS_INFO";
    public static final String IS_SELECT_MODE_EXTRA= "EXTRA_IS_SELECT_MODE";

    @Override
    protected BaseFragment createFragment() {
        return new ShippingAddressListFragment();
    }

    @Override
    protected String getTitleText() {
        Intent intent = getIntent();
        // When the flag is absent it counts as false, which gives the plain address-list title.
        boolean isSelectMode = intent.getBooleanExtra(ShippingAddressListActivity.IS_SELECT_MODE_EXTRA, false);
        return getString(isSelectMode ?  R.string.title_select_shipping_address : R.string.shop_address);
    }
}
