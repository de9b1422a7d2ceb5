/*
 * Debounced click handler for the comment-count text, set up by ProductDetailViewBinder; a tap
 * opens the goods comment page.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoToCommentClickListener extends DebouncingOnClickListener {
   final ProductDetailActivity activity;
   final ProductDetailViewBinder binder;

   GoToCommentClickListener(ProductDetailViewBinder binder, ProductDetailActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.goToGoodsCommentPage();
   }
}
