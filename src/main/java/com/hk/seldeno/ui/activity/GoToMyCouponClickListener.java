/*
 * Debounced click handler for the coupon screen's right navigation text, set up by
 * PsbcCouponViewBinder; a tap opens the user's coupon page.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoToMyCouponClickListener extends DebouncingOnClickListener {
   final PsbcCouponActivity activity;
   final PsbcCouponViewBinder binder;

   GoToMyCouponClickListener(PsbcCouponViewBinder binder, PsbcCouponActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.goToMyCouponPage();
   }
}
