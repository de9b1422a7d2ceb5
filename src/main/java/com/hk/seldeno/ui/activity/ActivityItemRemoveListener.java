/*
 * Confirm-button handler for a removal dialog: it asks the presenter to remove the cart item with
 * the stored id, leaves edit mode, then asks for a fresh cart count.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class ActivityItemRemoveListener implements CommonDialog.ButtonListener {
   final ActivityDetailsActivity activity;
   final int activityId;

   ActivityItemRemoveListener(ActivityDetailsActivity activity, int activityId) {
      this.activity = activity;
      this.activityId = activityId;
   }

   @Override
   public void onClick2(CommonDialog dialog, int which) {
      this.activity.presenter.removeCartItem(this.activityId);
      this.activity.hideEditMode();
      this.activity.presenter.refreshCartCount();
   }
}
