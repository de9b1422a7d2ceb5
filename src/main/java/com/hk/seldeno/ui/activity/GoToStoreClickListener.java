package com.hk.seldeno.ui.activity;

import android.view.View;

import internal.DebouncingClickListener;

/**
 * Opens the store from the store text view, sharing toStore with the store row.
 */
class GoToStoreClickListener extends DebouncingClickListener {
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
