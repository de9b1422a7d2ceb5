/*
 * Sends each debounced tap on the withdraw list's right navigation text to clickRightBtn on the
 * activity; YCWithdrawListActivityBinder attaches it and removes it on unbind.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class WithdrawListNavRightClickListener extends butterknife.internal.DebouncingOnClickListener {
    final YCWithdrawListActivityBinder binder;
    final YCWithdrawListActivity activity;

    WithdrawListNavRightClickListener(YCWithdrawListActivityBinder binder
            , YCWithdrawListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickRightBtn();
    }
}
