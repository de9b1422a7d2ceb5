package com.hk.seldeno.ui.fragment;

import android.view.View;

import ac.a_2;

/**
 * Forwards a tab click to the general sort.
 */
class SortByGeneralClickListener extends a_2 {
    final OToOSearchGoodsResultFragmentBinding binding;
    final OToOSearchGoodsResultFragment fragment;

    /**
     * The binding reference is stored but never read here.
     */
    SortByGeneralClickListener(OToOSearchGoodsResultFragmentBinding binding, OToOSearchGoodsResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View clickView) {
        fragment.sortByGeneral();
    }
}
