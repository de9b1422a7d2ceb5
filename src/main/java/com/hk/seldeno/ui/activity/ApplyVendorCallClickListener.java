/*
 * Debounced click handler for the call button. Each click that passes ButterKnife's debounce calls
 * the activity's callBtn method.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class ApplyVendorCallClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ApplyVendorActivityBinding binding;
    final ApplyVendorActivity activity;

    ApplyVendorCallClickListener(ApplyVendorActivityBinding binding, ApplyVendorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.callBtn();
    }
}
