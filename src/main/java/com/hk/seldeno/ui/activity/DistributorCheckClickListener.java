/*
 * Debounced click handler for the distribute button, set up by ProductDetailViewBinder; it asks
 * the activity to check whether the current user is a distributor.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DistributorCheckClickListener extends DebouncingOnClickListener {
   final ProductDetailActivity activity;
   final ProductDetailViewBinder binder;

   DistributorCheckClickListener(ProductDetailViewBinder binder, ProductDetailActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.checkIfCurrentUserIsDistributor();
   }
}
