/*
 * Debounced click handler for the general sort tab. OToOSearchGoodsResultFragmentBinding attaches
 * it, and it calls sortByGeneral on the fragment; unbind detaches it from the view.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortByGeneralClickListener extends DebouncingOnClickListener {
    final OToOSearchGoodsResultFragmentBinding binding;
    final OToOSearchGoodsResultFragment fragment;

    SortByGeneralClickListener(OToOSearchGoodsResultFragmentBinding binding, OToOSearchGoodsResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View clickView) {
        fragment.sortByGeneral();
    }
}
