/*
 * Counts up the detail fragment's countdownSeconds once per timer run and reports each value to
 * consumeListener. Runs on the Timer's own thread, not the UI thread.
 */
package com.hk.seldeno.ui.fragment;

import java.util.TimerTask;

/**
 * Countdown timer task for OtoOrderDetailCodeFragment.
 * Increments countdownSeconds and stops after 60 seconds.
 */
class OtoOrderDetailCountdownTask extends TimerTask {

    private final OtoOrderDetailCodeFragment fragment;

    OtoOrderDetailCountdownTask(OtoOrderDetailCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.countdownSeconds++;

        fragment.consumeListener.onCountdownTick(fragment.countdownSeconds);

        // Stops on exactly 60; a counter already past 60 would not stop here.
        if (fragment.countdownSeconds == 60) {
            fragment.stopCountdown();
        }
    }
}
