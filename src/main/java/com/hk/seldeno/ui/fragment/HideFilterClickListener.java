/*
 * Debounced click handler that calls NearbyFragment.hideAllFilterBlock. Butter Knife's
 * DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideFilterClickListener extends DebouncingOnClickListener {
    final NearbyFragmentBinder parent;
    final NearbyFragment fragment;

    HideFilterClickListener(NearbyFragmentBinder parent, NearbyFragment fragment) {
        this.parent = parent;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View clickView) {
        fragment.hideAllFilterBlock();
    }
}
