/*
 * Stores the cart content view's current height as the cart's hidden offset, then calls
 * hideCartAnimated(1) on the activity.
 */
package com.hk.seldeno.ui.activity;

class ActivityDetailsCartHeightRunnable implements Runnable {
  final ActivityDetailsActivity activity;

  ActivityDetailsCartHeightRunnable(ActivityDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // getHeight is 0 until the view has been laid out, so this must run after layout.
    activity.cartHiddenOffset = activity.ll_cart_content.getHeight();
    activity.hideCartAnimated(1);
  }
}
