/*
 * A Runnable that repeats PayActivity's pay info request with the screen's current values.
 */
package com.hk.seldeno.ui.activity;

/**
 * Runs once the buy count has stopped changing for a moment: the pay info (discounts, points) is
 * asked again for the new count.
 */
class HoldRunnable implements Runnable {
    final PayActivity activity;

    HoldRunnable(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The count is read from the view at run time, not when the task was scheduled, so the
        // last count shown is the one sent.
        activity.loadPayInfo(true, activity.storeId, activity.goodsId, activity.totalMoney,
                activity.payCountView.getText().toString());
    }
}
