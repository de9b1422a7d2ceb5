/*
 * Confirm-button callback for the call-phone dialog that hands off to the permission helper, which
 * either dials at once or asks for the permission.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class CallPhoneDialogCallback2 extends ConfirmDialogFragment.ConfirmDialogCallback {
  final ShopDetailsActivity activity;

  CallPhoneDialogCallback2(ShopDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    CallPhonePermissionHelper2.requestCallPhone(activity);
  }
}
