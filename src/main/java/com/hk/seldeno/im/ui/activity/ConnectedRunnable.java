/*
 * Runs on the UI thread when both sides of the call are connected, and only updates the call state
 * text.
 */
package com.hk.seldeno.im.ui.activity;

import com.hk.seldeno.R;

class ConnectedRunnable implements Runnable {
    final CallStateChangeListener parent;

    ConnectedRunnable(CallStateChangeListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.views.callStateText.setText(R.string.im_call_state_have_connected_with);
    }
}
