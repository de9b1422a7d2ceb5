/*
 * Popup action that only dismisses its window; it changes no fragment state and writes no
 * preferences.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

final class ClosePopupListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private final PopupWindow window;

  ClosePopupListener(HomeFragment fragment, PopupWindow window) {
    this.fragment = fragment;
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    window.dismiss();
  }
}
