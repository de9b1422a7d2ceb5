/*
 * Dialog button handler that finishes the setting screen for whichever button is pressed; the
 * dialog and the button index are ignored.
 */
package com.hk.seldeno.vendor.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class SettingDialogDismissListener implements CommonDialog.ButtonListener {
  final VendorSettingActivity activity;

  SettingDialogDismissListener(VendorSettingActivity target) {
    activity = target;
  }

  @Override
  public void onClick2(CommonDialog dialog, int which) {
    activity.finish();
  }
}
