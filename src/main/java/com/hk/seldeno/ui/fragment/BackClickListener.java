/*
 * Routes a click on the bound back button to the fragment's exit method. ButterKnife's debouncing
 * listener drops clicks that arrive in quick succession.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class BackClickListener extends butterknife.internal.DebouncingOnClickListener {

    final NearbyFragmentBinder binder;
    final NearbyFragment fragment;

    BackClickListener(NearbyFragmentBinder binder, NearbyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }


    @Override
    public void doClick(View view) {
        fragment.exit();
    }

}
