/*
 * A Runnable that only calls loadOrderDetail on OtoOOrderActivity; whoever schedules it decides
 * when it runs.
 */
package com.hk.seldeno.ui.activity;

/**
 * Runs when the consume code's countdown ends: the order detail is loaded again so the code and
 * the order state are fresh.
 */
class CountdownEndTask implements Runnable {
    final OtoOOrderActivity activity;

    CountdownEndTask(OtoOOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadOrderDetail();
    }
}
