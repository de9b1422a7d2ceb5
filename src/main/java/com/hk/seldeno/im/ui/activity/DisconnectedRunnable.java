/*
 * Runs on the UI thread when the call ends. It stops the timer and keeps the timer's text as the
 * call duration. It then maps the SDK error to a new call state and a prompt. When the error
 * matches none of the listed cases, the outcome depends on three things: whether the call was
 * connected, whether it was incoming, and which button is already disabled. It logs the old and
 * new states with the prompt, then posts DelayedFinishRunnable to run 200 ms later. That runnable
 * saves the call message and closes the activity.
 */
package com.hk.seldeno.im.ui.activity;

import com.easemob.chat.EMCallStateChangeListener;
import com.hk.seldeno.R;
import com.hk.seldeno.utils.Debug;

class DisconnectedRunnable implements Runnable {
    final CallStateChangeListener parent;
    final EMCallStateChangeListener.CallError error;

    DisconnectedRunnable(CallStateChangeListener parent, EMCallStateChangeListener.CallError error) {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public void run() {
        // The friend-hung-up prompt is used when a connected call ends without an error and this
        // side did not press hang up.
        int defaultPromptId = R.string.im_prompt_friend_hang_up_the_call;
        StringBuilder sb = new StringBuilder();
        sb.append("Previous CallingState:").append(parent.activity.callState).append("\n");
        parent.activity.views.callTimer.stop();
        // The timer is stopped before it is read, so the saved duration is its final value. For
        // example, an 83-second call is saved as "01:23" in the chronometer's default format.
        parent.activity.callDuration = parent.activity.views.callTimer.getText().toString();
        switch (error) {
            case REJECTED:
                parent.activity.callState = IMBaseCallActivity.CallState.BEREFUESD;
                parent.activity.views.callStateText.setText(R.string.im_prompt_friend_refused_to_accept);
                break;
            // A transport error changes only the prompt; callState keeps whatever value it had
            // before.
            case ERROR_TRANSPORT:
                parent.activity.views.callStateText.setText(R.string.im_prompt_call_connection_failure);
                break;
            case ERROR_INAVAILABLE:
                parent.activity.callState = IMBaseCallActivity.CallState.OFFLINE;
                parent.activity.views.callStateText.setText(R.string.im_prompt_friend_is_not_online_call_later);
                break;
            case ERROR_BUSY:
                parent.activity.callState = IMBaseCallActivity.CallState.BUSY;
                parent.activity.views.callStateText.setText(R.string.im_prompt_friend_is_on_the_phone_call_later);
                break;
            case ERROR_NORESPONSE:
                parent.activity.callState = IMBaseCallActivity.CallState.NORESPONSE;
                parent.activity.views.callStateText.setText(R.string.im_prompt_friend_did_not_answer);
                break;
            default:
                // A connected call that ends without a listed error counts as NORMAL. isHangingUp
                // decides whether the prompt says this side or the friend hung up. The break ends
                // the branch before the incoming and outgoing checks.
                if (parent.activity.isConnected) {
                    parent.activity.callState = IMBaseCallActivity.CallState.NORMAL;
                    parent.activity.views.callStateText.setText(parent.activity.isHangingUp ? R.string.im_prompt_hang_up_by_me : defaultPromptId);
                    break;
                }
                if (parent.activity.incomingCall) {
                    // For an incoming call, a disabled refuse button is taken to mean the user
                    // refused, which gives REFUESD. An enabled refuse button gives UNANSWERED.
                    if (!parent.activity.views.refuseButton.isEnabled()) {
                        parent.activity.callState = IMBaseCallActivity.CallState.REFUESD;
                        parent.activity.views.callStateText.setText(R.string.im_prompt_refused);
                    } else {
                        parent.activity.callState = IMBaseCallActivity.CallState.UNANSWERED;
                        parent.activity.views.callStateText.setText(R.string.im_prompt_friend_did_not_answer);
                    }
                } else {
                    // For an outgoing call, the state changes only if it was already CANCED. A
                    // disabled hang-up button keeps CANCED with the cancelled prompt; an enabled
                    // one turns the state into BEREFUESD. In every other case the state and the
                    // prompt stay as they were.
                    if (parent.activity.callState == IMBaseCallActivity.CallState.CANCED) {
                        if (!parent.activity.views.hangupButton.isEnabled()) {
                            parent.activity.callState = IMBaseCallActivity.CallState.CANCED;
                            parent.activity.views.callStateText.setText(R.string.im_prompt_friend_has_been_cancelled);
                        } else {
                            parent.activity.callState = IMBaseCallActivity.CallState.BEREFUESD;
                            parent.activity.views.callStateText.setText(R.string.im_prompt_friend_hang_up_the_call);
                        }
                    }
                }
                break;
        }
        sb.append("Current CallingState:").append(parent.activity.callState).append("\n");
        sb.append("挂断原因：").append(parent.activity.views.callStateText.getText().toString()).append("\n");
        Debug.li(parent.activity.logTag(), sb.toString());
        // The 200 ms delay keeps the final prompt on screen briefly before DelayedFinishRunnable
        // saves the message and finishes the activity.
        parent.activity.handler.postDelayed(new DelayedFinishRunnable(this), 200);
    }
}
