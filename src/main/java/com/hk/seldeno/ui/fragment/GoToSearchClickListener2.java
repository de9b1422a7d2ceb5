/*
 * Debounced click handler that calls NearbyFragment.goToSearchPageAndHideAllFilterBlock. Butter
 * Knife's DebouncingOnClickListener drops further clicks that arrive in quick succession.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoToSearchClickListener2 extends DebouncingOnClickListener {
    final NearbyFragmentBinder parent;
    final NearbyFragment fragment;

    GoToSearchClickListener2(NearbyFragmentBinder parent, NearbyFragment fragment) {
        this.parent = parent;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View clickView) {
        fragment.goToSearchPageAndHideAllFilterBlock();
    }
}
