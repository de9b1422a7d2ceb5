/*
 * Blocks the text selection action mode for the pay password field.
 */
package com.hk.seldeno.ui.activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Keeps the text selection menu (copy, cut, paste) from opening on the pay password field.
 */
class PasswordSelectionCallback implements ActionMode.Callback {
    final PayPasswordActivity activity;

    PasswordSelectionCallback(PayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false makes the system cancel the action mode, so no menu opens and the other
        // methods have nothing to act on.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
