/*
 * Popup action that starts the camera flow through
 * LocationCameraPermissionHelper.openCameraWithPermissionCheck and then dismisses the popup
 * window.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

final class ClearCachePopupListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private final PopupWindow window;

  ClearCachePopupListener(HomeFragment fragment, PopupWindow window) {
    this.fragment = fragment;
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    LocationCameraPermissionHelper.openCameraWithPermissionCheck(fragment);
    window.dismiss();
  }
}
