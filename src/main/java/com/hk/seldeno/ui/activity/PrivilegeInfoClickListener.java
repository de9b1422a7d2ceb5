/*
 * Debounced click handler for the privilege info container on the product detail screen; a tap
 * opens the privilege info dialog.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivilegeInfoClickListener extends DebouncingOnClickListener {
   final ProductDetailActivity activity;
   final ProductDetailViewBinder binder;

   PrivilegeInfoClickListener(ProductDetailViewBinder binder, ProductDetailActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.showPrivilegeInfoDialog();
   }
}
