/*
 * Click handler for the advertise image. ButterKnife's debouncing base class filters out rapid
 * repeat clicks and passes the rest to doClick, which calls the activity's onClickImg.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class AdvertiseImgClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AdvertiseActivityBinding binding;
    final AdvertiseActivity activity;

    AdvertiseImgClickListener(AdvertiseActivityBinding binding, AdvertiseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickImg();
    }
}
