/*
 * Debounced click handler for the buy-now button, set up by ProductDetailViewBinder; it opens the
 * goods spec chooser in its buy-now form.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyNowClickListener extends DebouncingOnClickListener {
   final ProductDetailActivity activity;
   final ProductDetailViewBinder binder;

   BuyNowClickListener(ProductDetailViewBinder binder, ProductDetailActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.showGoodsSpecFromBuyNowButton();
   }
}
