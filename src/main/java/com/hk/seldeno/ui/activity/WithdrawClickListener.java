/*
 * Handles clicks on the withdraw button of the points screen. After the debouncing base class
 * passes a click through, doClick starts the activity's withdraw flow.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class WithdrawClickListener extends butterknife.internal.DebouncingOnClickListener {

    final MyPointActivityBinding binder;
    final MyPointActivity activity;

    WithdrawClickListener(MyPointActivityBinding binder, MyPointActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.withdraw();
    }
}
