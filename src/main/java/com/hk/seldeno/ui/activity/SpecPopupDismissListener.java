/*
 * Runs when the spec popup closes, however it was dismissed, and hides the activity's mask.
 */
package com.hk.seldeno.ui.activity;

import android.widget.PopupWindow;

class SpecPopupDismissListener implements PopupWindow.OnDismissListener {
   final ProductDetailActivity activity;

   SpecPopupDismissListener(ProductDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDismiss() {
      this.activity.hideMask();
   }
}
