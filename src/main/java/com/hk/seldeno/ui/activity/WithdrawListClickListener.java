/*
 * Handles clicks on the withdraw-list row of the points screen. After the debouncing base class
 * passes a click through, doClick opens the activity's withdrawal list page.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class WithdrawListClickListener extends butterknife.internal.DebouncingOnClickListener {

    final MyPointActivityBinding binder;
    final MyPointActivity activity;

    WithdrawListClickListener(MyPointActivityBinding binder, MyPointActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToWithDrawListPage();
    }
}
