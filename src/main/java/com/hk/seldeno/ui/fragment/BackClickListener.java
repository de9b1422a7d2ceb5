package com.hk.seldeno.ui.fragment;

import android.view.View;

/**
 * Back button handler: exits the fragment.
 */
class BackClickListener extends ac.a_2 {

    final NearbyFragmentBinder binder;
    final NearbyFragment fragment;

    BackClickListener(NearbyFragmentBinder binder, NearbyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }


    @Override
    public void a(View view) {
        fragment.exit();
    }

}
