/*
 * Popup action that opens the fragment's city list and only then dismisses the popup window, so
 * navigation starts before the popup closes.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

final class ClosePopupAndRefreshListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private final PopupWindow window;

  ClosePopupAndRefreshListener(HomeFragment fragment, PopupWindow window) {
    this.fragment = fragment;
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    fragment.openCityList();
    window.dismiss();
  }
}
