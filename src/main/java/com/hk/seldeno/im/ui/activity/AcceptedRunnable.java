/*
 * Runs on the UI thread once the callee accepts the call. It stops the outgoing ring sound, turns
 * the speaker on, starts the call timer from zero, hides the friend info area and records NORMAL
 * as the video call activity's call state.
 */
package com.hk.seldeno.im.ui.activity;

import android.os.SystemClock;
import android.view.View;

import com.hk.seldeno.R;

class AcceptedRunnable implements Runnable {
    final CallStateChangeListener parent;

    AcceptedRunnable(CallStateChangeListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Stopping the sound is wrapped in try/catch so that a failure there still lets the screen
        // switch to the in-call state.
        try {
            if (parent.activity.soundPool != null)
                parent.activity.soundPool.stop(parent.activity.streamId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        parent.activity.setSpeakerOn(true);
        parent.activity.views.callTimer.setVisibility(View.VISIBLE);
        // Setting the base to the current elapsedRealtime makes the chronometer count from 00:00
        // at the moment of acceptance.
        parent.activity.views.callTimer.setBase(SystemClock.elapsedRealtime());
        parent.activity.views.callTimer.start();
        parent.activity.views.friendInfoArea.setVisibility(View.GONE);
        parent.activity.views.callStateText.setText(R.string.im_call_state_on_the_call);
        parent.activity.callState = IMBaseCallActivity.CallState.NORMAL;
    }
}
