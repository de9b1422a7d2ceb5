/*
 * Debounced click handler for the price tab. OToOSearchGoodsResultFragmentBinding attaches it, and
 * it calls sortByPrice on the fragment; unbind removes it from the view.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortByPriceClickListener extends DebouncingOnClickListener {
    final OToOSearchGoodsResultFragmentBinding binding;
    final OToOSearchGoodsResultFragment fragment;

    SortByPriceClickListener(OToOSearchGoodsResultFragmentBinding binding, OToOSearchGoodsResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View clickView) {
        fragment.sortByPrice();
    }
}
