package com.hk.seldeno.ui.fragment;

import android.view.View;

import ac.a_2;

/**
 * Shared tab handler; the fragment tells the tabs apart by the clicked view.
 */
class TabClickListener extends a_2 {
    final NearbyFragmentBinder parent;
    final NearbyFragment fragment;

    TabClickListener(NearbyFragmentBinder parent, NearbyFragment fragment) {
        this.parent = parent;
        this.fragment = fragment;
    }

    @Override
    public void a(View clickView) {
        // The clicked view is passed so one fragment method can serve every tab.
        fragment.onTabClicked(clickView);
    }
}
