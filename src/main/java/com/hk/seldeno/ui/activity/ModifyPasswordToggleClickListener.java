/*
 * Debounced click listener for the show-password switch on the password change screen. It asks the
 * activity to toggle whether the password is visible.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPasswordToggleClickListener extends DebouncingOnClickListener {
    final ModifyPasswordActivityBinding bindingOuter;
    final ModifyPasswordActivity activity;

    ModifyPasswordToggleClickListener(ModifyPasswordActivityBinding bindingOuter, ModifyPasswordActivity activity) {
        this.bindingOuter = bindingOuter;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.toggleShowPassword();
    }
}
