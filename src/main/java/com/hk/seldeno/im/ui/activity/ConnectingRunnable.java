/*
 * Runs on the UI thread while the call is connecting to the friend, and only updates the call
 * state text.
 */
package com.hk.seldeno.im.ui.activity;

import com.hk.seldeno.R;

class ConnectingRunnable implements Runnable {
    final CallStateChangeListener parent;

    ConnectingRunnable(CallStateChangeListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.views.callStateText.setText(R.string.im_call_state_connecting_to_friend);
    }
}
