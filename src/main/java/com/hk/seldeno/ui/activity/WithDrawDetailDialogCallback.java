/*
 * When the user accepts the call confirmation, starts the permission-checked phone call on the
 * activity that owns the originating click listener.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class WithDrawDetailDialogCallback extends ConfirmDialogFragment.ConfirmDialogCallback {
  final WithDrawDetailCallPhoneListener listener;

  WithDrawDetailDialogCallback(WithDrawDetailCallPhoneListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAccepted() {
    WithDrawDetailPermissions.callPhoneWithPermissionCheck(listener.activity);
  }
}
