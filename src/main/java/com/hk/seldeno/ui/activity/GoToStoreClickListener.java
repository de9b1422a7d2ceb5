/*
 * Debounced click handler for the go-to-store text on the product detail screen; a tap calls the
 * activity's toStore.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoToStoreClickListener extends DebouncingOnClickListener {
   final ProductDetailActivity activity;
   final ProductDetailViewBinder binder;

   GoToStoreClickListener(ProductDetailViewBinder binder, ProductDetailActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.toStore();
   }
}
