/*
 * Debounced click handler that passes the clicked view to NearbyFragment.onTabClicked; repeat
 * clicks in quick succession are dropped.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabClickListener extends DebouncingOnClickListener {
    final NearbyFragmentBinder parent;
    final NearbyFragment fragment;

    TabClickListener(NearbyFragmentBinder parent, NearbyFragment fragment) {
        this.parent = parent;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View clickView) {
        fragment.onTabClicked(clickView);
    }
}
