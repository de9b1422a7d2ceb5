package com.hk.seldeno.ui.activity;

import android.view.View;

/**
 * Sends clicks on the area field to applyVendorArea.
 */
class ApplyVendorAreaClickListener extends ac.a_2 {
    final ApplyVendorActivityBinding binding;
    final ApplyVendorActivity activity;

    ApplyVendorAreaClickListener(ApplyVendorActivityBinding binding, ApplyVendorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.applyVendorArea();
    }
}
