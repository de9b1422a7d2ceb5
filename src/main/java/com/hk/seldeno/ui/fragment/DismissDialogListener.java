/*
 * Click listener that dismisses the dialog it was built with; it changes no fragment state and
 * writes no preferences.
 */
package com.hk.seldeno.ui.fragment;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private final Dialog dialog;

  DismissDialogListener(HomeFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
