/*
 * When the user confirms the call dialog, starts the permission-checked call on the withdraw
 * detail activity held by the click listener that created this callback.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class CallPhonePermissionCallback extends ConfirmDialogFragment.ConfirmDialogCallback {
  final WithdrawDetailClickListener clickListener;

  CallPhonePermissionCallback(WithdrawDetailClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onConfirm() {
    CallPhonePermissionHelper3.callPhoneWithPermissionCheck(clickListener.activity);
  }
}
