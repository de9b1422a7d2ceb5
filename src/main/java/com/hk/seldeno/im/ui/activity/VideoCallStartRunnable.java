/*
 * Plays the call sound through playSound and stores the returned stream id, which AcceptedRunnable
 * later uses to stop that sound.
 */
package com.hk.seldeno.im.ui.activity;

class VideoCallStartRunnable implements Runnable {
    final IMVideoCallActivity activity;

    VideoCallStartRunnable(IMVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.streamId = activity.playSound();
    }
}
