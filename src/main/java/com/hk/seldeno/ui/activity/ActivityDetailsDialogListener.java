/*
 * When onClick2 fires, removes the presenter's selected items, sets the cart count to 0, hides the
 * cart with an animation, turns edit mode on and finally dismisses the dialog.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class ActivityDetailsDialogListener implements CommonDialog.ButtonListener {
    final ActivityDetailsActivity activity;

    ActivityDetailsDialogListener(ActivityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        this.activity.presenter.removeSelectedItems();
        this.activity.updateCartCount(0);
        this.activity.hideCartAnimated(500);
        this.activity.setEditMode(true);
        this.activity.dismissDialog();
    }
}
