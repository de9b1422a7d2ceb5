/*
 * Debounced click handler for the favorite button, set up by ProductDetailViewBinder; each tap
 * goes to the activity's favoriteOnclick.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteClickListener extends DebouncingOnClickListener {
   final ProductDetailActivity activity;
   final ProductDetailViewBinder binder;

   FavoriteClickListener(ProductDetailViewBinder binder, ProductDetailActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.favoriteOnclick();
   }
}
