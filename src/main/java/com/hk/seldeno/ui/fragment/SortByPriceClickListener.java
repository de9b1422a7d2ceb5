package com.hk.seldeno.ui.fragment;

import android.view.View;

import ac.a_2;

/**
 * Forwards a click on the price tab to the price sort.
 */
class SortByPriceClickListener extends a_2 {
    final OToOSearchGoodsResultFragmentBinding binding;
    final OToOSearchGoodsResultFragment fragment;

    /**
     * The binding reference is stored but never read here.
     */
    SortByPriceClickListener(OToOSearchGoodsResultFragmentBinding binding, OToOSearchGoodsResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View clickView) {
        fragment.sortByPrice();
    }
}
