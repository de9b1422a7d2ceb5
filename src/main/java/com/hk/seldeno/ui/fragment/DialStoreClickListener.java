/*
 * When the user confirms the dialog, asks OtoOrderCallPermissionHelper to call the store's mobile
 * number. The number is read from the fragment's orderData at click time, not at construction.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class DialStoreClickListener extends ConfirmDialogFragment.ConfirmDialogCallback {
    final OtoOrderActivityFragment fragment;

    DialStoreClickListener(OtoOrderActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        OtoOrderCallPermissionHelper.callPhoneWithCheck(fragment, fragment.orderData.store.mobile);
    }
}
