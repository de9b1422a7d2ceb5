/*
 * Called with a ShopListFragment and sets that fragment's user-visible hint to true, so fragment
 * code that checks getUserVisibleHint() treats the page as shown.
 */
package com.hk.seldeno.ui.activity;

import callbacks.Callback;

import com.hk.seldeno.ui.fragment.ShopListFragment;

class CouponFragmentCallback implements Callback<ShopListFragment> {

    final MyCouponActivity activity;

    CouponFragmentCallback(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ShopListFragment shopListFragment) {
        shopListFragment.setUserVisibleHint(true);
    }
}
