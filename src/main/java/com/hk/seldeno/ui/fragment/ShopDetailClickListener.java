package com.hk.seldeno.ui.fragment;

import android.view.View;

/**
 * Forwards clicks on the shop-info row to the fragment's goToShopDetail().
 */
class ShopDetailClickListener extends ac.a_2 {
    final OtoOrderDetailCodeFragmentUnbinder binder;

    final OtoOrderDetailCodeFragment fragment;

    ShopDetailClickListener(final OtoOrderDetailCodeFragmentUnbinder binder, final OtoOrderDetailCodeFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.goToShopDetail();
    }
}
