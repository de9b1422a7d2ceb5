/*
 * Popup action that opens the fragment's mall search and then dismisses the popup window.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

final class ShowPopupActionListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private final PopupWindow window;

  ShowPopupActionListener(HomeFragment fragment, PopupWindow window) {
    this.fragment = fragment;
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    fragment.openMallSearch();
    window.dismiss();
  }
}
