/*
 * Debounced click handler for the add-to-cart button, set up by ProductDetailViewBinder; it opens
 * the goods spec chooser in its add-to-cart form.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCartClickListener extends DebouncingOnClickListener {
   final ProductDetailActivity activity;
   final ProductDetailViewBinder binder;

   AddCartClickListener(ProductDetailViewBinder binder, ProductDetailActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.showGoodsSpecFromAddCartButton();
   }
}
