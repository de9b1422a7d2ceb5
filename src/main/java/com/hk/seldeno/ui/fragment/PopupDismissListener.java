/*
 * Hides the fragment's mask whenever the popup it is set on is dismissed, by any means.
 */
package com.hk.seldeno.ui.fragment;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
  private final HomeFragment fragment;

  PopupDismissListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
    fragment.hideMask();
  }
}
