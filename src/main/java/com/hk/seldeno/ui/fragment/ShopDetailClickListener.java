/*
 * Click handler for the shop info row, attached by OtoOrderDetailCodeFragmentUnbinder. The
 * debouncing base drops rapid repeat clicks, and each click it accepts calls goToShopDetail on the
 * fragment.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class ShopDetailClickListener extends butterknife.internal.DebouncingOnClickListener {
    final OtoOrderDetailCodeFragmentUnbinder binder;

    final OtoOrderDetailCodeFragment fragment;

    ShopDetailClickListener(final OtoOrderDetailCodeFragmentUnbinder binder, final OtoOrderDetailCodeFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.goToShopDetail();
    }
}
