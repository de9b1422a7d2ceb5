/*
 * Dialog button handler that opens the fragment's city list and then dismisses the dialog; the
 * position argument is never read.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.dialog.CommonDialog;

final class ConfirmGpsDialogListener implements CommonDialog.ButtonListener {
  private final HomeFragment fragment;

  ConfirmGpsDialogListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick2(CommonDialog dialog, int position) {
    fragment.openCityList();
    dialog.dismiss();
  }
}
