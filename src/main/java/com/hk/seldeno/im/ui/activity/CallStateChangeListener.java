/*
 * Receives call state changes from the EaseMob SDK on behalf of the video call activity.
 * CONNECTING, CONNECTED, ACCEPTED and DISCONNNECTED each post their own Runnable through
 * runOnUiThread, because those runnables change views. Every other state is only logged. Each
 * callback writes one debug entry holding the state, the error and a short note.
 */
package com.hk.seldeno.im.ui.activity;

import com.easemob.chat.EMCallStateChangeListener;
import com.hk.seldeno.utils.Debug;

class CallStateChangeListener implements EMCallStateChangeListener {
    final IMVideoCallActivity activity;

    CallStateChangeListener(IMVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(CallState callState, CallError error) {
        StringBuilder sb = new StringBuilder();
        sb.append("callState:").append(callState).append("\n");
        sb.append("error:").append(error).append("\n");
        switch (callState) {
            case CONNECTING:
                sb.append("正在连接对方").append("\n");
                activity.runOnUiThread(new ConnectingRunnable(this));
                break;
            case CONNECTED:
                sb.append("双方已经建立连接").append("\n");
                activity.runOnUiThread(new ConnectedRunnable(this));
                break;
            case ACCEPTED:
                sb.append("电话接通成功").append("\n");
                activity.runOnUiThread(new AcceptedRunnable(this));
                break;
            case DISCONNNECTED:
                sb.append("电话断了").append("\n");
                // Only the disconnect handler receives the error, because it uses the error to
                // choose the final call state and the prompt.
                activity.runOnUiThread(new DisconnectedRunnable(this, error));
                break;
            default:
                break;
        }
        Debug.li(activity.logTag(), sb.toString());
    }
}
