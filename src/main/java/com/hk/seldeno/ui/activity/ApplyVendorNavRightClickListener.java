package com.hk.seldeno.ui.activity;

import android.view.View;

/**
 * Sends clicks on the right navigation text to clickMavRightText.
 */
class ApplyVendorNavRightClickListener extends ac.a_2 {
    final ApplyVendorActivityBinding binding;
    final ApplyVendorActivity activity;

    ApplyVendorNavRightClickListener(ApplyVendorActivityBinding binding, ApplyVendorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.clickMavRightText();
    }
}
