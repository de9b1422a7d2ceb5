/*
 * Maps the three FilterAccountPopWindow choices to an index passed to
 * YCWithdrawListActivity.checkRightText: the all choice gives 0, WeiXin gives 1 and mobile gives
 * 2, and the activity decides what each index does.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.FilterAccountPopWindow;

class WithdrawListFilterListener implements FilterAccountPopWindow.FilterListener {
    final YCWithdrawListActivity activity;

    WithdrawListFilterListener(YCWithdrawListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllSelected() {
        activity.checkRightText(0);
    }

    @Override
    public void onWeiXinSelected() {
        activity.checkRightText(1);
    }

    @Override
    public void onMobileSelected() {
        activity.checkRightText(2);
    }
}
