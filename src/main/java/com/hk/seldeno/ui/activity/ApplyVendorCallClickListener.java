package com.hk.seldeno.ui.activity;

import android.view.View;

/**
 * Sends clicks on the call button to callBtn.
 */
class ApplyVendorCallClickListener extends ac.a_2 {
    final ApplyVendorActivityBinding binding;
    final ApplyVendorActivity activity;

    ApplyVendorCallClickListener(ApplyVendorActivityBinding binding, ApplyVendorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.callBtn();
    }
}
