package com.hk.seldeno.ui.fragment;

import android.view.View;

import ac.a_2;

/**
 * Click handler that closes all filter blocks without opening search.
 */
class HideFilterClickListener extends a_2 {
    final NearbyFragmentBinder parent;
    final NearbyFragment fragment;

    /**
     * The binder reference is stored but never read here.
     */
    HideFilterClickListener(NearbyFragmentBinder parent, NearbyFragment fragment) {
        this.parent = parent;
        this.fragment = fragment;
    }

    @Override
    public void a(View clickView) {
        // Unlike GoToSearchClickListener2, no navigation follows.
        fragment.hideAllFilterBlock();
    }
}
