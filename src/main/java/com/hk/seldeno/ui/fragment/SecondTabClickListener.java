/*
 * Debounced click handler that passes the clicked view to NearbyFragment.onTabClicked, so the
 * fragment receives the exact view that was tapped.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondTabClickListener extends DebouncingOnClickListener {
    final NearbyFragmentBinder parent;
    final NearbyFragment fragment;

    SecondTabClickListener(NearbyFragmentBinder parent, NearbyFragment fragment) {
        this.parent = parent;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View clickView) {
        fragment.onTabClicked(clickView);
    }
}
