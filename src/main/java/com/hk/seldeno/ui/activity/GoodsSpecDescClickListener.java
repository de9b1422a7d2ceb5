/*
 * Debounced click handler for the spec row in the goods description; a tap opens the goods spec
 * chooser in its description form.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsSpecDescClickListener extends DebouncingOnClickListener {
   final ProductDetailActivity activity;
   final ProductDetailViewBinder binder;

   GoodsSpecDescClickListener(ProductDetailViewBinder binder, ProductDetailActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.showGoodsSpecFromGoodsDesc();
   }
}
