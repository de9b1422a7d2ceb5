/*
 * Click listener that dismisses the dialog it was constructed with, whichever view inside that
 * dialog it is attached to.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Dialog;
import android.view.View;

final class CloseDialogListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private final Dialog dialog;

  CloseDialogListener(HomeFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
