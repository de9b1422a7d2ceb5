/*
 * Debounced click listener for the password change confirm button. It asks the activity to show
 * its confirmation dialog rather than submitting straight away.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPasswordConfirmClickListener extends DebouncingOnClickListener {
    final ModifyPasswordActivityBinding bindingOuter;
    final ModifyPasswordActivity activity;

    ModifyPasswordConfirmClickListener(ModifyPasswordActivityBinding bindingOuter, ModifyPasswordActivity activity) {
        this.bindingOuter = bindingOuter;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.showConfirmDialog();
    }
}
