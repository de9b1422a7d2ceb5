/*
 * Handles clicks on the pay-without-password row of the points screen. After the debouncing base
 * class passes a click through, doClick opens the setting page for that option.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class PayWithNoPasswordClickListener extends butterknife.internal.DebouncingOnClickListener {

    final MyPointActivityBinding binder;
    final MyPointActivity activity;

    PayWithNoPasswordClickListener(MyPointActivityBinding binder, MyPointActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToSetPayWithNoPasswordPage();
    }
}
