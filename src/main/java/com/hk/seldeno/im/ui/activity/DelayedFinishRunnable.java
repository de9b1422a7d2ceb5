/*
 * Runs after the disconnect handler's delay. It saves the call message with the value 1, then
 * closes the video call activity.
 */
package com.hk.seldeno.im.ui.activity;

class DelayedFinishRunnable implements Runnable {
    final DisconnectedRunnable parent;

    DelayedFinishRunnable(DisconnectedRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.saveCallMessage(1);
        parent.parent.activity.finish();
    }
}
