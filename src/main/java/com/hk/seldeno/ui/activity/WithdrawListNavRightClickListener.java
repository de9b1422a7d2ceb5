package com.hk.seldeno.ui.activity;

import android.view.View;

/**
 * Forwards a click on the right nav view to the list activity's clickRightBtn. The binder
 * reference is held but not used here.
 */
class WithdrawListNavRightClickListener extends ac.a_2 {
    final YCWithdrawListActivityBinder binder;
    final YCWithdrawListActivity activity;

    WithdrawListNavRightClickListener(YCWithdrawListActivityBinder binder
            , YCWithdrawListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.clickRightBtn();
    }
}
