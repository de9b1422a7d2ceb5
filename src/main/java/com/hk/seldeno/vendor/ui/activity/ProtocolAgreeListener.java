/*
 * When the user agrees in the protocol dialog, calls confirmCmbPay on the setting screen's
 * presenter.
 */
package com.hk.seldeno.vendor.ui.activity;

import com.hk.seldeno.ui.dialog.CmbProtocolDialogFragment;

class ProtocolAgreeListener implements CmbProtocolDialogFragment.AgreeListener {
  final VendorSettingActivity activity;

  ProtocolAgreeListener(VendorSettingActivity target) {
    activity = target;
  }

  @Override
  public void onAgree() {
    activity.presenter.confirmCmbPay();
  }
}
