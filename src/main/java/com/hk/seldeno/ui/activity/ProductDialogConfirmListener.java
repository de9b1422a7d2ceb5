/*
 * Confirm-button handler for a product detail dialog: it opens the distribution flow on the
 * activity, then dismisses the dialog.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class ProductDialogConfirmListener implements CommonDialog.ButtonListener {
   final ProductDetailActivity activity;

   ProductDialogConfirmListener(ProductDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick2(CommonDialog dialog, int which) {
      this.activity.openDistribution();
      dialog.dismiss();
   }
}
