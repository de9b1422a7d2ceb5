package com.hk.seldeno.ui.fragment;

import android.view.View;

import ac.a_2;

/**
 * Same behaviour as TabClickListener; the fragment tells the tabs apart by the clicked view.
 */
class SecondTabClickListener extends a_2 {
    final NearbyFragmentBinder parent;
    final NearbyFragment fragment;

    SecondTabClickListener(NearbyFragmentBinder parent, NearbyFragment fragment) {
        this.parent = parent;
        this.fragment = fragment;
    }

    @Override
    public void a(View clickView) {
        // The view decides which tab reacts, not this class.
        fragment.onTabClicked(clickView);
    }
}
