package com.hk.seldeno.ui.activity;

import android.view.View;

/**
 * Forwards image clicks to onClickImg on the activity.
 */
class AdvertiseImgClickListener extends ac.a_2 {
    final AdvertiseActivityBinding binding;
    final AdvertiseActivity activity;

    /**
     * The binding reference is stored but never read here.
     */
    AdvertiseImgClickListener(AdvertiseActivityBinding binding, AdvertiseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClickImg();
    }
}
