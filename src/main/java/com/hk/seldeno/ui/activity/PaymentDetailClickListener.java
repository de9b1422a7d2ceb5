/*
 * Handles clicks on the balance row of the points screen. After the debouncing base class passes a
 * click through, doClick opens the activity's payment-detail page.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class PaymentDetailClickListener extends butterknife.internal.DebouncingOnClickListener {

    final MyPointActivityBinding binder;
    final MyPointActivity activity;

    PaymentDetailClickListener(MyPointActivityBinding binder, MyPointActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToPaymentDetailPage();
    }
}
