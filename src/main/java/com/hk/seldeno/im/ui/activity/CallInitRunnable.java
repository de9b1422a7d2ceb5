/*
 * Starts the call sound and keeps its stream id in activity.streamId, which CallStateListener
 * later stops once the call is accepted.
 */
package com.hk.seldeno.im.ui.activity;

class CallInitRunnable implements Runnable {
    final IMVoiceCallActivity activity;

    CallInitRunnable(IMVoiceCallActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        activity.streamId = activity.playSound();
    }

}
