/*
 * Debounced click handler for the right navigation text. Each click that passes ButterKnife's
 * debounce calls the activity's clickMavRightText.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class ApplyVendorNavRightClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ApplyVendorActivityBinding binding;
    final ApplyVendorActivity activity;

    ApplyVendorNavRightClickListener(ApplyVendorActivityBinding binding, ApplyVendorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickMavRightText();
    }
}
