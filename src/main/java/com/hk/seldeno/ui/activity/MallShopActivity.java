/*
 * Plugs a StoreFragment and the shop-detail title string into the title-and-fragment base
 * activity, and defines "store_id" as the EXTRA_STORE_ID extra key.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.fragment.StoreFragment;

public class MallShopActivity extends BaseSimpleTitleAndFragmentActivity {

    public static final String EXTRA_STORE_ID = "store_id";

    @Override

    protected BaseFragment createFragment() {
        return new StoreFragment();
    }

    @Override

    protected String getTitleText() {
        return getString(R.string.shop_detail);
    }
}
